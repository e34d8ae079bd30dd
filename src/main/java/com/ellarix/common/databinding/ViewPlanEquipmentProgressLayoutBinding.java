/*
 * Binding for view_plan_equipment_progress_layout with one view reference, sIv, and no bindable
 * variables. Its static factories pass the layout id to ViewDataBinding's inflateInternal or bind.
 * These create the concrete instance and supply sIv through the protected constructor; the
 * overloads without a component use the default one.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewPlanEquipmentProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View sIv;

  /**
   * Stores the single view found by the concrete binding; the field count goes to ViewDataBinding
   * unchanged.
   */
  protected ViewPlanEquipmentProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View sIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sIv = sIv;
  }

  @NonNull
  public static ViewPlanEquipmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false, the parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlanEquipmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this layout id, so the result always
    // wraps this layout.
    return ViewDataBinding.<ViewPlanEquipmentProgressLayoutBinding>inflateInternal(inflater, R.layout.view_plan_equipment_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlanEquipmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlanEquipmentProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the view comes back detached for the caller to add.
    return ViewDataBinding.<ViewPlanEquipmentProgressLayoutBinding>inflateInternal(inflater, R.layout.view_plan_equipment_progress_layout, null, false, component);
  }

  public static ViewPlanEquipmentProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlanEquipmentProgressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ViewPlanEquipmentProgressLayoutBinding)bind(component, view, R.layout.view_plan_equipment_progress_layout);
  }
}
