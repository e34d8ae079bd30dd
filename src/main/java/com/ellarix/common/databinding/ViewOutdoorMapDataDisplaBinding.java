package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.GoalAchievementProgressView;
import com.ellarix.common.view.fontstextview.DinTextView;

/**
 * Views of the view_outdoor_map_data_displa layout: a header value with its unit, three value/unit
 * pairs and a goal progress view. headerValue is a DinTextView and the rest are plain TextViews.
 * All fields are final and annotated non-null.
 */
public abstract class ViewOutdoorMapDataDisplaBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstUnit;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView headUnit;

  @NonNull
  public final DinTextView headerValue;

  @NonNull
  public final TextView secondUnit;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final GoalAchievementProgressView targetCountdownView;

  @NonNull
  public final TextView thirdUnit;

  @NonNull
  public final TextView thirdValue;

  /**
   * Seven TextViews are passed by position. Swapping firstUnit and firstValue, for example,
   * compiles but shows the unit where the value belongs.
   */
  protected ViewOutdoorMapDataDisplaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstUnit, TextView firstValue, TextView headUnit,
      DinTextView headerValue, TextView secondUnit, TextView secondValue,
      GoalAchievementProgressView targetCountdownView, TextView thirdUnit, TextView thirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstUnit = firstUnit;
    this.firstValue = firstValue;
    this.headUnit = headUnit;
    this.headerValue = headerValue;
    this.secondUnit = secondUnit;
    this.secondValue = secondValue;
    this.targetCountdownView = targetCountdownView;
    this.thirdUnit = thirdUnit;
    this.thirdValue = thirdValue;
  }

  @NonNull
  public static ViewOutdoorMapDataDisplaBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewOutdoorMapDataDisplaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, even when attachToRoot is true.
    return ViewDataBinding.<ViewOutdoorMapDataDisplaBinding>inflateInternal(inflater, R.layout.view_outdoor_map_data_displa, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOutdoorMapDataDisplaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the LayoutInflater that is used to inflate the layout.
   * It is NOT RECOMMENDED to use this method unless there is another Layout overriding
   * the one provided by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ViewOutdoorMapDataDisplaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewOutdoorMapDataDisplaBinding>inflateInternal(inflater, R.layout.view_outdoor_map_data_displa, null, false, component);
  }

  public static ViewOutdoorMapDataDisplaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an extra Component parameter that is NOT RECOMMENDED
   * to be used unless there is another layout overriding the one provided
   * by the Data Binding Library.
   */
  @Deprecated
  public static ViewOutdoorMapDataDisplaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_outdoor_map_data_displa layout; the result is cast to
    // this type.
    return (ViewOutdoorMapDataDisplaBinding)bind(component, view, R.layout.view_outdoor_map_data_displa);
  }
}
