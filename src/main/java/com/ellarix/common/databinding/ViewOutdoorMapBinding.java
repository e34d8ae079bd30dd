package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * Views of the view_outdoor_map layout. Time, kcal and miles each have a title TextView and a
 * value TextView. All fields are final and annotated non-null.
 */
public abstract class ViewOutdoorMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout dataItemCl;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final TextView kcalTitle;

  @NonNull
  public final TextView kcalValue;

  @NonNull
  public final TextView milesTitle;

  @NonNull
  public final TextView milesValue;

  @NonNull
  public final ImageView positioning;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeValue;

  /**
   * Six TextViews and two ImageViews are passed by position. A swap between two of the same type
   * compiles but binds the wrong view, for example kcalValue in place of milesValue.
   * ViewOutdoorMapBindingImpl passes them in exactly this order.
   */
  protected ViewOutdoorMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout dataItemCl, FrameLayout frameMap, TextView kcalTitle,
      TextView kcalValue, TextView milesTitle, TextView milesValue, ImageView positioning,
      TextView timeTitle, TextView timeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.dataItemCl = dataItemCl;
    this.frameMap = frameMap;
    this.kcalTitle = kcalTitle;
    this.kcalValue = kcalValue;
    this.milesTitle = milesTitle;
    this.milesValue = milesValue;
    this.positioning = positioning;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
  }

  @NonNull
  public static ViewOutdoorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the LayoutInflater that is used to inflate the layout.
   * It is NOT RECOMMENDED to use this method unless there is another Layout overriding
   * the one provided by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ViewOutdoorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root means nothing is attached, even when attachToRoot is true.
    return ViewDataBinding.<ViewOutdoorMapBinding>inflateInternal(inflater, R.layout.view_outdoor_map, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOutdoorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the LayoutInflater that is used to inflate the layout.
   * It is NOT RECOMMENDED to use this method unless there is another Layout overriding
   * the one provided by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ViewOutdoorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewOutdoorMapBinding>inflateInternal(inflater, R.layout.view_outdoor_map, null, false, component);
  }

  public static ViewOutdoorMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an extra Component parameter that is NOT RECOMMENDED
   * to be used unless there is another layout overriding the one provided
   * by the Data Binding Library.
   */
  @Deprecated
  public static ViewOutdoorMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_outdoor_map layout; the result is cast to this type.
    return (ViewOutdoorMapBinding)bind(component, view, R.layout.view_outdoor_map);
  }
}
