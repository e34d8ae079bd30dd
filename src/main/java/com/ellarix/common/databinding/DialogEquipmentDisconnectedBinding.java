/*
 * Holds final references to the close ImageView and the confirm, content and title TextViews of
 * the dialog_equipment_disconnected layout. Callers get it from inflate, which builds those views,
 * or from bind, which wraps them once built. The overloads missing a component pass
 * DataBindingUtil's default one to the deprecated overloads, and those hand the layout id to
 * ViewDataBinding.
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

/**
 * Abstract, so it is obtained from the static methods and never constructed with new.
 */
public abstract class DialogEquipmentDisconnectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The ViewDataBinding constructor runs first; the four references are then set once and stay
   * fixed.
   */
  protected DialogEquipmentDisconnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView confirm, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DialogEquipmentDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static DialogEquipmentDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root, when non-null, supplies layout parameters; the views are added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<DialogEquipmentDisconnectedBinding>inflateInternal(inflater, R.layout.dialog_equipment_disconnected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEquipmentDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the top element's layout width and height are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, null, false)
   */
  @NonNull
  @Deprecated
  public static DialogEquipmentDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEquipmentDisconnectedBinding>inflateInternal(inflater, R.layout.dialog_equipment_disconnected, null, false, component);
  }

  public static DialogEquipmentDisconnectedBinding bind(@NonNull View view) {
    // Uses the default component, null unless one was set, to wrap a view inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEquipmentDisconnectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited result; the library throws if view is not the root of this
    // layout.
    return (DialogEquipmentDisconnectedBinding)bind(component, view, R.layout.dialog_equipment_disconnected);
  }
}
