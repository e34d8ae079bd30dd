/*
 * Holds the three views of the plan_layout_bar_chart_item layout as public final fields and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * overload that takes one. That overload passes the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The layout declares no variables, so the class has no setters.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.R;

public abstract class PlanLayoutBarChartItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewPic;

  /**
   * The subclass finds these views in the inflated tree and passes them in here; the fields are
   * final, so they stay fixed for the life of the binding.
   */
  protected PlanLayoutBarChartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, View viewPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewPic = viewPic;
  }

  @NonNull
  public static PlanLayoutBarChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutBarChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanLayoutBarChartItemBinding>inflateInternal(inflater, R.layout.plan_layout_bar_chart_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutBarChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutBarChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller has to add
    // to a container itself.
    return ViewDataBinding.<PlanLayoutBarChartItemBinding>inflateInternal(inflater, R.layout.plan_layout_bar_chart_item, null, false, component);
  }

  public static PlanLayoutBarChartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanLayoutBarChartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from plan_layout_bar_chart_item.
    return (PlanLayoutBarChartItemBinding)bind(component, view, R.layout.plan_layout_bar_chart_item);
  }
}
