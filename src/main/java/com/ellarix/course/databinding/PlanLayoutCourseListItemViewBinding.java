package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.plan.UpcomingDetails;
import com.ellarix.course.R;

/**
 * Abstract binding for an upcoming-course list row. All eight child views are exposed, and the
 * LinearLayout root is held by the subclass.
 */
public abstract class PlanLayoutCourseListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cv;
  @NonNull
  public final ShapeableImageView ivLogo;
  @NonNull
  public final ImageView ivOperation;
  @NonNull
  public final RecyclerView recyclerViewHead;
  @NonNull
  public final TextView tvCourseName;
  @NonNull
  public final TextView tvDateTime;
  @NonNull
  public final TextView tvOperation;
  @NonNull
  public final TextView tvTime;

  @Bindable
  protected UpcomingDetails mViewModel;

  protected PlanLayoutCourseListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cv,
      ShapeableImageView ivLogo, ImageView ivOperation,
      RecyclerView recyclerViewHead, TextView tvCourseName,
      TextView tvDateTime, TextView tvOperation, TextView tvTime) {
    // The Impl passes 0 here, so no observable fields are listened to.
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivLogo = ivLogo;
    this.ivOperation = ivOperation;
    this.recyclerViewHead = recyclerViewHead;
    this.tvCourseName = tvCourseName;
    this.tvDateTime = tvDateTime;
    this.tvOperation = tvOperation;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable UpcomingDetails viewModel);

  @Nullable
  public UpcomingDetails getViewModel() {
    // Null until setViewModel is called, and null again if null is passed.
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCourseListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_layout_course_list_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PlanLayoutCourseListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root is not
    // added to it.
    return ViewDataBinding.<PlanLayoutCourseListItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCourseListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_layout_course_list_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PlanLayoutCourseListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no layout params until it is added to a container.
    return ViewDataBinding.<PlanLayoutCourseListItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_list_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutCourseListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PlanLayoutCourseListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because bind resolves the binding by this layout
    // id.
    return (PlanLayoutCourseListItemViewBinding)bind(component, view, R.layout.plan_layout_course_list_item_view);
  }
}
