/*
 * Binds the four views of the connection-failed layout: the support and retry texts, the message,
 * and a shaped image. Creation goes through the inflate overloads, which all call inflateInternal
 * with view_exercise_preparation_connection_failed. Attaching to an existing tree goes through
 * bind, which passes the same id to the superclass. The constructor only assigns the views that
 * the concrete subclass passes in.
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
 * Abstract: instances come from inflate or bind, not from the constructor.
 */
public abstract class ViewExercisePreparationConnectionFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView content;

  /**
   * Typed as the material ShapeableImageView, so shape-specific methods are available without a
   * cast.
   */
  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final TextView retry;

  protected ViewExercisePreparationConnectionFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contactSupport, TextView content,
      ShapeableImageView ivVideo, TextView retry) {
    // The local field count sets how many observable fields the superclass tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupport = contactSupport;
    this.content = content;
    this.ivVideo = ivVideo;
    this.retry = retry;
  }

  @NonNull
  public static ViewExercisePreparationConnectionFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given: the returned root view is detached and must be added to a hierarchy by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationConnectionFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag mean inflateInternal builds the tree on its own.
    return ViewDataBinding.<ViewExercisePreparationConnectionFailedBinding>inflateInternal(inflater, R.layout.view_exercise_preparation_connection_failed, null, false, component);
  }

  @NonNull
  public static ViewExercisePreparationConnectionFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExercisePreparationConnectionFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExercisePreparationConnectionFailedBinding>inflateInternal(inflater, R.layout.view_exercise_preparation_connection_failed, root, attachToRoot, component);
  }

  public static ViewExercisePreparationConnectionFailedBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, without creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExercisePreparationConnectionFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of the connection-failed layout.
    return (ViewExercisePreparationConnectionFailedBinding)bind(component, view, R.layout.view_exercise_preparation_connection_failed);
  }
}
