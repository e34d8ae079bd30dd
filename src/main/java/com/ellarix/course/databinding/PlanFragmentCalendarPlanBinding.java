/*
 * Declares the typed view holder for the plan_fragment_calendar_plan layout, plus two bound values
 * that the layout's expressions read: a target Plan and a current Schedule. Construction stores
 * every view reference once, so callers reach views through final fields instead of lookups. The
 * getters return the protected fields, while the setters are abstract and left to a concrete
 * subclass. Instances come either from the static inflate overloads, which inflate the layout and
 * bind it in one step, or from bind on a view that is already inflated. Each overload without a
 * component argument delegates using the library's default component.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.common.network.bean.plan.Plan;
import com.ellarix.common.network.bean.plan.Schedule;
import com.ellarix.common.view.WeeklyGoalProgress;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

/**
 * Abstract because the code that maps views and evaluates expressions lives in a subclass; this
 * type only fixes the public fields and the factory methods.
 */
public abstract class PlanFragmentCalendarPlanBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flAfter;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final WeeklyGoalProgress goalProgress;

  @NonNull
  public final ImageView ivIntensity1;

  @NonNull
  public final ImageView ivIntensity2;

  @NonNull
  public final ImageView ivIntensity3;

  @NonNull
  public final ImageView ivPlanFinished;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final ImageView ivTime;

  /**
   * A binding object for an included layout, not a view; its own fields give access to that
   * layout's views.
   */
  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final ShadowLayout slPlan;

  @NonNull
  public final ShadowLayout slPlanProgress;

  @NonNull
  public final DinTextView tvAllDate;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCurrentFinishedMiles;

  @NonNull
  public final TextView tvCurrentPlanMiles;

  @NonNull
  public final DinTextView tvFinishDate;

  @NonNull
  public final TextView tvFinshed;

  @NonNull
  public final TextView tvHavePlanDate;

  @NonNull
  public final TextView tvHavePlanDateOther;

  @NonNull
  public final TextView tvIntensityName;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final DinTextView tvNoPlanDate;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrainingContent;

  @NonNull
  public final TextView tvTrainingContentTitle;

  @NonNull
  public final TextView tvTrainingContentUnit;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final LinearLayout viewHavePlanCustom;

  @NonNull
  public final ConstraintLayout viewHavePlanOther;

  @NonNull
  public final ConstraintLayout viewNoPlan;

  @Bindable
  protected Plan mTargetPlanViewModel;

  /**
   * The current schedule shown by the layout, held apart from the target plan so that either can
   * change on its own.
   */
  @Bindable
  protected Schedule mCurrentPlanViewModel;

  /**
   * The parameter order must match the order in which the subclass passes the mapped views.
   * Swapping two views of the same type would still compile but would point fields at the wrong
   * widgets. The local field count is handed to ViewDataBinding as the number of observable fields
   * it tracks.
   */
  protected PlanFragmentCalendarPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, FrameLayout flAfter, FrameLayout flNext,
      WeeklyGoalProgress goalProgress, ImageView ivIntensity1, ImageView ivIntensity2,
      ImageView ivIntensity3, ImageView ivPlanFinished, ImageView ivPlanIcon, ImageView ivTime,
      LayoutCommentTopBinding layoutTitle, ProgressBar progressBar, ShadowLayout sl,
      ShadowLayout slPlan, ShadowLayout slPlanProgress, DinTextView tvAllDate, TextView tvCourseName,
      TextView tvCurrentFinishedMiles, TextView tvCurrentPlanMiles, DinTextView tvFinishDate,
      TextView tvFinshed, TextView tvHavePlanDate, TextView tvHavePlanDateOther,
      TextView tvIntensityName, TextView tvMonth, DinTextView tvNoPlanDate, TextView tvOperation,
      TextView tvPlan, TextView tvPlanName, TextView tvTime, TextView tvTrainingContent,
      TextView tvTrainingContentTitle, TextView tvTrainingContentUnit, View viewCircle,
      LinearLayout viewHavePlanCustom, ConstraintLayout viewHavePlanOther,
      ConstraintLayout viewNoPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.flAfter = flAfter;
    this.flNext = flNext;
    this.goalProgress = goalProgress;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivPlanFinished = ivPlanFinished;
    this.ivPlanIcon = ivPlanIcon;
    this.ivTime = ivTime;
    this.layoutTitle = layoutTitle;
    this.progressBar = progressBar;
    this.sl = sl;
    this.slPlan = slPlan;
    this.slPlanProgress = slPlanProgress;
    this.tvAllDate = tvAllDate;
    this.tvCourseName = tvCourseName;
    this.tvCurrentFinishedMiles = tvCurrentFinishedMiles;
    this.tvCurrentPlanMiles = tvCurrentPlanMiles;
    this.tvFinishDate = tvFinishDate;
    this.tvFinshed = tvFinshed;
    this.tvHavePlanDate = tvHavePlanDate;
    this.tvHavePlanDateOther = tvHavePlanDateOther;
    this.tvIntensityName = tvIntensityName;
    this.tvMonth = tvMonth;
    this.tvNoPlanDate = tvNoPlanDate;
    this.tvOperation = tvOperation;
    this.tvPlan = tvPlan;
    this.tvPlanName = tvPlanName;
    this.tvTime = tvTime;
    this.tvTrainingContent = tvTrainingContent;
    this.tvTrainingContentTitle = tvTrainingContentTitle;
    this.tvTrainingContentUnit = tvTrainingContentUnit;
    this.viewCircle = viewCircle;
    this.viewHavePlanCustom = viewHavePlanCustom;
    this.viewHavePlanOther = viewHavePlanOther;
    this.viewNoPlan = viewNoPlan;
  }

  public abstract void setTargetPlanViewModel(@Nullable Plan targetPlanViewModel);

  /**
   * Returns whatever the last setter stored, or null before any call.
   */
  @Nullable
  public Plan getTargetPlanViewModel() {
    return mTargetPlanViewModel;
  }

  public abstract void setCurrentPlanViewModel(@Nullable Schedule currentPlanViewModel);

  @Nullable
  public Schedule getCurrentPlanViewModel() {
    return mCurrentPlanViewModel;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with it false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static PlanFragmentCalendarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentCalendarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as Object; the library inflates the layout by its resource id and
    // returns the binding created for it.
    return ViewDataBinding.<PlanFragmentCalendarPlanBinding>inflateInternal(inflater, R.layout.plan_fragment_calendar_plan, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters declared on the top view are not resolved
   * against any container.
   */
  @NonNull
  public static PlanFragmentCalendarPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentCalendarPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentCalendarPlanBinding>inflateInternal(inflater, R.layout.plan_fragment_calendar_plan, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, such as one found in a fragment's view
   * tree.
   */
  public static PlanFragmentCalendarPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentCalendarPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the library; the cast narrows the general
    // ViewDataBinding result to this type.
    return (PlanFragmentCalendarPlanBinding)bind(component, view, R.layout.plan_fragment_calendar_plan);
  }
}
