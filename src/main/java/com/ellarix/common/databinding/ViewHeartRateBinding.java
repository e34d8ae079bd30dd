/*
 * Gives typed access to the view_heart_rate layout: an icon ImageView, a value TextView, a unit
 * TextView and a LinearLayout named parentControl. Callers create the layout through inflate or
 * wrap an existing root with bind. Either way, the data binding library builds the concrete
 * subclass that supplies these four views to the constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewHeartRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heartRateIv;

  @NonNull
  public final TextView heartRateUnit;

  @NonNull
  public final TextView heartRateValue;

  @NonNull
  public final LinearLayout parentControl;

  /**
   * Keeps the four views in final fields. The value and the unit are separate TextViews, so
   * callers update them independently.
   */
  protected ViewHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heartRateIv, TextView heartRateUnit, TextView heartRateValue,
      LinearLayout parentControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartRateIv = heartRateIv;
    this.heartRateUnit = heartRateUnit;
    this.heartRateValue = heartRateValue;
    this.parentControl = parentControl;
  }

  @NonNull
  public static ViewHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant below. Both use
    // R.layout.view_heart_rate.
    return ViewDataBinding.<ViewHeartRateBinding>inflateInternal(inflater, R.layout.view_heart_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a root that is not yet part of any hierarchy.
    return ViewDataBinding.<ViewHeartRateBinding>inflateInternal(inflater, R.layout.view_heart_rate, null, false, component);
  }

  public static ViewHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view has to come from view_heart_rate.
    return (ViewHeartRateBinding)bind(component, view, R.layout.view_heart_rate);
  }
}
