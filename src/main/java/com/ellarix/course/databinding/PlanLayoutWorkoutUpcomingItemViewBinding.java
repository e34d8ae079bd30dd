/*
 * Declares the abstract data-binding class for the upcoming-workout item layout. It exposes the
 * root ConstraintLayout, a clock ImageView and text views for course name, time and upcoming date,
 * plus the bindable UpcomingDetails model. Every inflate and bind method resolves
 * R.layout.plan_layout_workout_upcoming_item_view through ViewDataBinding. Overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.plan.UpcomingDetails;
import com.ellarix.course.R;

public abstract class PlanLayoutWorkoutUpcomingItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivPlanClock;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpcomingDate;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it, and it is null until
   * first set.
   */
  @Bindable
  protected UpcomingDetails mViewModel;

  /**
   * Views arrive already found and cast by the subclass; this constructor only stores them as
   * public final fields.
   */
  protected PlanLayoutWorkoutUpcomingItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, ImageView ivPlanClock, TextView tvCourseName,
      TextView tvTime, TextView tvUpcomingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivPlanClock = ivPlanClock;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
    this.tvUpcomingDate = tvUpcomingDate;
  }

  /**
   * Abstract; the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable UpcomingDetails viewModel);

  @Nullable
  public UpcomingDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutWorkoutUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutWorkoutUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PlanLayoutWorkoutUpcomingItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_workout_upcoming_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutWorkoutUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutWorkoutUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must place the returned root view itself.
    return ViewDataBinding.<PlanLayoutWorkoutUpcomingItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_workout_upcoming_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutWorkoutUpcomingItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutWorkoutUpcomingItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be inflated from this layout so that the binding returned can be cast to
    // this type.
    return (PlanLayoutWorkoutUpcomingItemViewBinding)bind(component, view, R.layout.plan_layout_workout_upcoming_item_view);
  }
}
