/*
 * Typed binding for course_layout_banner_card_view, exposing an arc view and a banner pager plus
 * one bindable UserBean named userModel. The getter reads the protected field that the concrete
 * subclass writes. The static overloads create the binding or attach it to a view, forwarding
 * DataBindingUtil's default component when none is given.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.view.BannerArcView;
import com.ellarix.course.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class CourseLayoutBannerCardViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerArcView bannerArcView;

  @NonNull
  public final BannerViewPager bannerView;

  /**
   * Holds the last value passed to setUserModel and is null until then.
   */
  @Bindable
  protected UserBean mUserModel;

  /**
   * Stores the two views the subclass located; nothing is looked up here.
   */
  protected CourseLayoutBannerCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerArcView bannerArcView, BannerViewPager bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerArcView = bannerArcView;
    this.bannerView = bannerView;
  }

  /**
   * Implemented by the concrete subclass, which decides whether a set triggers any view update.
   */
  public abstract void setUserModel(@Nullable UserBean userModel);

  @Nullable
  public UserBean getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static CourseLayoutBannerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLayoutBannerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseLayoutBannerCardViewBinding>inflateInternal(inflater, R.layout.course_layout_banner_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static CourseLayoutBannerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLayoutBannerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<CourseLayoutBannerCardViewBinding>inflateInternal(inflater, R.layout.course_layout_banner_card_view, null, false, component);
  }

  public static CourseLayoutBannerCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLayoutBannerCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout.
    return (CourseLayoutBannerCardViewBinding)bind(component, view, R.layout.course_layout_banner_card_view);
  }
}
