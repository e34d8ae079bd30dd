/*
 * Typed binding for the adapter_dynamic_control_item layout, exposing a LinearLayout named
 * contentLayout and a TextView named modeContro. The short overloads add DataBindingUtil's default
 * component and delegate to the deprecated ones, which give the layout resource to ViewDataBinding
 * to inflate or bind.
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

/**
 * Two view fields, both set once in the constructor and never reassigned.
 */
public abstract class AdapterDynamicControlItemBinding extends ViewDataBinding {
  /**
   * A LinearLayout, so any child views added at runtime are laid out in a single row or column.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView modeContro;

  /**
   * Only assigns the views the subclass already located; _localFieldCount goes to the base class.
   */
  protected AdapterDynamicControlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TextView modeContro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.modeContro = modeContro;
  }

  @NonNull
  public static AdapterDynamicControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list parent with attachToRoot false so layout params resolve against it without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDynamicControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast through the type argument.
    return ViewDataBinding.<AdapterDynamicControlItemBinding>inflateInternal(inflater, R.layout.adapter_dynamic_control_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDynamicControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; root layout attributes wait until the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDynamicControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking form with null root and attachToRoot false.
    return ViewDataBinding.<AdapterDynamicControlItemBinding>inflateInternal(inflater, R.layout.adapter_dynamic_control_item, null, false, component);
  }

  public static AdapterDynamicControlItemBinding bind(@NonNull View view) {
    // Returns the binding for an existing view built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDynamicControlItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast depends on that layout.
    return (AdapterDynamicControlItemBinding)bind(component, view, R.layout.adapter_dynamic_control_item);
  }
}
