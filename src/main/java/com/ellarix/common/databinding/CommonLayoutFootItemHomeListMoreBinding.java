/*
 * Gives typed access to the common_layout_foot_item_home_list_more layout, whose tvUsersCount
 * TextView is held in a final field set once by the protected constructor. The static factories
 * form two chains. Overloads without a component look up DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated variants. Those variants call ViewDataBinding.inflateInternal or the
 * inherited bind with this layout's id.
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

public abstract class CommonLayoutFootItemHomeListMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUsersCount;

  /**
   * Only subclasses can call this. The view passed in becomes tvUsersCount and cannot be replaced
   * later, since the field is final.
   */
  protected CommonLayoutFootItemHomeListMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUsersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUsersCount = tvUsersCount;
  }

  @NonNull
  public static CommonLayoutFootItemHomeListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_layout_foot_item_home_list_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonLayoutFootItemHomeListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root as part of
    // inflation. With false, root only supplies layout parameters.
    return ViewDataBinding.<CommonLayoutFootItemHomeListMoreBinding>inflateInternal(inflater, R.layout.common_layout_foot_item_home_list_more, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutFootItemHomeListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_layout_foot_item_home_list_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonLayoutFootItemHomeListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<CommonLayoutFootItemHomeListMoreBinding>inflateInternal(inflater, R.layout.common_layout_foot_item_home_list_more, null, false, component);
  }

  public static CommonLayoutFootItemHomeListMoreBinding bind(@NonNull View view) {
    // For a view that is already inflated; pairs with the overload below using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonLayoutFootItemHomeListMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind(Object, View, int) is chosen by argument order, and its result is
    // cast to this binding type.
    return (CommonLayoutFootItemHomeListMoreBinding)bind(component, view, R.layout.common_layout_foot_item_home_list_more);
  }
}
