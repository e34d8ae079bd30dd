/*
 * Declares the binding for the popup_estimated_caloriesr_combination layout. Its only view
 * reference is the TextView content, assigned once in the constructor. Static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The shorter overloads of each add the default binding component and forward to the
 * deprecated versions that take an explicit component.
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

public abstract class PopupEstimatedCaloriesrCombinationBinding extends ViewDataBinding {
  /**
   * This field is distinct from the same-named field in PopupEstimatedCaloriesrBinding, because
   * each belongs to its own layout.
   */
  public final TextView content;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected PopupEstimatedCaloriesrCombinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static PopupEstimatedCaloriesrCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The parent provides layout params and receives the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEstimatedCaloriesrCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for
    // R.layout.popup_estimated_caloriesr_combination.
    return ViewDataBinding.<PopupEstimatedCaloriesrCombinationBinding>inflateInternal(inflater, R.layout.popup_estimated_caloriesr_combination, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEstimatedCaloriesrCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEstimatedCaloriesrCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root.
    return ViewDataBinding.<PopupEstimatedCaloriesrCombinationBinding>inflateInternal(inflater, R.layout.popup_estimated_caloriesr_combination, null, false, component);
  }

  /**
   * Wraps an existing view using the default component.
   */
  public static PopupEstimatedCaloriesrCombinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEstimatedCaloriesrCombinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this type, so the view must come from this same combination layout.
    return (PopupEstimatedCaloriesrCombinationBinding)bind(component, view, R.layout.popup_estimated_caloriesr_combination);
  }
}
