/*
 * Gives typed access to the two views of the adapter_layout_filter_intensity_item layout, a
 * LinearLayout named contentLayout and a TextView named tvReset. It can inflate that layout fresh
 * or wrap a view tree that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the static
 * bind of ViewDataBinding. Overloads without a component argument read
 * DataBindingUtil.getDefaultComponent() at call time, so they use whatever default is registered
 * at that moment.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class AdapterLayoutFilterIntensityItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvReset;

  /**
   * Subclasses pass in views already found in the inflated tree; both fields are final, so they
   * refer to the same views for the whole life of the binding.
   */
  protected AdapterLayoutFilterIntensityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvReset = tvReset;
  }

  @NonNull
  public static AdapterLayoutFilterIntensityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLayoutFilterIntensityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLayoutFilterIntensityItemBinding>inflateInternal(inflater, R.layout.adapter_layout_filter_intensity_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLayoutFilterIntensityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLayoutFilterIntensityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view without parent layout
    // parameters, so the caller must add it to a container itself.
    return ViewDataBinding.<AdapterLayoutFilterIntensityItemBinding>inflateInternal(inflater, R.layout.adapter_layout_filter_intensity_item, null, false, component);
  }

  public static AdapterLayoutFilterIntensityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLayoutFilterIntensityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the cast assumes the
    // lookup for this layout id returns this binding type.
    return (AdapterLayoutFilterIntensityItemBinding)bind(component, view, R.layout.adapter_layout_filter_intensity_item);
  }
}
