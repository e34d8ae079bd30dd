/*
 * Holds typed references to the twelve id-bearing views of the plan_fragment_adjust_plan layout,
 * plus static factories that produce the binding. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload asks
 * ViewDataBinding to inflate the layout, or to bind an existing tree, by its layout id. The class
 * is abstract, so the returned object is always a concrete subclass, which fills every final field
 * once through the protected constructor.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

public abstract class PlanFragmentAdjustPlanBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final FrameLayout flAfter;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRefreshDate;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position in the same order as the fields. Four of them are TextViews, so
   * swapping two would still compile but wire the wrong view.
   */
  protected PlanFragmentAdjustPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ConstraintLayout clContent, ConstraintLayout father,
      FrameLayout flAfter, FrameLayout flNext, ImageView ivBack, LinearLayout llRefreshDate,
      ShadowLayout sl, TextView tvConfirm, TextView tvDelete, TextView tvMonth, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clContent = clContent;
    this.father = father;
    this.flAfter = flAfter;
    this.flNext = flNext;
    this.ivBack = ivBack;
    this.llRefreshDate = llRefreshDate;
    this.sl = sl;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies layout params for the inflated root view. attachToRoot decides whether that view
   * is also added to root.
   */
  @NonNull
  public static PlanFragmentAdjustPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the component from Data Binding. Use
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static PlanFragmentAdjustPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentAdjustPlanBinding>inflateInternal(inflater, R.layout.plan_fragment_adjust_plan, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentAdjustPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, LayoutInflater has no container to resolve the root view's layout_
    // attributes against, and the caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the component from Data Binding. Use
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static PlanFragmentAdjustPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentAdjustPlanBinding>inflateInternal(inflater, R.layout.plan_fragment_adjust_plan, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static PlanFragmentAdjustPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the component from Data Binding. Use
   *     {@link #bind(View)}.
   */
  @Deprecated
  public static PlanFragmentAdjustPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the runtime returns a binding for this layout id, so view should be
    // the root of a plan_fragment_adjust_plan tree.
    return (PlanFragmentAdjustPlanBinding)bind(component, view, R.layout.plan_fragment_adjust_plan);
  }
}
