/*
 * Typed binding for the adapter_distance_bottom_list_item layout, which exposes one
 * ResultlItemView from the app's view package. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout
 * resource to ViewDataBinding.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.ResultlItemView;

/**
 * The row has a single referenced view, so all content setup goes through resultlItemView.
 */
public abstract class AdapterDistanceBottomListItemBinding extends ViewDataBinding {
  /**
   * Non-null by annotation, so callers use it directly after inflate or bind.
   */
  @NonNull
  public final ResultlItemView resultlItemView;

  /**
   * Stores the view supplied by the concrete binding and gives _localFieldCount to the base class.
   */
  protected AdapterDistanceBottomListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ResultlItemView resultlItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultlItemView = resultlItemView;
  }

  @NonNull
  public static AdapterDistanceBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the list parent and attachToRoot false, the item gets the parent's layout params but is
    // not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDistanceBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_distance_bottom_list_item and returns its binding under
    // this type.
    return ViewDataBinding.<AdapterDistanceBottomListItemBinding>inflateInternal(inflater, R.layout.adapter_distance_bottom_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDistanceBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout attributes are not resolved at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDistanceBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the parent-taking overload with null root and attachToRoot false.
    return ViewDataBinding.<AdapterDistanceBottomListItemBinding>inflateInternal(inflater, R.layout.adapter_distance_bottom_list_item, null, false, component);
  }

  public static AdapterDistanceBottomListItemBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDistanceBottomListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding; the cast assumes the view came from this layout.
    return (AdapterDistanceBottomListItemBinding)bind(component, view, R.layout.adapter_distance_bottom_list_item);
  }
}
