/*
 * Exposes the content, no, ok and title text views of the dialog_health_permission layout as final
 * fields, with factories that inflate or bind that layout. Every path ends in a data binding
 * library call naming R.layout.dialog_health_permission, and the library returns a binding whose
 * constructor sets the four fields once.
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

public abstract class DialogHealthPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * The arguments come in alphabetical field order, and the observable field count goes straight
   * to the base class.
   */
  protected DialogHealthPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView no, TextView ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.no = no;
    this.ok = ok;
    this.title = title;
  }

  /**
   * root gives layout parameters. With attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static DialogHealthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHealthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_health_permission through inflateInternal, which returns the
    // matching binding.
    return ViewDataBinding.<DialogHealthPermissionBinding>inflateInternal(inflater, R.layout.dialog_health_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHealthPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the new root is not placed in any container.
   */
  @Deprecated
  @NonNull
  public static DialogHealthPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHealthPermissionBinding>inflateInternal(inflater, R.layout.dialog_health_permission, null, false, component);
  }

  public static DialogHealthPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should come from dialog_health_permission, because the library resolves the binding
   * from that layout id.
   */
  @Deprecated
  public static DialogHealthPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHealthPermissionBinding)bind(component, view, R.layout.dialog_health_permission);
  }
}
