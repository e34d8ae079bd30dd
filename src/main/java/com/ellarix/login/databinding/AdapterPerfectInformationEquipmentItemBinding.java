/*
 * Declares the typed holder for one equipment list item: three public final view fields, filled
 * once by the constructor, plus static factories that either inflate the item layout or attach to
 * a view that already exists. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the item layout id. Every bind overload ends in ViewDataBinding.bind. The library then creates
 * the concrete subclass, which finds the views. The short overloads supply
 * DataBindingUtil.getDefaultComponent(), so callers never pass a component themselves.
 */
package com.ellarix.login.databinding;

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

import com.ellarix.login.R;

/**
 * Данные привязки для макета {@code layout/adapter_perfect_information_equipment_item.xml}.
 */
@SuppressWarnings("all")
public abstract class AdapterPerfectInformationEquipmentItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount goes to the superclass, which sizes its table of observed fields from it. The
   * three views arrive already resolved from the inflated tree and are never reassigned.
   */
  protected AdapterPerfectInformationEquipmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ImageView ivLogo, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
  }

  @NonNull
  public static AdapterPerfectInformationEquipmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot true the item is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPerfectInformationEquipmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPerfectInformationEquipmentItemBinding>inflateInternal(inflater, R.layout.adapter_perfect_information_equipment_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPerfectInformationEquipmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPerfectInformationEquipmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the item is inflated detached and without any parent's
    // layout parameters.
    return ViewDataBinding.<AdapterPerfectInformationEquipmentItemBinding>inflateInternal(inflater, R.layout.adapter_perfect_information_equipment_item, null, false, component);
  }

  public static AdapterPerfectInformationEquipmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPerfectInformationEquipmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the equipment item layout, because the library
    // chooses the binding class by that layout id.
    return (AdapterPerfectInformationEquipmentItemBinding)bind(component, view, R.layout.adapter_perfect_information_equipment_item);
  }
}
