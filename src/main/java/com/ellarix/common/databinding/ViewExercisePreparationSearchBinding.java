/*
 * Binds the two views of the preparation search layout: a SpreadView field named bluetooth and a
 * text field named equipmentsNearby. Every inflate overload ends in inflateInternal with
 * view_exercise_preparation_search, and every bind overload passes that id to the superclass.
 * Overloads without a component add DataBindingUtil's default component.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.SpreadView;

/**
 * Abstract: use inflate or bind to get an instance.
 */
public abstract class ViewExercisePreparationSearchBinding extends ViewDataBinding {
  @NonNull
  public final SpreadView bluetooth;

  @NonNull
  public final TextView equipmentsNearby;

  protected ViewExercisePreparationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpreadView bluetooth, TextView equipmentsNearby) {
    // The local field count tells the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetooth = bluetooth;
    this.equipmentsNearby = equipmentsNearby;
  }

  @NonNull
  public static ViewExercisePreparationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExercisePreparationSearchBinding>inflateInternal(inflater, R.layout.view_exercise_preparation_search, null, false, component);
  }

  @NonNull
  public static ViewExercisePreparationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the view to root; a false one uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExercisePreparationSearchBinding>inflateInternal(inflater, R.layout.view_exercise_preparation_search, root, attachToRoot, component);
  }

  public static ViewExercisePreparationSearchBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExercisePreparationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from the search layout.
    return (ViewExercisePreparationSearchBinding)bind(component, view, R.layout.view_exercise_preparation_search);
  }
}
