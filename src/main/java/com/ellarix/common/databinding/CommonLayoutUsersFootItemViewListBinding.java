/*
 * Holds a binding for the common_layout_users_foot_item_view_list layout, with its tvUsersCount
 * TextView in a final field. Callers use the static inflate and bind overloads. Those without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and hand it to the deprecated
 * overloads. The deprecated overloads call ViewDataBinding.inflateInternal or the inherited bind,
 * in each case with this layout's id.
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

public abstract class CommonLayoutUsersFootItemViewListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUsersCount;

  /**
   * A subclass supplies the TextView, which is stored once in the final tvUsersCount.
   */
  protected CommonLayoutUsersFootItemViewListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUsersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUsersCount = tvUsersCount;
  }

  @NonNull
  public static CommonLayoutUsersFootItemViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_layout_users_foot_item_view_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonLayoutUsersFootItemViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_layout_users_foot_item_view_list and returns the binding typed as this class
    // through the explicit type argument.
    return ViewDataBinding.<CommonLayoutUsersFootItemViewListBinding>inflateInternal(inflater, R.layout.common_layout_users_foot_item_view_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutUsersFootItemViewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_layout_users_foot_item_view_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonLayoutUsersFootItemViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so the caller must attach
    // it.
    return ViewDataBinding.<CommonLayoutUsersFootItemViewListBinding>inflateInternal(inflater, R.layout.common_layout_users_foot_item_view_list, null, false, component);
  }

  public static CommonLayoutUsersFootItemViewListBinding bind(@NonNull View view) {
    // Binding an existing view goes through the default component and the cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonLayoutUsersFootItemViewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This reaches the inherited static bind(Object, View, int) by its argument order, then casts
    // the result to this type.
    return (CommonLayoutUsersFootItemViewListBinding)bind(component, view, R.layout.common_layout_users_foot_item_view_list);
  }
}
