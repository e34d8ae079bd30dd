/*
 * Holds typed references to six views of the upcoming card layout: a root container, a view-all
 * row, a title, an indicator, and two pagers, one a ViewPager and one a ViewPager2. It declares no
 * bound variables. Its static factories either inflate home_layout_upcoming_card_view or bind an
 * existing view, and the overloads without a component forward DataBindingUtil's default component
 * to the component-taking ones.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ellarix.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeLayoutUpcomingCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUpcoming;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final ViewPager viewPager1;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * A subclass must supply the six views in this parameter order; the constructor assigns each one
   * to the field of the same name.
   */
  protected HomeLayoutUpcomingCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUpcoming, LinearLayout llViewAll,
      MagicIndicator magicIndicator, TextView tvCardTitle, ViewPager viewPager1,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUpcoming = clUpcoming;
    this.llViewAll = llViewAll;
    this.magicIndicator = magicIndicator;
    this.tvCardTitle = tvCardTitle;
    this.viewPager1 = viewPager1;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static HomeLayoutUpcomingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutUpcomingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the new view takes its layout params from
    // root without being added to it.
    return ViewDataBinding.<HomeLayoutUpcomingCardViewBinding>inflateInternal(inflater, R.layout.home_layout_upcoming_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutUpcomingCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutUpcomingCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<HomeLayoutUpcomingCardViewBinding>inflateInternal(inflater, R.layout.home_layout_upcoming_card_view, null, false, component);
  }

  public static HomeLayoutUpcomingCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutUpcomingCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the cast depends on the layout id resolving to
    // this binding type.
    return (HomeLayoutUpcomingCardViewBinding)bind(component, view, R.layout.home_layout_upcoming_card_view);
  }
}
