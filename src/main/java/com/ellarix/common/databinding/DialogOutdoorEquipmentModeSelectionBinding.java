/*
 * Keeps typed references to one image view and four text views from the
 * dialog_outdoor_equipment_mode_selection layout, and creates them either by inflating that layout
 * or by attaching to a view already built from it. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those overloads pass this layout's resource id to ViewDataBinding. Each field is set
 * once in the constructor and never reassigned.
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

public abstract class DialogOutdoorEquipmentModeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView connected;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView notConnected;

  @NonNull
  public final TextView title;

  /**
   * Protected, so only a concrete subclass can create an instance. The subclass must pass every
   * view; the first three values go unchanged to ViewDataBinding.
   */
  protected DialogOutdoorEquipmentModeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView connected, TextView content,
      TextView notConnected, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.connected = connected;
    this.content = content;
    this.notConnected = notConnected;
    this.title = title;
  }

  @NonNull
  public static DialogOutdoorEquipmentModeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as a child. When it is false,
    // root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutdoorEquipmentModeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOutdoorEquipmentModeSelectionBinding>inflateInternal(inflater, R.layout.dialog_outdoor_equipment_mode_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOutdoorEquipmentModeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutdoorEquipmentModeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false. The layout's root view is created detached, so its layout_
    // attributes have no parent to resolve against.
    return ViewDataBinding.<DialogOutdoorEquipmentModeSelectionBinding>inflateInternal(inflater, R.layout.dialog_outdoor_equipment_mode_selection, null, false, component);
  }

  public static DialogOutdoorEquipmentModeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutdoorEquipmentModeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding result to this class; the view is expected to come from
    // this same layout.
    return (DialogOutdoorEquipmentModeSelectionBinding)bind(component, view, R.layout.dialog_outdoor_equipment_mode_selection);
  }
}
