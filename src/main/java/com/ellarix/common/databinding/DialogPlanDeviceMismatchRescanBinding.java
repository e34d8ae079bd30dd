/*
 * Exposes the three views of the dialog_plan_device_mismatch_rescan layout, an image named cross
 * and two text views, as public final fields. Factories either inflate the layout or bind an
 * existing view from it. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones, and those call ViewDataBinding with this layout's id.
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

public abstract class DialogPlanDeviceMismatchRescanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView rescan;

  @NonNull
  public final TextView title;

  /**
   * A concrete subclass must call this. The first three arguments go unchanged to ViewDataBinding,
   * and the three views are then stored in order.
   */
  protected DialogPlanDeviceMismatchRescanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cross, TextView rescan, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.rescan = rescan;
    this.title = title;
  }

  @NonNull
  public static DialogPlanDeviceMismatchRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlanDeviceMismatchRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlanDeviceMismatchRescanBinding>inflateInternal(inflater, R.layout.dialog_plan_device_mismatch_rescan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlanDeviceMismatchRescanBinding inflate(@NonNull LayoutInflater inflater) {
    // The delegated overload inflates with a null parent and attachToRoot false. The caller must
    // add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlanDeviceMismatchRescanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlanDeviceMismatchRescanBinding>inflateInternal(inflater, R.layout.dialog_plan_device_mismatch_rescan, null, false, component);
  }

  public static DialogPlanDeviceMismatchRescanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlanDeviceMismatchRescanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should come from dialog_plan_device_mismatch_rescan, because the layout
    // id given here tells ViewDataBinding which layout to bind.
    return (DialogPlanDeviceMismatchRescanBinding)bind(component, view, R.layout.dialog_plan_device_mismatch_rescan);
  }
}
