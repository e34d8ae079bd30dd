/*
 * Gives typed access to the sixteen id-bearing views of the R.layout.me_fragment_new_badge layout,
 * among them an AppBarLayout, a MagicIndicator and a ViewPager2, together with one bindable
 * PointTaskPageBean variable. Factory methods either inflate the layout or wrap an existing view
 * through ViewDataBinding, and they return the concrete subclass. That subclass assigns the view
 * fields through the protected constructor and implements setPageViewModel. Callers read the views
 * after a factory call and may set the bean at any point afterwards.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_me.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ellarix.me.bean.PointTaskPageBean;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MeFragmentNewBadgeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout badgeNumLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleLogo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout myBadgeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * topView is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBadgeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReContent;

  @NonNull
  public final TextView tvRecentlyEarned;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected PointTaskPageBean mPageViewModel;

  /**
   * The fields are final, so this is the only place they are set. The argument order must match
   * the subclass call, which passes each view cast from its numbered slot.
   */
  protected MeFragmentNewBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout badgeNumLayout, ImageView ivBack,
      ImageView ivTitleLogo, MagicIndicator magicIndicator, LinearLayout myBadgeLayout,
      RecyclerView recyclerView, ConstraintLayout toolbar, LinearLayout toolbarLayout, View topView,
      TextView tvBadgeNum, TextView tvName, TextView tvReContent, TextView tvRecentlyEarned,
      TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.badgeNumLayout = badgeNumLayout;
    this.ivBack = ivBack;
    this.ivTitleLogo = ivTitleLogo;
    this.magicIndicator = magicIndicator;
    this.myBadgeLayout = myBadgeLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topView = topView;
    this.tvBadgeNum = tvBadgeNum;
    this.tvName = tvName;
    this.tvReContent = tvReContent;
    this.tvRecentlyEarned = tvRecentlyEarned;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass. The setVariable path for the pageViewModel id also ends here.
   */
  public abstract void setPageViewModel(@Nullable PointTaskPageBean PageViewModel);

  @Nullable
  public PointTaskPageBean getPageViewModel() {
    return mPageViewModel;
  }

  /**
   * Inflates into parent with the default component, which may be null if none was set. When
   * attachToParent is false, the parent supplies only layout params.
   */
  @NonNull
  public static MeFragmentNewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentNewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentNewBadgeBinding>inflateInternal(inflater, R.layout.me_fragment_new_badge, parent, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent, by delegating to the component overload below.
   */
  @NonNull
  public static MeFragmentNewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentNewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentNewBadgeBinding>inflateInternal(inflater, R.layout.me_fragment_new_badge, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static MeFragmentNewBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentNewBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is needed because ViewDataBinding.bind returns the base type.
    return (MeFragmentNewBadgeBinding)bind(component, view, R.layout.me_fragment_new_badge);
  }
}
