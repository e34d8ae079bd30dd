/*
 * Binds the dialog_description_currently_connecteddevice layout to one object holding final
 * references to its close ImageView and its content, ok, retry and title TextViews. The static
 * inflate methods create the layout's views and the static bind methods wrap existing ones.
 * Overloads without a component argument look up DataBindingUtil's default component and delegate,
 * so each route reaches ViewDataBinding with the same layout id.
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
 * Abstract: only the static methods below produce instances, already typed as this class.
 */
public abstract class DialogDescriptionCurrentlyConnecteddeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView title;

  /**
   * super takes the component, root view and count of observed local fields; the five view
   * references are stored afterwards and are final.
   */
  protected DialogDescriptionCurrentlyConnecteddeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView content, TextView ok, TextView retry,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.ok = ok;
    this.retry = retry;
    this.title = title;
  }

  @NonNull
  public static DialogDescriptionCurrentlyConnecteddeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static DialogDescriptionCurrentlyConnecteddeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // ViewDataBinding rejects a non-null component that is not a DataBindingComponent with
    // IllegalArgumentException; null is accepted.
    return ViewDataBinding.<DialogDescriptionCurrentlyConnecteddeviceBinding>inflateInternal(inflater, R.layout.dialog_description_currently_connecteddevice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDescriptionCurrentlyConnecteddeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the top element's layout width
    // and height are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, null, false)
   */
  @NonNull
  @Deprecated
  public static DialogDescriptionCurrentlyConnecteddeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDescriptionCurrentlyConnecteddeviceBinding>inflateInternal(inflater, R.layout.dialog_description_currently_connecteddevice, null, false, component);
  }

  public static DialogDescriptionCurrentlyConnecteddeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDescriptionCurrentlyConnecteddeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view inflated from this layout can be bound; for any other view the library
    // throws instead of returning a binding.
    return (DialogDescriptionCurrentlyConnecteddeviceBinding)bind(component, view, R.layout.dialog_description_currently_connecteddevice);
  }
}
