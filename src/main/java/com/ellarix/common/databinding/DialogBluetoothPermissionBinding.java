/*
 * Presents the close image and four TextViews of the dialog_bluetooth_permission layout as final
 * fields of a binding. The binding is obtained by inflating that layout or by binding to a tree
 * built from it. Every overload without an explicit component fetches
 * DataBindingUtil.getDefaultComponent() and forwards, so the deprecated overloads hold the only
 * references to the layout id.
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

public abstract class DialogBluetoothPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  /**
   * The four TextView parameters come in content, no, title, yes order, and swapping any two would
   * still compile. ViewDataBinding receives the component, root and local field count before the
   * views are stored.
   */
  protected DialogBluetoothPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView content, TextView no, TextView title,
      TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @NonNull
  public static DialogBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root, and with false root only shapes its
    // layout parameters. With a null root the view stays detached.
    return ViewDataBinding.<DialogBluetoothPermissionBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBluetoothPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBluetoothPermissionBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_permission, null, false, component);
  }

  public static DialogBluetoothPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBluetoothPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBluetoothPermissionBinding)bind(component, view, R.layout.dialog_bluetooth_permission);
  }
}
