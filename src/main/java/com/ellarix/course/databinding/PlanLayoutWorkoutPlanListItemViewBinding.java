/*
 * Declares the binding type for the workout plan list item layout: public final references to its
 * views, a bindable Plan field and static factories. The inflate overloads build the layout
 * plan_layout_workout_plan_list_item_view through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that was already inflated from that layout. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component, so each
 * path ends in one library call. setViewModel is left abstract for a concrete subclass to
 * implement.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.plan.Plan;
import com.ellarix.common.view.CircularProgressView;
import com.ellarix.common.view.PlanWeekProgressView;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

/**
 * Being abstract, instances come only from the static factories, which return the concrete
 * subclass the data binding library maps to this layout.
 */
public abstract class PlanLayoutWorkoutPlanListItemViewBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so callers such as list view
   * holders can cache these references for the binding's lifetime.
   */
  @NonNull
  public final CircularProgressView cpAi;

  @NonNull
  public final ImageView ivIntensity1;

  @NonNull
  public final ImageView ivIntensity2;

  @NonNull
  public final ImageView ivIntensity3;

  @NonNull
  public final ImageView ivOperationMore;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final ImageView ivTargetOperationMore;

  @NonNull
  public final LinearLayout llAiIntensity;

  @NonNull
  public final LinearLayout llAiWeekInfo;

  @NonNull
  public final LinearLayout llPlanWeekInfo;

  @NonNull
  public final LinearLayout llTargetIntensity;

  @NonNull
  public final LinearLayout llTrainingIntensity;

  @NonNull
  public final LinearLayout llTrainingWeekInfo;

  @NonNull
  public final PlanWeekProgressView planWeekPv;

  @NonNull
  public final PlanWeekProgressView planWeekPvTraining;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAi;

  @NonNull
  public final ProgressBar progressBarTraget;

  @NonNull
  public final ProgressBar progressBarTraining;

  @NonNull
  public final ShadowLayout slAiPlan;

  @NonNull
  public final ShadowLayout slPlan;

  @NonNull
  public final ShadowLayout slTargetPlan;

  @NonNull
  public final ShadowLayout slTrainingPlan;

  @NonNull
  public final TextView tvAiFinishedStatus;

  @NonNull
  public final TextView tvAiGoal;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvAiProgressCompleted;

  @NonNull
  public final TextView tvAiTimeRange;

  @NonNull
  public final TextView tvAiWeekRange;

  @NonNull
  public final TextView tvAllDate;

  @NonNull
  public final TextView tvCpAiNum;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final TextView tvIntensityName;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTargetPlanDuration;

  @NonNull
  public final TextView tvTargetPlanName;

  @NonNull
  public final TextView tvTargetTimeRange;

  @NonNull
  public final TextView tvTargetWeekNum;

  @NonNull
  public final TextView tvTragetFinished;

  @NonNull
  public final TextView tvTragetTotal;

  @NonNull
  public final TextView tvTrainingCoursesCompleted;

  @NonNull
  public final TextView tvTrainingPlanName;

  @NonNull
  public final TextView tvTrainingTimeRange;

  @NonNull
  public final TextView tvTrainingWeekNum;

  @NonNull
  public final RelativeLayout viewAiOperationMore;

  @NonNull
  public final RelativeLayout viewOperationMore;

  @NonNull
  public final RelativeLayout viewTargetOperationMore;

  @NonNull
  public final RelativeLayout viewTrainingOperationMore;

  @Bindable
  protected Plan mViewModel;

  /**
   * Receives views already resolved by the subclass and only stores them. The arguments are
   * positional, so swapping two of the same type would bind the wrong view without any error.
   */
  protected PlanLayoutWorkoutPlanListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressView cpAi, ImageView ivIntensity1,
      ImageView ivIntensity2, ImageView ivIntensity3, ImageView ivOperationMore,
      ImageView ivPlanIcon, ImageView ivTargetOperationMore, LinearLayout llAiIntensity,
      LinearLayout llAiWeekInfo, LinearLayout llPlanWeekInfo, LinearLayout llTargetIntensity,
      LinearLayout llTrainingIntensity, LinearLayout llTrainingWeekInfo,
      PlanWeekProgressView planWeekPv, PlanWeekProgressView planWeekPvTraining,
      ProgressBar progressBar, ProgressBar progressBarAi, ProgressBar progressBarTraget,
      ProgressBar progressBarTraining, ShadowLayout slAiPlan, ShadowLayout slPlan,
      ShadowLayout slTargetPlan, ShadowLayout slTrainingPlan, TextView tvAiFinishedStatus,
      TextView tvAiGoal, TextView tvAiName, TextView tvAiProgressCompleted, TextView tvAiTimeRange,
      TextView tvAiWeekRange, TextView tvAllDate, TextView tvCpAiNum, TextView tvFinishDate,
      TextView tvIntensityName, TextView tvPlanName, TextView tvTargetPlanDuration,
      TextView tvTargetPlanName, TextView tvTargetTimeRange, TextView tvTargetWeekNum,
      TextView tvTragetFinished, TextView tvTragetTotal, TextView tvTrainingCoursesCompleted,
      TextView tvTrainingPlanName, TextView tvTrainingTimeRange, TextView tvTrainingWeekNum,
      RelativeLayout viewAiOperationMore, RelativeLayout viewOperationMore,
      RelativeLayout viewTargetOperationMore, RelativeLayout viewTrainingOperationMore) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpAi = cpAi;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivOperationMore = ivOperationMore;
    this.ivPlanIcon = ivPlanIcon;
    this.ivTargetOperationMore = ivTargetOperationMore;
    this.llAiIntensity = llAiIntensity;
    this.llAiWeekInfo = llAiWeekInfo;
    this.llPlanWeekInfo = llPlanWeekInfo;
    this.llTargetIntensity = llTargetIntensity;
    this.llTrainingIntensity = llTrainingIntensity;
    this.llTrainingWeekInfo = llTrainingWeekInfo;
    this.planWeekPv = planWeekPv;
    this.planWeekPvTraining = planWeekPvTraining;
    this.progressBar = progressBar;
    this.progressBarAi = progressBarAi;
    this.progressBarTraget = progressBarTraget;
    this.progressBarTraining = progressBarTraining;
    this.slAiPlan = slAiPlan;
    this.slPlan = slPlan;
    this.slTargetPlan = slTargetPlan;
    this.slTrainingPlan = slTrainingPlan;
    this.tvAiFinishedStatus = tvAiFinishedStatus;
    this.tvAiGoal = tvAiGoal;
    this.tvAiName = tvAiName;
    this.tvAiProgressCompleted = tvAiProgressCompleted;
    this.tvAiTimeRange = tvAiTimeRange;
    this.tvAiWeekRange = tvAiWeekRange;
    this.tvAllDate = tvAllDate;
    this.tvCpAiNum = tvCpAiNum;
    this.tvFinishDate = tvFinishDate;
    this.tvIntensityName = tvIntensityName;
    this.tvPlanName = tvPlanName;
    this.tvTargetPlanDuration = tvTargetPlanDuration;
    this.tvTargetPlanName = tvTargetPlanName;
    this.tvTargetTimeRange = tvTargetTimeRange;
    this.tvTargetWeekNum = tvTargetWeekNum;
    this.tvTragetFinished = tvTragetFinished;
    this.tvTragetTotal = tvTragetTotal;
    this.tvTrainingCoursesCompleted = tvTrainingCoursesCompleted;
    this.tvTrainingPlanName = tvTrainingPlanName;
    this.tvTrainingTimeRange = tvTrainingTimeRange;
    this.tvTrainingWeekNum = tvTrainingWeekNum;
    this.viewAiOperationMore = viewAiOperationMore;
    this.viewOperationMore = viewOperationMore;
    this.viewTargetOperationMore = viewTargetOperationMore;
    this.viewTrainingOperationMore = viewTrainingOperationMore;
  }

  /**
   * getViewModel returns whatever is currently in mViewModel and does no work of its own.
   */
  public abstract void setViewModel(@Nullable Plan viewModel);

  @Nullable
  public Plan getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates and binds in one step. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static PlanLayoutWorkoutPlanListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutWorkoutPlanListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding for this layout id through the given component, which
    // may be a custom component in place of the default.
    return ViewDataBinding.<PlanLayoutWorkoutPlanListItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_workout_plan_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutWorkoutPlanListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutWorkoutPlanListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanLayoutWorkoutPlanListItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_workout_plan_list_item_view, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout elsewhere, using the default component.
   */
  public static PlanLayoutWorkoutPlanListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanLayoutWorkoutPlanListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, so the cast narrows
    // it to this type.
    return (PlanLayoutWorkoutPlanListItemViewBinding)bind(component, view, R.layout.plan_layout_workout_plan_list_item_view);
  }
}
