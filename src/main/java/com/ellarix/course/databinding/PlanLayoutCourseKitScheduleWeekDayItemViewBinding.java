/*
 * Declares the typed view handles and the bindable CourseDetails model for the schedule week-day
 * row layout, along with static inflate and bind factories for that layout. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the overload that
 * takes one, which passes the layout resource to ViewDataBinding. A subclass supplies the views
 * and the setViewModel logic.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.course.R;

public abstract class PlanLayoutCourseKitScheduleWeekDayItemViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last model given to setViewModel and stays null until one is set.
   */
  @Bindable
  protected CourseDetails mViewModel;

  /**
   * Each view arrives already found by the subclass, so every final field is assigned exactly
   * once.
   */
  protected PlanLayoutCourseKitScheduleWeekDayItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout cl, ImageView ivTime,
      TextView tvCourseName, TextView tvDay, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivTime = ivTime;
    this.tvCourseName = tvCourseName;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the model here and schedules the views to refresh.
   */
  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCourseKitScheduleWeekDayItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PlanLayoutCourseKitScheduleWeekDayItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller attaches
    // the returned view.
    return ViewDataBinding.<PlanLayoutCourseKitScheduleWeekDayItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_kit_schedule_week_day_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCourseKitScheduleWeekDayItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PlanLayoutCourseKitScheduleWeekDayItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row without parent layout
    // parameters.
    return ViewDataBinding.<PlanLayoutCourseKitScheduleWeekDayItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_kit_schedule_week_day_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutCourseKitScheduleWeekDayItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static PlanLayoutCourseKitScheduleWeekDayItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (PlanLayoutCourseKitScheduleWeekDayItemViewBinding)bind(component, view, R.layout.plan_layout_course_kit_schedule_week_day_item_view);
  }
}
