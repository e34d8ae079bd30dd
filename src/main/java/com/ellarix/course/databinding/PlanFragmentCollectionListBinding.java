/*
 * Declares typed handles for the two views of the plan_fragment_collection_list layout, a
 * SmartRefreshLayout and a SwipeMenuRecyclerView, plus static factories that create or attach the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in the base bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PlanFragmentCollectionListBinding extends ViewDataBinding {

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the two views resolved by the subclass; the fields are final, so the references stay
   * fixed for the binding's lifetime.
   */
  protected PlanFragmentCollectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeMenuRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PlanFragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PlanFragmentCollectionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.plan_fragment_collection_list, root, attachToRoot, component));
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to the hierarchy.
   */
  @NonNull
  public static PlanFragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((PlanFragmentCollectionListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.plan_fragment_collection_list, null, false, component));
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, instead of inflating
   * a new one.
   */
  public static PlanFragmentCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentCollectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlanFragmentCollectionListBinding)bind(component, view, R.layout.plan_fragment_collection_list);
  }
}
