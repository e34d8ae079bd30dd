/*
 * Gives access to the confirm and content text views of the dialog_heart_rate_device_disconnect
 * layout, with inflate and bind factories. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those ask the data binding
 * library for a binding of R.layout.dialog_heart_rate_device_disconnect, whose constructor sets
 * both fields once.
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

public abstract class DialogHeartRateDeviceDisconnectBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  /**
   * Only two views are stored, in alphabetical order, and the count of observable fields is passed
   * on unchanged.
   */
  protected DialogHeartRateDeviceDisconnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and the caller adds the view
   * itself.
   */
  @NonNull
  public static DialogHeartRateDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHeartRateDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_heart_rate_device_disconnect and returns the
    // binding made for it.
    return ViewDataBinding.<DialogHeartRateDeviceDisconnectBinding>inflateInternal(inflater, R.layout.dialog_heart_rate_device_disconnect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeartRateDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no container until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static DialogHeartRateDeviceDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHeartRateDeviceDisconnectBinding>inflateInternal(inflater, R.layout.dialog_heart_rate_device_disconnect, null, false, component);
  }

  public static DialogHeartRateDeviceDisconnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated. The cast assumes the library returns the binding for
   * the layout id passed here.
   */
  @Deprecated
  public static DialogHeartRateDeviceDisconnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogHeartRateDeviceDisconnectBinding)bind(component, view, R.layout.dialog_heart_rate_device_disconnect);
  }
}
