/*
 * Holds references to the course layout's root FrameLayout, its refresh layout, nested scroll view
 * and list, and exposes static factories for that layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.course_fragment_course, and the bind overloads end
 * in ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.view.carousel.NewNestedScrollView;
import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseFragmentCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAllView;

  @NonNull
  public final NewNestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters follow alphabetical field order, so the root view must be passed as flAllView in
   * the first position.
   */
  protected CourseFragmentCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAllView, NewNestedScrollView nestedScrollView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAllView = flAllView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params for the root. With attachToRoot true, the root is
    // also added to that parent as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentCourseBinding>inflateInternal(inflater, R.layout.course_fragment_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentCourseBinding>inflateInternal(inflater, R.layout.course_fragment_course, null, false, component);
  }

  @NonNull
  public static CourseFragmentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (CourseFragmentCourseBinding)bind(component, view, R.layout.course_fragment_course);
  }
}
