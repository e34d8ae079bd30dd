/*
 * Holds direct references to the views of the course_fragment_course_list layout, including the
 * binding of its included title layout. It also offers static factories that inflate that layout
 * or bind to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to an overload that delegates to ViewDataBinding with the
 * layout id.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.course.R;
import com.ellarix.course.view.CourseFilterViewGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseFragmentCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final CourseFilterViewGroup filterWidget;

  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final LinearLayout llFather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass the observed field count on to ViewDataBinding and supply each view already
   * found in the inflated hierarchy. The fields are final, so these references never change after
   * construction.
   */
  protected CourseFragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout father, CourseFilterViewGroup filterWidget, LayoutCommentTopBinding layoutTitle,
      LinearLayout llFather, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.father = father;
    this.filterWidget = filterWidget;
    this.layoutTitle = layoutTitle;
    this.llFather = llFather;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static CourseFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the new hierarchy is not added to root, though root may still
    // supply its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentCourseListBinding>inflateInternal(inflater, R.layout.course_fragment_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent
    // layout parameters.
    return ViewDataBinding.<CourseFragmentCourseListBinding>inflateInternal(inflater, R.layout.course_fragment_course_list, null, false, component);
  }

  /**
   * Binds to an existing view that must come from course_fragment_course_list.
   */
  public static CourseFragmentCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the given view.
    return (CourseFragmentCourseListBinding)bind(component, view, R.layout.course_fragment_course_list);
  }
}
