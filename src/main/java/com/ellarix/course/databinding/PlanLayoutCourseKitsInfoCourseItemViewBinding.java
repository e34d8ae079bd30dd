package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.course.R;

/**
 * Abstract binding for a course row in a kit's info list. It exposes ivTime, tvCourseName and
 * tvTime, while the root and thumbnail are held only by the subclass.
 */
public abstract class PlanLayoutCourseKitsInfoCourseItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTime;
  @NonNull
  public final TextView tvCourseName;
  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CourseDetails mViewModel;

  protected PlanLayoutCourseKitsInfoCourseItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTime, TextView tvCourseName, TextView tvTime) {
    // The Impl passes 0 here, so no observable fields are listened to.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime = ivTime;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    // Null until setViewModel is called, and null again if null is passed.
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCourseKitsInfoCourseItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_layout_course_kits_info_course_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PlanLayoutCourseKitsInfoCourseItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root is not
    // added to it.
    return ViewDataBinding.<PlanLayoutCourseKitsInfoCourseItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_kits_info_course_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCourseKitsInfoCourseItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_layout_course_kits_info_course_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PlanLayoutCourseKitsInfoCourseItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<PlanLayoutCourseKitsInfoCourseItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_kits_info_course_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutCourseKitsInfoCourseItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PlanLayoutCourseKitsInfoCourseItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because bind resolves the binding by this layout
    // id.
    return (PlanLayoutCourseKitsInfoCourseItemViewBinding)bind(component, view, R.layout.plan_layout_course_kits_info_course_item_view);
  }
}
