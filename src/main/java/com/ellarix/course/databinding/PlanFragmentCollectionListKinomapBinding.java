/*
 * Declares typed handles for the two views of the plan_fragment_collection_list_kinomap layout, a
 * SmartRefreshLayout and a SwipeMenuRecyclerView, plus static factories that inflate or bind it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in the base bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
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

public abstract class PlanFragmentCollectionListKinomapBinding extends ViewDataBinding {

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Keeps the two views passed in by the subclass in final fields, so the references never change
   * after construction.
   */
  protected PlanFragmentCollectionListKinomapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeMenuRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static PlanFragmentCollectionListKinomapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentCollectionListKinomapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PlanFragmentCollectionListKinomapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.plan_fragment_collection_list_kinomap, root, attachToRoot, component));
  }

  /**
   * Inflates detached with a null parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static PlanFragmentCollectionListKinomapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentCollectionListKinomapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((PlanFragmentCollectionListKinomapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.plan_fragment_collection_list_kinomap, null, false, component));
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static PlanFragmentCollectionListKinomapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentCollectionListKinomapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlanFragmentCollectionListKinomapBinding)bind(component, view, R.layout.plan_fragment_collection_list_kinomap);
  }
}
