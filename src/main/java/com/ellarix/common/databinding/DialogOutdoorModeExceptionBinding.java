/*
 * Wraps the dialog_outdoor_mode_exception layout: three text views, a retry text, a close image
 * and a Material ShapeableImageView held as ivVideo. The static factories follow one path. A
 * parameterless-component overload supplies DataBindingUtil's default component, and the
 * deprecated overload then calls ViewDataBinding with the layout id. One pair inflates the layout,
 * and the bind pair wraps an existing view. The fields are final and set only in the constructor.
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

public abstract class DialogOutdoorModeExceptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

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

  /**
   * Only a concrete subclass can call this. It forwards the component, root and local field count
   * to ViewDataBinding before storing the six views.
   */
  protected DialogOutdoorModeExceptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, ImageView close, TextView content,
      ShapeableImageView ivVideo, TextView retry, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.content = content;
    this.ivVideo = ivVideo;
    this.retry = retry;
    this.title = title;
  }

  @NonNull
  public static DialogOutdoorModeExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutdoorModeExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflation path is used when no view exists yet. The root and attachToRoot values follow
    // LayoutInflater's rules: the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogOutdoorModeExceptionBinding>inflateInternal(inflater, R.layout.dialog_outdoor_mode_exception, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOutdoorModeExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutdoorModeExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null root and attachToRoot false, so the returned binding's
    // root view has no parent.
    return ViewDataBinding.<DialogOutdoorModeExceptionBinding>inflateInternal(inflater, R.layout.dialog_outdoor_mode_exception, null, false, component);
  }

  public static DialogOutdoorModeExceptionBinding bind(@NonNull View view) {
    // Use this overload when the view was inflated elsewhere; the default component is looked up
    // on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutdoorModeExceptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOutdoorModeExceptionBinding)bind(component, view, R.layout.dialog_outdoor_mode_exception);
  }
}
