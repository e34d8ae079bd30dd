package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * Holds references to the four views of one adapter_add_equipment_item row: the LinearLayout
 * container, an image, a name label and an unverified label. Callers get an instance from inflate,
 * or from bind on a view already inflated from that layout. They then reach the views through the
 * public final fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which name the layout resource.
 */
public abstract class AdapterAddEquipmentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unverified;

  /**
   * Fields are assigned once here and never change, so a binding always points at the views it was
   * built with.
   */
  protected AdapterAddEquipmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ImageView iv, TextView name,
      TextView unverified) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.iv = iv;
    this.name = name;
    this.unverified = unverified;
  }

  @NonNull
  public static AdapterAddEquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the row view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddEquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAddEquipmentItemBinding>inflateInternal(inflater, R.layout.adapter_add_equipment_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddEquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddEquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<AdapterAddEquipmentItemBinding>inflateInternal(inflater, R.layout.adapter_add_equipment_item, null, false, component);
  }

  public static AdapterAddEquipmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddEquipmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an adapter_add_equipment_item layout; the general result is
    // cast to this type.
    return (AdapterAddEquipmentItemBinding)bind(component, view, R.layout.adapter_add_equipment_item);
  }
}
