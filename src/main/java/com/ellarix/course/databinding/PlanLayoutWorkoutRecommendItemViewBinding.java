/*
 * Declares the abstract data-binding class for the recommended-course item layout. It holds the
 * root ConstraintLayout, the course name and time text views, and the bindable CourseDetails
 * model, while a subclass implements setViewModel. The static inflate and bind methods all resolve
 * R.layout.plan_layout_workout_recommend_item_view through ViewDataBinding. Overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.course.R;

public abstract class PlanLayoutWorkoutRecommendItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  /**
   * Returned by getViewModel and written by the concrete setViewModel; null until the first set.
   */
  @Bindable
  protected CourseDetails mViewModel;

  /**
   * Views arrive already found and cast by the subclass; this constructor only stores them as
   * public final fields.
   */
  protected PlanLayoutWorkoutRecommendItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, TextView tvCourseName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutWorkoutRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; this overload forwards with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutWorkoutRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanLayoutWorkoutRecommendItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_workout_recommend_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutWorkoutRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutWorkoutRecommendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<PlanLayoutWorkoutRecommendItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_workout_recommend_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutWorkoutRecommendItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutWorkoutRecommendItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be inflated from this layout so that the binding returned can be cast to
    // this type.
    return (PlanLayoutWorkoutRecommendItemViewBinding)bind(component, view, R.layout.plan_layout_workout_recommend_item_view);
  }
}
