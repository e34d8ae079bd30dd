/*
 * Typed binding for the course_fragment_push_course_list layout. It holds final references to the
 * layout's ConstraintLayout, its included title binding, a RecyclerView and a SmartRefreshLayout,
 * all handed in by a subclass constructor. The static inflate and bind methods pass the layout id
 * to ViewDataBinding helpers, which choose and build the concrete binding. The overloads that take
 * no component supply DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseFragmentPushCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout father;

  /**
   * This is the binding of an included layout, not a plain view, so the title's own views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate; the concrete
   * subclass passes 1, the single slot that watches layoutTitle.
   */
  protected CourseFragmentPushCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout father, LayoutCommentTopBinding layoutTitle,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.father = father;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CourseFragmentPushCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentPushCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, and the fragment or adapter attaches the view later.
    return ViewDataBinding.<CourseFragmentPushCourseListBinding>inflateInternal(inflater, R.layout.course_fragment_push_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentPushCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentPushCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are not resolved against any
    // container.
    return ViewDataBinding.<CourseFragmentPushCourseListBinding>inflateInternal(inflater, R.layout.course_fragment_push_course_list, null, false, component);
  }

  public static CourseFragmentPushCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentPushCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from course_fragment_push_course_list,
    // since that layout id drives the lookup.
    return (CourseFragmentPushCourseListBinding)bind(component, view, R.layout.course_fragment_push_course_list);
  }
}
