/*
 * Binding for the view_device_running layout, exposing thirteen of its views as final fields:
 * three ConstraintLayout groups, a ProgressBar and nine text views. The static factories either
 * inflate the layout or bind to an existing view. The component-free forms pass DataBindingUtil's
 * default component through to the deprecated forms that call into ViewDataBinding.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * ViewDeviceRunningBindingImpl is the concrete subclass; it fills these fields from the views it
 * finds in the inflated layout.
 */
public abstract class ViewDeviceRunningBinding extends ViewDataBinding {
  @NonNull
  public final TextView againCancel;

  @NonNull
  public final ConstraintLayout againCl;

  @NonNull
  public final TextView beingPrepared;

  @NonNull
  public final TextView beingPreparedCancel;

  @NonNull
  public final ConstraintLayout beingPreparedCl;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView newStart;

  @NonNull
  public final TextView prepareFailed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retry;

  @NonNull
  public final ConstraintLayout selectCl;

  @NonNull
  public final TextView selectContinue;

  @NonNull
  public final TextView title;

  /**
   * Fields are set here once, in this order. The subclass must pass its views to match these
   * thirteen parameters, and nine TextView arguments would accept one another without a compile
   * error.
   */
  protected ViewDeviceRunningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView againCancel, ConstraintLayout againCl, TextView beingPrepared,
      TextView beingPreparedCancel, ConstraintLayout beingPreparedCl, TextView description,
      TextView newStart, TextView prepareFailed, ProgressBar progressBar, TextView retry,
      ConstraintLayout selectCl, TextView selectContinue, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againCancel = againCancel;
    this.againCl = againCl;
    this.beingPrepared = beingPrepared;
    this.beingPreparedCancel = beingPreparedCancel;
    this.beingPreparedCl = beingPreparedCl;
    this.description = description;
    this.newStart = newStart;
    this.prepareFailed = prepareFailed;
    this.progressBar = progressBar;
    this.retry = retry;
    this.selectCl = selectCl;
    this.selectContinue = selectContinue;
    this.title = title;
  }

  @NonNull
  public static ViewDeviceRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_device_running under root, attaching it only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<ViewDeviceRunningBinding>inflateInternal(inflater, R.layout.view_device_running, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root carries no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ViewDeviceRunningBinding>inflateInternal(inflater, R.layout.view_device_running, null, false, component);
  }

  public static ViewDeviceRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_device_running; ViewDataBinding looks up or creates the binding
    // for it, and the result is cast to this type.
    return (ViewDeviceRunningBinding)bind(component, view, R.layout.view_device_running);
  }
}
