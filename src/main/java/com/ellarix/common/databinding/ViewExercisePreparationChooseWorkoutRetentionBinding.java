/*
 * Gives typed access to the nine views of the workout retention layout, and creates or attaches a
 * binding for it. Every inflate overload ends in inflateInternal with the same layout id, and
 * every bind overload ends in the superclass bind with that id. The overloads that take no
 * component fill in DataBindingUtil's default component. The constructor only stores the views
 * that the concrete subclass passes in.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * Abstract: callers get a concrete instance from the inflate and bind methods rather than calling
 * the constructor.
 */
public abstract class ViewExercisePreparationChooseWorkoutRetentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView thisWorkout;

  @NonNull
  public final CheckBox thisWorkoutSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final CheckBox tvSwitch;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  protected ViewExercisePreparationChooseWorkoutRetentionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView close, TextView content, TextView thisWorkout,
      CheckBox thisWorkoutSwitch, TextView title, TextView tv, CheckBox tvSwitch, TextView tvYes,
      View view) {
    // The local field count tells the superclass how many observable fields the subclass can
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.thisWorkout = thisWorkout;
    this.thisWorkoutSwitch = thisWorkoutSwitch;
    this.title = title;
    this.tv = tv;
    this.tvSwitch = tvSwitch;
    this.tvYes = tvYes;
    this.view = view;
  }

  @NonNull
  public static ViewExercisePreparationChooseWorkoutRetentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationChooseWorkoutRetentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewExercisePreparationChooseWorkoutRetentionBinding>inflateInternal(inflater, R.layout.view_exercise_preparation_choose_workout_retention, null, false, component);
  }

  @NonNull
  public static ViewExercisePreparationChooseWorkoutRetentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationChooseWorkoutRetentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExercisePreparationChooseWorkoutRetentionBinding>inflateInternal(inflater, R.layout.view_exercise_preparation_choose_workout_retention, root, attachToRoot, component);
  }

  /**
   * The view should be the root of the choose workout retention layout, because the result is cast
   * to this type.
   */
  public static ViewExercisePreparationChooseWorkoutRetentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExercisePreparationChooseWorkoutRetentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewExercisePreparationChooseWorkoutRetentionBinding)bind(component, view, R.layout.view_exercise_preparation_choose_workout_retention);
  }
}
