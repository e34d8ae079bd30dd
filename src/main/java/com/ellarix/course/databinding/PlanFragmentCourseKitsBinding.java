/*
 * Base type for the course-kits screen binding, holding the included title binding, a RecyclerView
 * and a SmartRefreshLayout as final public fields. Every static inflate and bind overload resolves
 * to plan_fragment_course_kits, either through ViewDataBinding.inflateInternal or through bind.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the views and its local field count through the protected constructor.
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

import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class PlanFragmentCourseKitsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete class
   * passes 1 for the included title.
   */
  protected PlanFragmentCourseKitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommentTopBinding layoutTitle, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PlanFragmentCourseKitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentCourseKitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentCourseKitsBinding>inflateInternal(inflater, R.layout.plan_fragment_course_kits, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentCourseKitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentCourseKitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<PlanFragmentCourseKitsBinding>inflateInternal(inflater, R.layout.plan_fragment_course_kits, null, false, component);
  }

  public static PlanFragmentCourseKitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentCourseKitsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view tree instead of inflating a new one, using the layout id to
    // pick the binding class; the result is cast to this type.
    return (PlanFragmentCourseKitsBinding)bind(component, view, R.layout.plan_fragment_course_kits);
  }
}
