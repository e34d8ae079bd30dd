/*
 * Declares the binding for the popup_estimated_caloriesr layout. It holds one TextView, content,
 * which the constructor assigns once. The inflate overloads either add the default component or
 * take one explicitly, then have ViewDataBinding inflate the layout and return its concrete
 * binding. bind does the same for a view that already exists.
 */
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

public abstract class PopupEstimatedCaloriesrBinding extends ViewDataBinding {
  public final TextView content;

  /**
   * The subclass passes the view it found in the layout, and the field keeps that reference for
   * the binding's lifetime.
   */
  protected PopupEstimatedCaloriesrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static PopupEstimatedCaloriesrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root is used for layout params, and for attachment
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEstimatedCaloriesrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The non-deprecated overload above supplies the component.
    return ViewDataBinding.<PopupEstimatedCaloriesrBinding>inflateInternal(inflater, R.layout.popup_estimated_caloriesr, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEstimatedCaloriesrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEstimatedCaloriesrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEstimatedCaloriesrBinding>inflateInternal(inflater, R.layout.popup_estimated_caloriesr, null, false, component);
  }

  /**
   * The view must be the root of popup_estimated_caloriesr, because the two-argument overload
   * casts the bound result to this type.
   */
  public static PopupEstimatedCaloriesrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEstimatedCaloriesrBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupEstimatedCaloriesrBinding)bind(component, view, R.layout.popup_estimated_caloriesr);
  }
}
