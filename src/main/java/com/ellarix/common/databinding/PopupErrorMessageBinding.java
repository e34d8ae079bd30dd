/*
 * Declares the binding for the error message popup layout. It exposes a prompt TextView and a
 * Space view, both set once in the constructor. The static factories either inflate
 * R.layout.popup_error_message or bind a view already built from it. The short overloads pass the
 * default binding component through to the deprecated long overloads, which call into
 * ViewDataBinding.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class PopupErrorMessageBinding extends ViewDataBinding {
  public final TextView accountErrorPrompt;

  /**
   * Space is a platform view that takes up layout room without drawing anything.
   */
  public final Space space;

  /**
   * Takes the two views in field order. _localFieldCount is the number of observable fields the
   * binding watches.
   */
  protected PopupErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountErrorPrompt, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountErrorPrompt = accountErrorPrompt;
    this.space = space;
  }

  @NonNull
  public static PopupErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the inflated root is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding that inflateInternal creates for this layout.
    return ViewDataBinding.<PopupErrorMessageBinding>inflateInternal(inflater, R.layout.popup_error_message, root, attachToRoot, component);
  }

  @NonNull
  public static PopupErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<PopupErrorMessageBinding>inflateInternal(inflater, R.layout.popup_error_message, null, false, component);
  }

  public static PopupErrorMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupErrorMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works for views whose root belongs to popup_error_message, because the result is cast
    // to this type.
    return (PopupErrorMessageBinding)bind(component, view, R.layout.popup_error_message);
  }
}
