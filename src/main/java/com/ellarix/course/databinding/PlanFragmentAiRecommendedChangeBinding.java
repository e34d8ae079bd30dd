/*
 * Declares the typed view references for the plan_fragment_ai_recommended_change layout and the
 * static entry points that create its binding. A subclass constructor receives views that are
 * already mapped and stores each one once in a final field, so the references stay fixed for the
 * binding's life. Every inflate overload ends in inflateInternal with the same layout id. Both
 * bind overloads cast the result of ViewDataBinding.bind for that id.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

/**
 * DataBinding 绑定类，包含布局中需要绑定的 View 引用
 */
public abstract class PlanFragmentAiRecommendedChangeBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView etPlanName;

  @NonNull
  public final FrameLayout flAfter;

  @NonNull
  public final FrameLayout flNext;

  /**
   * Holds the binding of the included header layout rather than a View; the header's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final ShadowLayout slCreatePlan;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPlanTitle;

  /**
   * The parameter order is the order in which a subclass must pass its mapped views.
   * _localFieldCount is the number of observed fields the superclass tracks.
   */
  protected PlanFragmentAiRecommendedChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, TextView etPlanName, FrameLayout flAfter,
      FrameLayout flNext, LayoutCommentTopBinding layoutTitle, NestedScrollView nSV,
      RecyclerView rvCourse, ShadowLayout sl, ShadowLayout slCreatePlan, TextView tvCreate,
      TextView tvMonth, TextView tvPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.etPlanName = etPlanName;
    this.flAfter = flAfter;
    this.flNext = flNext;
    this.layoutTitle = layoutTitle;
    this.nSV = nSV;
    this.rvCourse = rvCourse;
    this.sl = sl;
    this.slCreatePlan = slCreatePlan;
    this.tvCreate = tvCreate;
    this.tvMonth = tvMonth;
    this.tvPlanTitle = tvPlanTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static PlanFragmentAiRecommendedChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentAiRecommendedChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to inflateInternal along with this layout's id.
    return ViewDataBinding.<PlanFragmentAiRecommendedChangeBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_recommended_change, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentAiRecommendedChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentAiRecommendedChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentAiRecommendedChangeBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_recommended_change, null, false, component);
  }

  /**
   * The view should be the root of this layout, because binding is resolved by the layout id.
   */
  public static PlanFragmentAiRecommendedChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentAiRecommendedChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlanFragmentAiRecommendedChangeBinding)bind(component, view, R.layout.plan_fragment_ai_recommended_change);
  }
}
