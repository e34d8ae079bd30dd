/*
 * Gives typed access to the fragment_world_tour_home layout: a refresh layout, a nested scroll
 * view, a list and the binding of an included banner layout. The inflate and bind factories pass
 * the layout id to ViewDataBinding, which builds the concrete subclass and hands it the located
 * views and the child binding. Overloads without a component supply DataBindingUtil's default one.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.view.carousel.NewNestedScrollView;
import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWorldTourHomeBinding extends ViewDataBinding {
  /**
   * Binding of the included adapter_world_tour_banner layout, not a view; its views are reached
   * through its own fields and getRoot().
   */
  @NonNull
  public final AdapterWorldTourBannerBinding bannerLayout;

  @NonNull
  public final NewNestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentWorldTourHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdapterWorldTourBannerBinding bannerLayout,
      NewNestedScrollView nestedScrollView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // The subclass passes 1, the single observed field being bannerLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentWorldTourHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorldTourHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null.
    return ViewDataBinding.<FragmentWorldTourHomeBinding>inflateInternal(inflater, R.layout.fragment_world_tour_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorldTourHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorldTourHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentWorldTourHomeBinding>inflateInternal(inflater, R.layout.fragment_world_tour_home, null, false, component);
  }

  public static FragmentWorldTourHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorldTourHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type.
    return (FragmentWorldTourHomeBinding)bind(component, view, R.layout.fragment_world_tour_home);
  }
}
