/*
 * Holds typed references to the views of the plan_layout_workout_plan_history_list_item_view
 * layout, together with a bindable Plan. The views include three ShadowLayout containers, three
 * ProgressBars, two PlanWeekFinishedProgressView instances, a CircularProgressView, several
 * LinearLayouts and TextViews, and one plain View. Static inflate and bind factories produce the
 * binding for that layout or attach one to an existing view. A concrete subclass implements
 * setViewModel and fills the views. The view fields are final and set once in the constructor,
 * while mViewModel changes with each setViewModel call.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.plan.Plan;
import com.ellarix.common.view.CircularProgressView;
import com.ellarix.common.view.PlanWeekFinishedProgressView;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

public abstract class PlanLayoutWorkoutPlanHistoryListItemViewBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is assigned once from the views the subclass found
   * in the layout.
   */
  @NonNull
  public final CircularProgressView cpAi;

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

  /**
   * Both week progress views share one type, so only their field names tell them apart for
   * callers.
   */
  @NonNull
  public final PlanWeekFinishedProgressView planWeekPv;

  @NonNull
  public final PlanWeekFinishedProgressView planWeekPvTraining;

  @NonNull
  public final ProgressBar progressBarAi;

  /**
   * progressBarTraget, tvTragetFinished and tvTragetTotal keep their spelling as field names;
   * renaming one means changing every caller that reads it.
   */
  @NonNull
  public final ProgressBar progressBarTraget;

  @NonNull
  public final ProgressBar progressBarTraining;

  /**
   * ShadowLayout comes from the com.lihang library, not the Android framework.
   */
  @NonNull
  public final ShadowLayout slAiPlan;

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
  public final TextView tvCpAiNum;

  @NonNull
  public final TextView tvDetailsType;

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
  public final TextView tvTrainingPlanDuration;

  @NonNull
  public final TextView tvTrainingPlanName;

  @NonNull
  public final TextView tvTrainingTimeRange;

  @NonNull
  public final TextView tvTrainingWeekNum;

  /**
   * This field is typed as a plain View, so callers need a cast to use any subtype method.
   */
  @NonNull
  public final View viewDetails;

  /**
   * Only the subclass's setViewModel writes this field; it is null before the first call.
   */
  @Bindable
  protected Plan mViewModel;

  /**
   * The constructor parameters must follow this exact order, because the subclass passes casts
   * from fixed slots of its bindings array.
   */
  protected PlanLayoutWorkoutPlanHistoryListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressView cpAi, LinearLayout llAiIntensity,
      LinearLayout llAiWeekInfo, LinearLayout llPlanWeekInfo, LinearLayout llTargetIntensity,
      LinearLayout llTrainingIntensity, LinearLayout llTrainingWeekInfo,
      PlanWeekFinishedProgressView planWeekPv, PlanWeekFinishedProgressView planWeekPvTraining,
      ProgressBar progressBarAi, ProgressBar progressBarTraget, ProgressBar progressBarTraining,
      ShadowLayout slAiPlan, ShadowLayout slTargetPlan, ShadowLayout slTrainingPlan,
      TextView tvAiFinishedStatus, TextView tvAiGoal, TextView tvAiName,
      TextView tvAiProgressCompleted, TextView tvAiTimeRange, TextView tvAiWeekRange,
      TextView tvCpAiNum, TextView tvDetailsType, TextView tvTargetPlanDuration,
      TextView tvTargetPlanName, TextView tvTargetTimeRange, TextView tvTargetWeekNum,
      TextView tvTragetFinished, TextView tvTragetTotal, TextView tvTrainingCoursesCompleted,
      TextView tvTrainingPlanDuration, TextView tvTrainingPlanName, TextView tvTrainingTimeRange,
      TextView tvTrainingWeekNum, View viewDetails) {
    // Passes the local field count through so the base class can size its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpAi = cpAi;
    this.llAiIntensity = llAiIntensity;
    this.llAiWeekInfo = llAiWeekInfo;
    this.llPlanWeekInfo = llPlanWeekInfo;
    this.llTargetIntensity = llTargetIntensity;
    this.llTrainingIntensity = llTrainingIntensity;
    this.llTrainingWeekInfo = llTrainingWeekInfo;
    this.planWeekPv = planWeekPv;
    this.planWeekPvTraining = planWeekPvTraining;
    this.progressBarAi = progressBarAi;
    this.progressBarTraget = progressBarTraget;
    this.progressBarTraining = progressBarTraining;
    this.slAiPlan = slAiPlan;
    this.slTargetPlan = slTargetPlan;
    this.slTrainingPlan = slTrainingPlan;
    this.tvAiFinishedStatus = tvAiFinishedStatus;
    this.tvAiGoal = tvAiGoal;
    this.tvAiName = tvAiName;
    this.tvAiProgressCompleted = tvAiProgressCompleted;
    this.tvAiTimeRange = tvAiTimeRange;
    this.tvAiWeekRange = tvAiWeekRange;
    this.tvCpAiNum = tvCpAiNum;
    this.tvDetailsType = tvDetailsType;
    this.tvTargetPlanDuration = tvTargetPlanDuration;
    this.tvTargetPlanName = tvTargetPlanName;
    this.tvTargetTimeRange = tvTargetTimeRange;
    this.tvTargetWeekNum = tvTargetWeekNum;
    this.tvTragetFinished = tvTragetFinished;
    this.tvTragetTotal = tvTragetTotal;
    this.tvTrainingCoursesCompleted = tvTrainingCoursesCompleted;
    this.tvTrainingPlanDuration = tvTrainingPlanDuration;
    this.tvTrainingPlanName = tvTrainingPlanName;
    this.tvTrainingTimeRange = tvTrainingTimeRange;
    this.tvTrainingWeekNum = tvTrainingWeekNum;
    this.viewDetails = viewDetails;
  }

  /**
   * The subclass stores the Plan here and schedules a rebind that fills the views.
   */
  public abstract void setViewModel(@Nullable Plan ViewModel);

  @Nullable
  public Plan getViewModel() {
    // Returns the last Plan set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutWorkoutPlanHistoryListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default DataBindingComponent, which is null when the app has not set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutWorkoutPlanHistoryListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates against parent, attaches only when attachToParent is true, and returns the binding
    // built for the root.
    return ViewDataBinding.<PlanLayoutWorkoutPlanHistoryListItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_workout_plan_history_list_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static PlanLayoutWorkoutPlanHistoryListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutWorkoutPlanHistoryListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the root to a container itself.
    return ViewDataBinding.<PlanLayoutWorkoutPlanHistoryListItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_workout_plan_history_list_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutWorkoutPlanHistoryListItemViewBinding bind(@NonNull View view) {
    // Binds an already-inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutWorkoutPlanHistoryListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for the view under this layout id and casts it to this type.
    return (PlanLayoutWorkoutPlanHistoryListItemViewBinding)bind(component, view, R.layout.plan_layout_workout_plan_history_list_item_view);
  }
}
