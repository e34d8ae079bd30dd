/*
 * Declares the binding for the delete-device popup layout. It exposes a delete TextView and the
 * ShadowLayout that contains or sits behind it, both assigned once in the constructor. Its inflate
 * and bind factories forward from the short overloads, which add the default component, to the
 * longer ones. The longer overloads have ViewDataBinding inflate or bind
 * R.layout.popup_delete_device and return the concrete binding.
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
import com.lihang.ShadowLayout;

public abstract class PopupDeleteDeviceBinding extends ViewDataBinding {
  public final TextView delete;

  /**
   * This container type comes from an external shadow library.
   */
  public final ShadowLayout deleteShadowLayout;

  /**
   * The arguments must arrive in the declared order. Both views come from the concrete binding
   * that mapped them from the layout.
   */
  protected PopupDeleteDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, ShadowLayout deleteShadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.deleteShadowLayout = deleteShadowLayout;
  }

  @NonNull
  public static PopupDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root.
    return ViewDataBinding.<PopupDeleteDeviceBinding>inflateInternal(inflater, R.layout.popup_delete_device, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDeleteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachment is off, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<PopupDeleteDeviceBinding>inflateInternal(inflater, R.layout.popup_delete_device, null, false, component);
  }

  public static PopupDeleteDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDeleteDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from popup_delete_device.
    return (PopupDeleteDeviceBinding)bind(component, view, R.layout.popup_delete_device);
  }
}
