/*
 * Typed binding for course_fragment_title. It holds a course filter view group, two RecyclerViews
 * and a SmartRefreshLayout as final fields set by a subclass constructor. The static inflate and
 * bind overloads pass the layout id to ViewDataBinding helpers, which choose the concrete binding;
 * the short forms add the default component.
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

import com.ellarix.course.R;
import com.ellarix.course.view.CourseFilterViewGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseFragmentTitleBinding extends ViewDataBinding {
  /**
   * CourseFilterViewGroup is a custom view from the course module, reached directly rather than
   * through an included binding.
   */
  @NonNull
  public final CourseFilterViewGroup filterWidget;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerViewTags and recyclerView are separate lists from the layout's recyclerView_tags and
   * recyclerView ids; they are easy to mix up.
   */
  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The base class allocates _localFieldCount observable slots; the subclass passes 0 because
   * nothing here is observed.
   */
  protected CourseFragmentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CourseFilterViewGroup filterWidget, RecyclerView recyclerView, RecyclerView recyclerViewTags,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterWidget = filterWidget;
    this.recyclerView = recyclerView;
    this.recyclerViewTags = recyclerViewTags;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CourseFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<CourseFragmentTitleBinding>inflateInternal(inflater, R.layout.course_fragment_title, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<CourseFragmentTitleBinding>inflateInternal(inflater, R.layout.course_fragment_title, null, false, component);
  }

  public static CourseFragmentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from course_fragment_title, whose id drives the lookup.
    return (CourseFragmentTitleBinding)bind(component, view, R.layout.course_fragment_title);
  }
}
