/*
 * Declares the typed view holder for the plan_fragment_training_program_on_going layout. It has
 * one final field per view with an id, plus a bindable Plan model whose binding to the views comes
 * from the Impl subclass. Callers get an instance from an inflate overload, which inflates the
 * layout and builds the binding in one step, or from bind, which wraps a view already inflated
 * from that layout. Each overload without a component argument forwards to a sibling with
 * DataBindingUtil's default component. After creation, setPlanModel supplies the data and the
 * subclass pushes it into the views.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.haibin.calendarview.CalendarView;
import com.ellarix.common.network.bean.plan.Plan;
import com.ellarix.common.view.PlanWeekProgressView;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that setPlanModel and the view lookup come from the subclass, while the fields and
 * factory methods stay usable through this type.
 */
public abstract class PlanFragmentTrainingProgramOnGoingBinding extends ViewDataBinding {

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final FrameLayout flAfter;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llTargetIntensity;

  @NonNull
  public final LinearLayout llTrainingWeekInfo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final PlanWeekProgressView planWeekPv;

  @NonNull
  public final ProgressBar progressBarTraining;

  @NonNull
  public final RelativeLayout rlStartNow;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final ShadowLayout slTargetPlan;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStartNow;

  @NonNull
  public final TextView tvTargetPlanName;

  @NonNull
  public final TextView tvTargetTimeRange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainingCoursesCompleted;

  @NonNull
  public final TextView tvTrainingWeekNum;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Assigned by the subclass's setPlanModel and read again by its executeBindings on each rebind.
   */
  @Bindable
  protected Plan mPlanModel;

  /**
   * Receives views the subclass has already found and cast out of its slot array, in this exact
   * parameter order; _localFieldCount is the number of observable fields the base tracks, and the
   * subclass passes 0.
   */
  protected PlanFragmentTrainingProgramOnGoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, ConstraintLayout father,
      FrameLayout flAfter, FrameLayout flNext, ImageView ivBack, ImageView ivMore,
      LinearLayout llTargetIntensity, LinearLayout llTrainingWeekInfo, MagicIndicator magicIndicator,
      NestedScrollView nSV, PlanWeekProgressView planWeekPv, ProgressBar progressBarTraining,
      RelativeLayout rlStartNow, RecyclerView rvWeek, ShadowLayout slTargetPlan, TextView tvMonth,
      TextView tvStartNow, TextView tvTargetPlanName, TextView tvTargetTimeRange, TextView tvTitle,
      TextView tvTrainingCoursesCompleted, TextView tvTrainingWeekNum, ViewPager2 viewPager2) {
    // The base setup must run first: it stores the root and the component, and sizes the observer
    // array from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.father = father;
    this.flAfter = flAfter;
    this.flNext = flNext;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llTargetIntensity = llTargetIntensity;
    this.llTrainingWeekInfo = llTrainingWeekInfo;
    this.magicIndicator = magicIndicator;
    this.nSV = nSV;
    this.planWeekPv = planWeekPv;
    this.progressBarTraining = progressBarTraining;
    this.rlStartNow = rlStartNow;
    this.rvWeek = rvWeek;
    this.slTargetPlan = slTargetPlan;
    this.tvMonth = tvMonth;
    this.tvStartNow = tvStartNow;
    this.tvTargetPlanName = tvTargetPlanName;
    this.tvTargetTimeRange = tvTargetTimeRange;
    this.tvTitle = tvTitle;
    this.tvTrainingCoursesCompleted = tvTrainingCoursesCompleted;
    this.tvTrainingWeekNum = tvTrainingWeekNum;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind;
   * null is accepted and then binds a null name and an intensity of 0.
   */
  public abstract void setPlanModel(@Nullable Plan planModel);

  /**
   * Returns the last model passed to setPlanModel, or null before any call.
   */
  @Nullable
  public Plan getPlanModel() {
    return mPlanModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when false, root only supplies layout params and the
   * caller adds the view itself.
   */
  @NonNull
  public static PlanFragmentTrainingProgramOnGoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentTrainingProgramOnGoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource and builds its binding in one step; the layout id is what
    // selects this binding type.
    return ViewDataBinding.<PlanFragmentTrainingProgramOnGoingBinding>inflateInternal(inflater, R.layout.plan_fragment_training_program_on_going, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentTrainingProgramOnGoingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout params until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentTrainingProgramOnGoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentTrainingProgramOnGoingBinding>inflateInternal(inflater, R.layout.plan_fragment_training_program_on_going, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static PlanFragmentTrainingProgramOnGoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentTrainingProgramOnGoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view; the result is cast to
    // this type.
    return (PlanFragmentTrainingProgramOnGoingBinding)bind(component, view, R.layout.plan_fragment_training_program_on_going);
  }
}
