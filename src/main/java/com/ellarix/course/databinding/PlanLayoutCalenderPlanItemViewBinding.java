/*
 * Declares the view fields and the Schedule variable for the calendar's plan item layout, which
 * holds a goal progress view together with goal and finished texts. Static methods inflate the
 * layout or bind a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. The
 * concrete subclass implements setViewModel and writes the bound values.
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

import com.ellarix.common.network.bean.plan.Schedule;
import com.ellarix.common.view.WeeklyGoalProgress;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

public abstract class PlanLayoutCalenderPlanItemViewBinding extends ViewDataBinding {
  /**
   * Progress view, held here because it has an id. The concrete binding writes no value to it.
   */
  @NonNull
  public final WeeklyGoalProgress goalProgress;

  @NonNull
  public final ImageView ivPlanFinished;

  @NonNull
  public final ShadowLayout slUp;

  @NonNull
  public final TextView tvFinishedContent;

  @NonNull
  public final TextView tvFinishedTitle;

  @NonNull
  public final DinTextView tvPlanContent;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTitle;

  @Bindable
  protected Schedule mViewModel;

  protected PlanLayoutCalenderPlanItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WeeklyGoalProgress goalProgress, ImageView ivPlanFinished,
      ShadowLayout slUp, TextView tvFinishedContent, TextView tvFinishedTitle,
      DinTextView tvPlanContent, TextView tvPlanName, TextView tvPlanTitle) {
    // The local field count is forwarded so the parent can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.goalProgress = goalProgress;
    this.ivPlanFinished = ivPlanFinished;
    this.slUp = slUp;
    this.tvFinishedContent = tvFinishedContent;
    this.tvFinishedTitle = tvFinishedTitle;
    this.tvPlanContent = tvPlanContent;
    this.tvPlanName = tvPlanName;
    this.tvPlanTitle = tvPlanTitle;
  }

  /**
   * Implementations store the Schedule here and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable Schedule viewModel);

  @Nullable
  public Schedule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCalenderPlanItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutCalenderPlanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the layout is inflated detached, so the caller must place the root
    // view.
    return ViewDataBinding.<PlanLayoutCalenderPlanItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_calender_plan_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutCalenderPlanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the detached form, but the root view is inflated against the given parent and
    // attached when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutCalenderPlanItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanLayoutCalenderPlanItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_calender_plan_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCalenderPlanItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutCalenderPlanItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view passed in.
    return (PlanLayoutCalenderPlanItemViewBinding)bind(component, view, R.layout.plan_layout_calender_plan_item_view);
  }
}
