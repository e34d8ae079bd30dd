/*
 * Declares five typed, final view references for the plan_fragment_ai_recommended_change_courses
 * layout. It also provides the static inflate and bind factories that produce the concrete
 * binding. A subclass must pass its mapped views in this constructor's parameter order. Every
 * factory uses the same layout id, either through inflateInternal or ViewDataBinding.bind.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Databinding绑定类接口
 */
public abstract class PlanFragmentAiRecommendedChangeCoursesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so refresh and load callbacks are set on this field rather than
   * on a plain View.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view once; _localFieldCount tells the superclass how many observed fields to
   * track.
   */
  protected PlanFragmentAiRecommendedChangeCoursesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout father, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.father = father;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static PlanFragmentAiRecommendedChangeCoursesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentAiRecommendedChangeCoursesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentAiRecommendedChangeCoursesBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_recommended_change_courses, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static PlanFragmentAiRecommendedChangeCoursesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentAiRecommendedChangeCoursesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentAiRecommendedChangeCoursesBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_recommended_change_courses, null, false, component);
  }

  /**
   * Uses the default component. The view should be this layout's root, because the binding is
   * looked up by layout id.
   */
  public static PlanFragmentAiRecommendedChangeCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentAiRecommendedChangeCoursesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlanFragmentAiRecommendedChangeCoursesBinding)bind(component, view, R.layout.plan_fragment_ai_recommended_change_courses);
  }
}
