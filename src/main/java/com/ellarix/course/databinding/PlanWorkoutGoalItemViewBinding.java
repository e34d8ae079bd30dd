/*
 * Abstract base binding for a goal item row, made of a LinearLayout, a selection image, a title
 * and a divider view, plus a bindable AIRecommendedDicBean. The static inflate and bind factories
 * all resolve to the plan_workout_goal_item_view layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Subclasses
 * must implement setViewModel so that it stores the bean in mViewModel and schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.bean.workoutplan.AIRecommendedDicBean;
import com.ellarix.course.R;

/**
 * Every view field is final and is assigned once by the constructor, from views the generated
 * subclass has already looked up.
 */
public abstract class PlanWorkoutGoalItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written only through the subclass's setViewModel and returned by getViewModel. It stays null
   * until a bean is set.
   */
  @Bindable
  protected AIRecommendedDicBean mViewModel;

  /**
   * The parameters arrive in alphabetical order of field name; the subclass casts its binding
   * array slots to match this order.
   */
  protected PlanWorkoutGoalItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cl, ImageView ivSelect, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable AIRecommendedDicBean viewModel);

  @Nullable
  public AIRecommendedDicBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanWorkoutGoalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanWorkoutGoalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PlanWorkoutGoalItemViewBinding>inflateInternal(inflater, R.layout.plan_workout_goal_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanWorkoutGoalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanWorkoutGoalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false returns the row detached, to be added by the caller.
    return ViewDataBinding.<PlanWorkoutGoalItemViewBinding>inflateInternal(inflater, R.layout.plan_workout_goal_item_view, null, false, component);
  }

  public static PlanWorkoutGoalItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanWorkoutGoalItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the goal item layout. The cast narrows the generic
    // result of the base bind.
    return (PlanWorkoutGoalItemViewBinding)bind(component, view, R.layout.plan_workout_goal_item_view);
  }
}
