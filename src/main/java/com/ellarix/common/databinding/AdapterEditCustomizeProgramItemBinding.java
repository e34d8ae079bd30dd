/*
 * Typed binding for the adapter_edit_customize_program_item layout, exposing a TextView named
 * location and an EditText named speedLevel. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout
 * resource to ViewDataBinding.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * Exposes one read-only label and one editable field; reading user input means querying speedLevel
 * directly, since the binding observes nothing.
 */
public abstract class AdapterEditCustomizeProgramItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView location;

  /**
   * An EditText, so its text can change through user input after binding.
   */
  @NonNull
  public final EditText speedLevel;

  /**
   * Assigns the two views found by the concrete binding; _localFieldCount is handed to the base
   * class.
   */
  protected AdapterEditCustomizeProgramItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView location, EditText speedLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
    this.speedLevel = speedLevel;
  }

  @NonNull
  public static AdapterEditCustomizeProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the list parent and attachToRoot false, the row takes its layout params from that
    // parent but is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEditCustomizeProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding typed by the type
    // argument.
    return ViewDataBinding.<AdapterEditCustomizeProgramItemBinding>inflateInternal(inflater, R.layout.adapter_edit_customize_program_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterEditCustomizeProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes have nothing to resolve against yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterEditCustomizeProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the parent-taking overload with null root and attachToRoot false.
    return ViewDataBinding.<AdapterEditCustomizeProgramItemBinding>inflateInternal(inflater, R.layout.adapter_edit_customize_program_item, null, false, component);
  }

  public static AdapterEditCustomizeProgramItemBinding bind(@NonNull View view) {
    // Gets the binding for a view that already comes from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterEditCustomizeProgramItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes that layout.
    return (AdapterEditCustomizeProgramItemBinding)bind(component, view, R.layout.adapter_edit_customize_program_item);
  }
}
