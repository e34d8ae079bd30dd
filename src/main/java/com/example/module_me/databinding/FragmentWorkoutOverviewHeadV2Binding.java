/*
 * Base binding for the v2 workout overview header layout. It holds final references to that
 * layout's views and the @Bindable view model, and it offers static inflate and bind factories.
 * The inflate overloads without a component pass DataBindingUtil's default component, and all
 * inflate paths reach inflateInternal with the fragment_workout_overview_head_v2 layout.
 * setViewModel is left abstract, and getViewModel returns the field it sets.
 */
package com.example.module_me.databinding;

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

import com.example.module_me.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel;

public abstract class FragmentWorkoutOverviewHeadV2Binding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout favoriteEquipment;

  @NonNull
  public final ConstraintLayout favoriteWorkoutCourses;

  @NonNull
  public final ShapeableImageView ivFCourses;

  @NonNull
  public final ShapeableImageView ivFEquipment;

  @NonNull
  public final TextView kcal;

  @NonNull
  public final ConstraintLayout kcalParent;

  @NonNull
  public final TextView kcalValue;

  @NonNull
  public final TextView miles;

  @NonNull
  public final ConstraintLayout milesParent;

  @NonNull
  public final TextView milesValue;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ConstraintLayout totalTimeParent;

  @NonNull
  public final TextView totalTimeValue;

  @NonNull
  public final DinTextView tvFCoursesCompleted;

  @NonNull
  public final DinTextView tvFEquipmentCompleted;

  @NonNull
  public final TextView tvFavoriteCourses;

  @NonNull
  public final TextView tvFavoriteEquipment;

  @NonNull
  public final View viewFCourses;

  @NonNull
  public final View viewFEquipment;

  @NonNull
  public final TextView workout;

  @NonNull
  public final ConstraintLayout workoutParent;

  @NonNull
  public final TextView workoutValue;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected WorkoutOverviewViewModel mViewModel;

  /**
   * Each view is handed in already found and stored unchanged. _localFieldCount goes to
   * ViewDataBinding and gives the number of observable fields the subclass tracks.
   */
  protected FragmentWorkoutOverviewHeadV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ConstraintLayout favoriteEquipment,
      ConstraintLayout favoriteWorkoutCourses, ShapeableImageView ivFCourses,
      ShapeableImageView ivFEquipment, TextView kcal, ConstraintLayout kcalParent,
      TextView kcalValue, TextView miles, ConstraintLayout milesParent, TextView milesValue,
      TextView totalTime, ConstraintLayout totalTimeParent, TextView totalTimeValue,
      DinTextView tvFCoursesCompleted, DinTextView tvFEquipmentCompleted,
      TextView tvFavoriteCourses, TextView tvFavoriteEquipment, View viewFCourses,
      View viewFEquipment, TextView workout, ConstraintLayout workoutParent, TextView workoutValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.favoriteEquipment = favoriteEquipment;
    this.favoriteWorkoutCourses = favoriteWorkoutCourses;
    this.ivFCourses = ivFCourses;
    this.ivFEquipment = ivFEquipment;
    this.kcal = kcal;
    this.kcalParent = kcalParent;
    this.kcalValue = kcalValue;
    this.miles = miles;
    this.milesParent = milesParent;
    this.milesValue = milesValue;
    this.totalTime = totalTime;
    this.totalTimeParent = totalTimeParent;
    this.totalTimeValue = totalTimeValue;
    this.tvFCoursesCompleted = tvFCoursesCompleted;
    this.tvFEquipmentCompleted = tvFEquipmentCompleted;
    this.tvFavoriteCourses = tvFavoriteCourses;
    this.tvFavoriteEquipment = tvFavoriteEquipment;
    this.viewFCourses = viewFCourses;
    this.viewFEquipment = viewFEquipment;
    this.workout = workout;
    this.workoutParent = workoutParent;
    this.workoutValue = workoutValue;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind, so the views update on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable WorkoutOverviewViewModel viewModel);

  /**
   * Returns null before any view model has been set, or after null has been set.
   */
  @Nullable
  public WorkoutOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkoutOverviewHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with the default component, so callers need not pass
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutOverviewHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, the inflated root is added to parent. Otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentWorkoutOverviewHeadV2Binding>inflateInternal(inflater, R.layout.fragment_workout_overview_head_v2, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWorkoutOverviewHeadV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutOverviewHeadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentWorkoutOverviewHeadV2Binding>inflateInternal(inflater, R.layout.fragment_workout_overview_head_v2, null, false, component);
  }

  @NonNull
  public static FragmentWorkoutOverviewHeadV2Binding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutOverviewHeadV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_workout_overview_head_v2, since this
    // layout id is the one passed to ViewDataBinding.bind.
    return (FragmentWorkoutOverviewHeadV2Binding)bind(component, view, R.layout.fragment_workout_overview_head_v2);
  }
}
