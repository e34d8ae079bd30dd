/*
 * Binds the six views of the mode exception layout: the back, close and retry controls, a title,
 * the message and a shaped image. The inflate overloads create the view tree through
 * inflateInternal, and the bind overloads wrap a tree that already exists. Both use the layout id
 * R.layout.view_exercise_preparation__mode_exception. Overloads without a component fall back to
 * DataBindingUtil's default one, and the constructor only stores the views.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

/**
 * Abstract: concrete instances come from the inflate and bind methods.
 */
public abstract class ViewExercisePreparationModeExceptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  /**
   * close is an ImageView, while back and retry are TextViews.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView title;

  protected ViewExercisePreparationModeExceptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, ImageView close, TextView content,
      ShapeableImageView ivVideo, TextView retry, TextView title) {
    // The superclass records the root and how many observable fields this binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.content = content;
    this.ivVideo = ivVideo;
    this.retry = retry;
    this.title = title;
  }

  @NonNull
  public static ViewExercisePreparationModeExceptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationModeExceptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag leave attaching the tree to the caller.
    return ViewDataBinding.<ViewExercisePreparationModeExceptionBinding>inflateInternal(inflater, R.layout.view_exercise_preparation__mode_exception, null, false, component);
  }

  @NonNull
  public static ViewExercisePreparationModeExceptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationModeExceptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExercisePreparationModeExceptionBinding>inflateInternal(inflater, R.layout.view_exercise_preparation__mode_exception, root, attachToRoot, component);
  }

  public static ViewExercisePreparationModeExceptionBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExercisePreparationModeExceptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of the mode exception layout.
    return (ViewExercisePreparationModeExceptionBinding)bind(component, view, R.layout.view_exercise_preparation__mode_exception);
  }
}
