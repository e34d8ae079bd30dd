/*
 * Gives one object with final references to the close ImageView and the content, continueMovement,
 * rescan and title TextViews of the dialog_device_mismatch layout. It is created only through the
 * static inflate methods, which build the views from the layout, or the bind methods, which wrap
 * views already built. The shorter overloads add DataBindingUtil's default component and call the
 * deprecated ones that reach ViewDataBinding.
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

import com.ellarix.common.R;

public abstract class DialogDeviceMismatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView continueMovement;

  @NonNull
  public final TextView rescan;

  @NonNull
  public final TextView title;

  /**
   * Runs the ViewDataBinding constructor first, then stores the five view references, which cannot
   * be reassigned later.
   */
  protected DialogDeviceMismatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView content, TextView continueMovement, TextView rescan,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.continueMovement = continueMovement;
    this.rescan = rescan;
    this.title = title;
  }

  @NonNull
  public static DialogDeviceMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static DialogDeviceMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the views are added to root; root's layout
    // parameters apply in either case.
    return ViewDataBinding.<DialogDeviceMismatchBinding>inflateInternal(inflater, R.layout.dialog_device_mismatch, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceMismatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, null, false)
   */
  @NonNull
  @Deprecated
  public static DialogDeviceMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller adds getRoot() to a window or parent itself.
    return ViewDataBinding.<DialogDeviceMismatchBinding>inflateInternal(inflater, R.layout.dialog_device_mismatch, null, false, component);
  }

  public static DialogDeviceMismatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDeviceMismatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited result; view must be the root of this layout, or the library
    // throws.
    return (DialogDeviceMismatchBinding)bind(component, view, R.layout.dialog_device_mismatch);
  }
}
