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

/**
 * Gives a row of adapter_area_code_list_item two TextViews, address and code, as public final
 * fields. Rows are made by inflate or attached to an existing view by bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and end in the deprecated variants, which
 * pass R.layout.adapter_area_code_list_item.
 */
public abstract class AdapterAreaCodeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView code;

  /**
   * Both views are expected non-null; they are stored once and read directly by callers.
   */
  protected AdapterAreaCodeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView code) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.code = code;
  }

  @NonNull
  public static AdapterAreaCodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAreaCodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAreaCodeListItemBinding>inflateInternal(inflater, R.layout.adapter_area_code_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAreaCodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAreaCodeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the row comes back detached, with no parent layout parameters.
    return ViewDataBinding.<AdapterAreaCodeListItemBinding>inflateInternal(inflater, R.layout.adapter_area_code_list_item, null, false, component);
  }

  public static AdapterAreaCodeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAreaCodeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an adapter_area_code_list_item layout, since the general result
    // is cast to this type.
    return (AdapterAreaCodeListItemBinding)bind(component, view, R.layout.adapter_area_code_list_item);
  }
}
