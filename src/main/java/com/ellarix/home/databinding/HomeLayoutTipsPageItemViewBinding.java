/*
 * Holds typed references to the root ConstraintLayout and the RecyclerView of the tips page
 * layout. It declares no bound variables, so the binding carries views only. Its static factories
 * either inflate home_layout_tips_page_item_view or bind an existing view, and the overloads
 * without a component forward DataBindingUtil's default component.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.home.R;

public abstract class HomeLayoutTipsPageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView recyclerViewTipPage;

  /**
   * The subclass passes the root as cl and the id-mapped RecyclerView as recyclerViewTipPage, with
   * zero observed fields.
   */
  protected HomeLayoutTipsPageItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, RecyclerView recyclerViewTipPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.recyclerViewTipPage = recyclerViewTipPage;
  }

  @NonNull
  public static HomeLayoutTipsPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTipsPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the new view still takes its layout params
    // from root without being added to it.
    return ViewDataBinding.<HomeLayoutTipsPageItemViewBinding>inflateInternal(inflater, R.layout.home_layout_tips_page_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutTipsPageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTipsPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<HomeLayoutTipsPageItemViewBinding>inflateInternal(inflater, R.layout.home_layout_tips_page_item_view, null, false, component);
  }

  public static HomeLayoutTipsPageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutTipsPageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast depends on the layout id
    // resolving to this binding type.
    return (HomeLayoutTipsPageItemViewBinding)bind(component, view, R.layout.home_layout_tips_page_item_view);
  }
}
