/*
 * Exposes the connection status view, the equipment image and name, and a progress bar from the
 * preparation connection layout. The inflate overloads create a new view tree through
 * inflateInternal, and the bind overloads wrap a tree that already exists; both use the same
 * layout id. Overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component. The constructor only stores the views.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * Abstract: a concrete binding is obtained only through inflate or bind.
 */
public abstract class ViewExercisePreparationConnectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView connection;

  @NonNull
  public final ImageView equipmentsIv;

  @NonNull
  public final TextView equipmentsName;

  @NonNull
  public final ProgressBar progressBar;

  protected ViewExercisePreparationConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView connection, ImageView equipmentsIv, TextView equipmentsName,
      ProgressBar progressBar) {
    // The superclass keeps the root view and the number of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.connection = connection;
    this.equipmentsIv = equipmentsIv;
    this.equipmentsName = equipmentsName;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ViewExercisePreparationConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the result is detached and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root argument is null and attachToRoot is false, so nothing is attached here.
    return ViewDataBinding.<ViewExercisePreparationConnectionBinding>inflateInternal(inflater, R.layout.view_exercise_preparation_connection, null, false, component);
  }

  @NonNull
  public static ViewExercisePreparationConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the new view to root; a false one uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExercisePreparationConnectionBinding>inflateInternal(inflater, R.layout.view_exercise_preparation_connection, root, attachToRoot, component);
  }

  public static ViewExercisePreparationConnectionBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExercisePreparationConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_exercise_preparation_connection.
    return (ViewExercisePreparationConnectionBinding)bind(component, view, R.layout.view_exercise_preparation_connection);
  }
}
