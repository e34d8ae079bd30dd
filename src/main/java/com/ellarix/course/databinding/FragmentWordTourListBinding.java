/*
 * Gives typed access to the three views of the fragment_word_tour_list layout: a CourseFilterView,
 * a SmartRefreshLayout and a RecyclerView. The inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and hands the located views to the protected
 * constructor for storage in public final fields. Overloads without a component supply
 * DataBindingUtil's default one.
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

import com.ellarix.common.view.CourseFilterView;
import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWordTourListBinding extends ViewDataBinding {
  @NonNull
  public final CourseFilterView courseFilterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentWordTourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CourseFilterView courseFilterView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // The subclass passes 0 here, as no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.courseFilterView = courseFilterView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentWordTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null.
    return ViewDataBinding.<FragmentWordTourListBinding>inflateInternal(inflater, R.layout.fragment_word_tour_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordTourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentWordTourListBinding>inflateInternal(inflater, R.layout.fragment_word_tour_list, null, false, component);
  }

  public static FragmentWordTourListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordTourListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type for the view.
    return (FragmentWordTourListBinding)bind(component, view, R.layout.fragment_word_tour_list);
  }
}
