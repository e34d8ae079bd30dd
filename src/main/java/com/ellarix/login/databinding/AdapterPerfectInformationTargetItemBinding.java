/*
 * Declares the typed holder for one target list item: a container view and a text view, filled
 * once by the constructor, plus static factories that inflate the item layout or attach to a view
 * that already exists. All inflate overloads reach ViewDataBinding.inflateInternal with the target
 * item layout id. All bind overloads reach ViewDataBinding.bind, and the library then builds the
 * concrete subclass that resolves the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.login.R;

/**
 * Данные привязки для макета {@code layout/adapter_perfect_information_target_item.xml}.
 */
@SuppressWarnings("all")
public abstract class AdapterPerfectInformationTargetItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * The views are passed in already found by the subclass and stay fixed for the binding's
   * lifetime. _localFieldCount sizes the superclass's observed-field table.
   */
  protected AdapterPerfectInformationTargetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvContent = tvContent;
  }

  @NonNull
  public static AdapterPerfectInformationTargetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root gives layout parameters, and with attachToRoot
    // true it also receives the inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPerfectInformationTargetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPerfectInformationTargetItemBinding>inflateInternal(inflater, R.layout.adapter_perfect_information_target_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPerfectInformationTargetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPerfectInformationTargetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the item comes back unattached, and no parent layout parameters
    // are applied.
    return ViewDataBinding.<AdapterPerfectInformationTargetItemBinding>inflateInternal(inflater, R.layout.adapter_perfect_information_target_item, null, false, component);
  }

  public static AdapterPerfectInformationTargetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPerfectInformationTargetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast on the assumption that the view's layout is the target item layout. A
    // view from another layout yields a different binding class.
    return (AdapterPerfectInformationTargetItemBinding)bind(component, view, R.layout.adapter_perfect_information_target_item);
  }
}
