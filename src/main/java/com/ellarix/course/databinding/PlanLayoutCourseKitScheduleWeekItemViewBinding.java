/*
 * Declares the typed view handles and the bindable TrainingProgramSchedule model for the schedule
 * week row layout, along with static inflate and bind factories for that layout. Overloads without
 * a component argument forward with DataBindingUtil's default component to the overload that takes
 * one, which hands the layout resource to ViewDataBinding. A subclass provides the views and the
 * setViewModel logic.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.network.bean.TrainingProgramSchedule;
import com.ellarix.course.R;

public abstract class PlanLayoutCourseKitScheduleWeekItemViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvWeek;

  /**
   * Holds the schedule last passed to setViewModel and stays null until one is set.
   */
  @Bindable
  protected TrainingProgramSchedule mViewModel;

  /**
   * The subclass locates the container, the week RecyclerView and the week title, and each is
   * stored once in a final field.
   */
  protected PlanLayoutCourseKitScheduleWeekItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cl, RecyclerView rvWeek, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.rvWeek = rvWeek;
    this.tvWeek = tvWeek;
  }

  /**
   * The subclass implements this to store the schedule and refresh the bound views.
   */
  public abstract void setViewModel(@Nullable TrainingProgramSchedule viewModel);

  @Nullable
  public TrainingProgramSchedule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCourseKitScheduleWeekItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, so callers need not supply one.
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
  public static PlanLayoutCourseKitScheduleWeekItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters, and the caller must add
    // the returned view.
    return ViewDataBinding.<PlanLayoutCourseKitScheduleWeekItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_kit_schedule_week_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCourseKitScheduleWeekItemViewBinding inflate(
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
  public static PlanLayoutCourseKitScheduleWeekItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, giving a detached view without parent layout
    // parameters.
    return ViewDataBinding.<PlanLayoutCourseKitScheduleWeekItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_kit_schedule_week_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutCourseKitScheduleWeekItemViewBinding bind(@NonNull View view) {
    // Forwards with the default component for an already inflated view.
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
  public static PlanLayoutCourseKitScheduleWeekItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (PlanLayoutCourseKitScheduleWeekItemViewBinding)bind(component, view, R.layout.plan_layout_course_kit_schedule_week_item_view);
  }
}
