/*
 * Declares the view fields and the Schedule variable for the calendar's other-plan item layout. It
 * also provides the static entry points that inflate that layout or attach to a view that is
 * already inflated. Each entry point without a component passes DataBindingUtil's default
 * component to the overload that takes one. The returned object is the concrete binding that the
 * Data Binding library creates for the layout. setViewModel is left to that concrete class, which
 * also schedules the rebind.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.plan.Schedule;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

public abstract class PlanLayoutCalenderOtherPlanItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout slUp;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected Schedule mViewModel;

  protected PlanLayoutCalenderOtherPlanItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout slUp, TextView tvCourseName, TextView tvPlanName,
      TextView tvTime) {
    // The local field count is forwarded so the parent can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.slUp = slUp;
    this.tvCourseName = tvCourseName;
    this.tvPlanName = tvPlanName;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable Schedule viewModel);

  @Nullable
  public Schedule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCalenderOtherPlanItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutCalenderOtherPlanItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view itself.
    return ViewDataBinding.<PlanLayoutCalenderOtherPlanItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_calender_other_plan_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutCalenderOtherPlanItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the call above, except the root view is inflated against the given parent and
    // attached to it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutCalenderOtherPlanItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PlanLayoutCalenderOtherPlanItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_calender_other_plan_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCalenderOtherPlanItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutCalenderOtherPlanItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (PlanLayoutCalenderOtherPlanItemViewBinding)bind(component, view, R.layout.plan_layout_calender_other_plan_item_view);
  }
}
