/*
 * Binds the four views of the search-failed layout: the support and retry texts, the message, and
 * a shaped image. The inflate overloads build the tree through inflateInternal with
 * view_exercise_preparation_search_failed, and the bind overloads wrap an existing tree with that
 * same id. Overloads that take no component use DataBindingUtil's default component, and the
 * constructor only assigns the views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

/**
 * Abstract: instances are obtained only through inflate or bind.
 */
public abstract class ViewExercisePreparationSearchFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView content;

  /**
   * Declared as ShapeableImageView, so its shape API can be used without a cast.
   */
  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final TextView retry;

  protected ViewExercisePreparationSearchFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactSupport, TextView content,
      ShapeableImageView ivVideo, TextView retry) {
    // The superclass stores the root and the number of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupport = contactSupport;
    this.content = content;
    this.ivVideo = ivVideo;
    this.retry = retry;
  }

  @NonNull
  public static ViewExercisePreparationSearchFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationSearchFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag mean inflateInternal builds the tree on its own.
    return ViewDataBinding.<ViewExercisePreparationSearchFailedBinding>inflateInternal(inflater, R.layout.view_exercise_preparation_search_failed, null, false, component);
  }

  @NonNull
  public static ViewExercisePreparationSearchFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationSearchFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExercisePreparationSearchFailedBinding>inflateInternal(inflater, R.layout.view_exercise_preparation_search_failed, root, attachToRoot, component);
  }

  public static ViewExercisePreparationSearchFailedBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExercisePreparationSearchFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of the search-failed layout.
    return (ViewExercisePreparationSearchFailedBinding)bind(component, view, R.layout.view_exercise_preparation_search_failed);
  }
}
