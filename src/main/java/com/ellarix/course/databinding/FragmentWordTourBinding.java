/*
 * Gives typed access to the views of the fragment_word_tour layout. Each inflate and bind factory
 * hands the layout id to ViewDataBinding, which builds the concrete subclass and passes every
 * located view to the protected constructor, where it is kept in a public final field. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones that take it explicitly. No bound variables are declared, so the fields and the
 * factories are the whole public surface.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellarix.course.R;
import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentWordTourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final BannerViewPager bannerViewPager;

  /**
   * Root of the inflated layout; the subclass fills it from slot 0 of the mapped views, which is
   * the same view the binding was created on.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llWorldTour;

  @NonNull
  public final ShadowLayout slCreatePlan;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewGuideTouch;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentWordTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, BannerViewPager bannerViewPager, ConstraintLayout clRoot,
      ConstraintLayout father, ImageView filter, MagicIndicator indicator, LinearLayout llGuide,
      LinearLayout llWorldTour, ShadowLayout slCreatePlan, TextView tvClose, TextView tvHint,
      View viewBg, View viewGuideTouch, ViewPager2 viewPager) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 0 because nothing
    // here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerViewPager = bannerViewPager;
    this.clRoot = clRoot;
    this.father = father;
    this.filter = filter;
    this.indicator = indicator;
    this.llGuide = llGuide;
    this.llWorldTour = llWorldTour;
    this.slCreatePlan = slCreatePlan;
    this.tvClose = tvClose;
    this.tvHint = tvHint;
    this.viewBg = viewBg;
    this.viewGuideTouch = viewGuideTouch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWordTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; when root is null, no parent
    // supplies layout params.
    return ViewDataBinding.<FragmentWordTourBinding>inflateInternal(inflater, R.layout.fragment_word_tour, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentWordTourBinding>inflateInternal(inflater, R.layout.fragment_word_tour, null, false, component);
  }

  public static FragmentWordTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordTourBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout; the cast relies on the layout id
    // choosing this binding type.
    return (FragmentWordTourBinding)bind(component, view, R.layout.fragment_word_tour);
  }
}
