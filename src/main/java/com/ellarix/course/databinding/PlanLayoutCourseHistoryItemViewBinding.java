/*
 * Declares the typed view handles and the bindable CourseDetails model for the course history row
 * layout, along with static factories that create a binding for that layout or attach one to it.
 * Each inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes the layout resource
 * to ViewDataBinding. A subclass supplies the views and setViewModel; getViewModel returns the
 * last stored model.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.course.R;

public abstract class PlanLayoutCourseHistoryItemViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.ellarix.common.view.BuyPointsView buyPoints;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cv;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the model most recently passed to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected CourseDetails mViewModel;

  /**
   * The views arrive already located by the subclass, so each final field is assigned once here.
   */
  protected PlanLayoutCourseHistoryItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.ellarix.common.view.BuyPointsView buyPoints,
      androidx.constraintlayout.widget.ConstraintLayout cv, ImageView ivOperation, ImageView ivTime,
      RecyclerView recyclerViewHead, TextView tvCourseName, TextView tvOperation, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPoints = buyPoints;
    this.cv = cv;
    this.ivOperation = ivOperation;
    this.ivTime = ivTime;
    this.recyclerViewHead = recyclerViewHead;
    this.tvCourseName = tvCourseName;
    this.tvOperation = tvOperation;
    this.tvTime = tvTime;
  }

  /**
   * The subclass implements this to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCourseHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PlanLayoutCourseHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<PlanLayoutCourseHistoryItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_history_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCourseHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PlanLayoutCourseHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is created detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<PlanLayoutCourseHistoryItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_history_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutCourseHistoryItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static PlanLayoutCourseHistoryItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (PlanLayoutCourseHistoryItemViewBinding)bind(component, view, R.layout.plan_layout_course_history_item_view);
  }
}
