/*
 * Holds six views of plan_layout_calender_course_item_view as public final fields, plus a bindable
 * UpcomingDetails view model. It offers static factories that inflate that layout or wrap a view
 * already inflated from it. Callers obtain the binding first and then pass the model through
 * setViewModel, which the subclass implements by storing it in mViewModel and scheduling a rebind.
 * getViewModel returns whatever was stored last, possibly null. Factories without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.plan.UpcomingDetails;
import com.ellarix.course.R;

public abstract class PlanLayoutCalenderCourseItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivPlanClock;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpcomingDate;

  /**
   * Written only through setViewModel; it stays null until a model is set, and the bound views
   * then receive null or zero values.
   */
  @Bindable
  protected UpcomingDetails mViewModel;

  /**
   * The subclass locates these views in the inflated tree before calling this; cl is the layout
   * root.
   */
  protected PlanLayoutCalenderCourseItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ivPlanClock, LinearLayout timeLayout,
      TextView tvCourseName, TextView tvTime, TextView tvUpcomingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivPlanClock = ivPlanClock;
    this.timeLayout = timeLayout;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
    this.tvUpcomingDate = tvUpcomingDate;
  }

  /**
   * Implementations store the model and mark the binding dirty so that the views refresh on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable UpcomingDetails viewModel);

  @Nullable
  public UpcomingDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCalenderCourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutCalenderCourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanLayoutCalenderCourseItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_calender_course_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCalenderCourseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutCalenderCourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view that the caller has to add to a
    // container.
    return ViewDataBinding.<PlanLayoutCalenderCourseItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_calender_course_item_view, null, false, component);
  }

  public static PlanLayoutCalenderCourseItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanLayoutCalenderCourseItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from plan_layout_calender_course_item_view.
    return (PlanLayoutCalenderCourseItemViewBinding)bind(component, view, R.layout.plan_layout_calender_course_item_view);
  }
}
