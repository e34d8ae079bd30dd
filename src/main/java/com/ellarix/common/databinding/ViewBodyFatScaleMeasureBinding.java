/*
 * Declares typed handles for the ten views of the view_body_fat_scale_measure layout, among them a
 * BannerViewPager, several TextViews and ImageViews and a plain View, together with the static
 * factories that inflate or bind that layout. ViewBodyFatScaleMeasureBindingImpl in this document
 * fills the fields by finding each id in the inflated tree and calling the protected constructor.
 * Callers get an instance from inflate or bind and then work on the views through the fields.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ViewBodyFatScaleMeasureBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order; the Impl subclass gives each one the view whose id
   * has the same name, for example R.id.bannerViewPager here.
   */
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView point;

  @NonNull
  public final ImageView scaleSearchSpread;

  @NonNull
  public final TextView scaleStatetv;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final ImageView successBg;

  @NonNull
  public final ImageView successIv;

  @NonNull
  public final TextView title;

  /**
   * Typed as a bare View, so only View methods are usable on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Takes the views in the same alphabetical order as the fields; the Impl subclass must keep its
   * arguments in this order, or views would land in the wrong fields.
   */
  protected ViewBodyFatScaleMeasureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerViewPager, TextView describe, ImageView point,
      ImageView scaleSearchSpread, TextView scaleStatetv, TextView statusDescription,
      ImageView successBg, ImageView successIv, TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.describe = describe;
    this.point = point;
    this.scaleSearchSpread = scaleSearchSpread;
    this.scaleStatetv = scaleStatetv;
    this.statusDescription = statusDescription;
    this.successBg = successBg;
    this.successIv = successIv;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static ViewBodyFatScaleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBodyFatScaleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false lets a non-null root supply only layout
    // parameters.
    return ViewDataBinding.<ViewBodyFatScaleMeasureBinding>inflateInternal(inflater, R.layout.view_body_fat_scale_measure, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBodyFatScaleMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBodyFatScaleMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewBodyFatScaleMeasureBinding>inflateInternal(inflater, R.layout.view_body_fat_scale_measure, null, false, component);
  }

  public static ViewBodyFatScaleMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBodyFatScaleMeasureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a view_body_fat_scale_measure inflation for the cast to this
    // type to fit.
    return (ViewBodyFatScaleMeasureBinding)bind(component, view, R.layout.view_body_fat_scale_measure);
  }
}
