package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * Exposes the six views of an adapter_bluetooth_search_item row: a ConstraintLayout container, an
 * image, name and numbering labels, an unverified label and a TextView named btn. A row is built
 * by inflate, or bound to an already inflated view by bind. Each overload missing a component
 * argument supplies DataBindingUtil.getDefaultComponent() and calls the deprecated variant. That
 * variant names R.layout.adapter_bluetooth_search_item.
 */
public abstract class AdapterBluetoothSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numbering;

  @NonNull
  public final TextView unverified;

  /**
   * Parameter order must match the order the subclass passes views in; swapping two of the five
   * TextViews would still compile yet bind the wrong labels.
   */
  protected AdapterBluetoothSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, ConstraintLayout contentLayout, ImageView iv,
      TextView name, TextView numbering, TextView unverified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.contentLayout = contentLayout;
    this.iv = iv;
    this.name = name;
    this.numbering = numbering;
    this.unverified = unverified;
  }

  @NonNull
  public static AdapterBluetoothSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBluetoothSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBluetoothSearchItemBinding>inflateInternal(inflater, R.layout.adapter_bluetooth_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBluetoothSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBluetoothSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the row view is returned detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<AdapterBluetoothSearchItemBinding>inflateInternal(inflater, R.layout.adapter_bluetooth_search_item, null, false, component);
  }

  public static AdapterBluetoothSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBluetoothSearchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an adapter_bluetooth_search_item layout; the general result is
    // cast to this type.
    return (AdapterBluetoothSearchItemBinding)bind(component, view, R.layout.adapter_bluetooth_search_item);
  }
}
