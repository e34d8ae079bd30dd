/*
 * Exposes the cancel-cadence-disconnect confirmation dialog layout as five fields: a close
 * ImageView and the cancel, confirm, content and title TextViews. Callers obtain it by inflating
 * R.layout.dialog_confirm_disconnect_cadence through the inflate overloads or by binding an
 * existing view with bind. Each overload either fills in DataBindingUtil's default component or
 * passes the given one on to ViewDataBinding, whose concrete binding fills the fields through the
 * protected constructor.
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

public abstract class DialogConfirmDisconnectCadenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  /**
   * The one ImageView among the fields; the other four are TextViews.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The four TextView arguments can be swapped without a compile error, so the order cancel,
   * close, confirm, content, title must match the caller.
   */
  protected DialogConfirmDisconnectCadenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ImageView close, TextView confirm, TextView content,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DialogConfirmDisconnectCadenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmDisconnectCadenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; root may be null when it
    // is false.
    return (DialogConfirmDisconnectCadenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_disconnect_cadence, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmDisconnectCadenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the parentless inflation below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmDisconnectCadenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a standalone root view.
    return (DialogConfirmDisconnectCadenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_disconnect_cadence, null, false, component);
  }

  public static DialogConfirmDisconnectCadenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmDisconnectCadenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view built from dialog_confirm_disconnect_cadence rather than inflating a new one.
    return (DialogConfirmDisconnectCadenceBinding)bind(component, view, R.layout.dialog_confirm_disconnect_cadence);
  }
}
