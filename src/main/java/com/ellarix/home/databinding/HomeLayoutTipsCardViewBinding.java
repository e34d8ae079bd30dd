/*
 * Exposes the tips card layout as a ViewDataBinding with three view fields (a banner pager, a
 * view-all row and a title) and one bindable TipsCardBean. The inflate overloads create the card's
 * views from its layout, while the bind overloads wrap an existing tree. Overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass implements
 * setViewModel, and it decides whether a new bean has any effect on the views.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.R;
import com.ellarix.home.bean.TipsCardBean;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeLayoutTipsCardViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerTips;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Holds whatever setViewModel last received, or null if it was never called; getViewModel
   * returns this same reference.
   */
  @Bindable
  protected TipsCardBean mViewModel;

  protected HomeLayoutTipsCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerTips, LinearLayout llViewAll,
      TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTips = bannerTips;
    this.llViewAll = llViewAll;
    this.tvCardTitle = tvCardTitle;
  }

  /**
   * A null bean is permitted, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable TipsCardBean viewModel);

  @Nullable
  public TipsCardBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutTipsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTipsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the card to root immediately; false leaves attaching to the
    // caller.
    return ViewDataBinding.<HomeLayoutTipsCardViewBinding>inflateInternal(inflater, R.layout.home_layout_tips_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutTipsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTipsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card root gets no layout parameters from a container.
    return ViewDataBinding.<HomeLayoutTipsCardViewBinding>inflateInternal(inflater, R.layout.home_layout_tips_card_view, null, false, component);
  }

  @NonNull
  public static HomeLayoutTipsCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTipsCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the tips card layout, because the lookup is
    // keyed by that layout id.
    return (HomeLayoutTipsCardViewBinding)bind(component, view, R.layout.home_layout_tips_card_view);
  }
}
