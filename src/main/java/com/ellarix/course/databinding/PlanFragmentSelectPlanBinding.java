/*
 * Holds typed references to the views of the plan_fragment_select_plan layout and offers the
 * static entry points that create or attach a binding for it. The inflate overloads hand the
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads resolve a binding for a
 * view that is already inflated. The concrete subclass supplies every view through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the overload that takes one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.R;
import com.lihang.ShadowLayout;

public abstract class PlanFragmentSelectPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAiRecommended;

  @NonNull
  public final ConstraintLayout clTargetPlan;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTrainingProgram;

  @NonNull
  public final ImageView ivAiBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivProgramBg;

  @NonNull
  public final ImageView ivTargetBg;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final ShadowLayout slAiPlan;

  @NonNull
  public final ShadowLayout slProgramPlan;

  @NonNull
  public final ShadowLayout slTargetPlan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBright;

  /**
   * Stores each view argument in the field of the same name. The subclass passes the views in this
   * exact parameter order, so adding, removing or reordering a view means changing both
   * constructors together. _localFieldCount is the number of observed fields the superclass
   * tracks, and the subclass passes 0 for this layout.
   */
  protected PlanFragmentSelectPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAiRecommended, ConstraintLayout clTargetPlan, ConstraintLayout clTitle,
      ConstraintLayout clTrainingProgram, ImageView ivAiBg, ImageView ivBack, ImageView ivHistory,
      ImageView ivProgramBg, ImageView ivTargetBg, NestedScrollView nSV, ShadowLayout slAiPlan,
      ShadowLayout slProgramPlan, ShadowLayout slTargetPlan, TextView tvTitle, View viewBright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAiRecommended = clAiRecommended;
    this.clTargetPlan = clTargetPlan;
    this.clTitle = clTitle;
    this.clTrainingProgram = clTrainingProgram;
    this.ivAiBg = ivAiBg;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.ivProgramBg = ivProgramBg;
    this.ivTargetBg = ivTargetBg;
    this.nSV = nSV;
    this.slAiPlan = slAiPlan;
    this.slProgramPlan = slProgramPlan;
    this.slTargetPlan = slTargetPlan;
    this.tvTitle = tvTitle;
    this.viewBright = viewBright;
  }

  @NonNull
  public static PlanFragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated views to root only when attachToRoot is true. If root is null, the
    // layout's root view has no parent to supply its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<PlanFragmentSelectPlanBinding>inflateInternal(inflater, R.layout.plan_fragment_select_plan, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned views have no parent and the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<PlanFragmentSelectPlanBinding>inflateInternal(inflater, R.layout.plan_fragment_select_plan, null, false, component);
  }

  /**
   * The view should be the root of an inflated plan_fragment_select_plan layout.
   */
  public static PlanFragmentSelectPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentSelectPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout id through the static bind of ViewDataBinding, then casts it
    // to this type.
    return (PlanFragmentSelectPlanBinding)bind(component, view, R.layout.plan_fragment_select_plan);
  }
}
