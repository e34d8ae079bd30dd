/*
 * Declares the typed view holder for the plan_fragment_ai_recommended_on_going layout. It has one
 * public final field per view the layout exposes, plus a bindable Plan model. Callers get an
 * instance in one of two ways: an inflate overload builds a new view tree, and bind wraps a tree
 * already inflated from that layout. Both ask the data binding library to create the binding for
 * that layout id. A subclass supplies setPlanModel and the logic that writes the model into views;
 * this class keeps the shared view references and the model field that getPlanModel returns.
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
import com.ellarix.common.view.CircularProgressView;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so the view fields are fixed here while variable handling and binding are left to a
 * subclass. Each view field is final and assigned exactly once, in the constructor.
 */
public abstract class PlanFragmentAiRecommendedOnGoingBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CircularProgressView cpAi;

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
  public final LinearLayout llAiIntensity;

  @NonNull
  public final LinearLayout llAiName;

  @NonNull
  public final LinearLayout llAiWeekInfo;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final ProgressBar progressBarAi;

  @NonNull
  public final RelativeLayout rlStartNow;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final ShadowLayout slAiPlan;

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
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStartNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewAiOperationMore;

  @NonNull
  public final ViewPager2 viewPager2;

  @Bindable
  protected Plan mPlanModel;

  /**
   * Takes views the caller has already located and cast. _localFieldCount is the number of
   * observable fields the subclass tracks, and PlanFragmentAiRecommendedOnGoingBindingImpl passes
   * 0.
   */
  protected PlanFragmentAiRecommendedOnGoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, CircularProgressView cpAi,
      ConstraintLayout father, FrameLayout flAfter, FrameLayout flNext, ImageView ivBack,
      ImageView ivMore, LinearLayout llAiIntensity, LinearLayout llAiName, LinearLayout llAiWeekInfo,
      MagicIndicator magicIndicator, NestedScrollView nSV, ProgressBar progressBarAi,
      RelativeLayout rlStartNow, RecyclerView rvWeek, ShadowLayout slAiPlan,
      TextView tvAiFinishedStatus, TextView tvAiGoal, TextView tvAiName, TextView tvAiProgressCompleted,
      TextView tvAiTimeRange, TextView tvAiWeekRange, TextView tvCpAiNum, TextView tvMonth,
      TextView tvStartNow, TextView tvTitle, RelativeLayout viewAiOperationMore,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.cpAi = cpAi;
    this.father = father;
    this.flAfter = flAfter;
    this.flNext = flNext;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llAiIntensity = llAiIntensity;
    this.llAiName = llAiName;
    this.llAiWeekInfo = llAiWeekInfo;
    this.magicIndicator = magicIndicator;
    this.nSV = nSV;
    this.progressBarAi = progressBarAi;
    this.rlStartNow = rlStartNow;
    this.rvWeek = rvWeek;
    this.slAiPlan = slAiPlan;
    this.tvAiFinishedStatus = tvAiFinishedStatus;
    this.tvAiGoal = tvAiGoal;
    this.tvAiName = tvAiName;
    this.tvAiProgressCompleted = tvAiProgressCompleted;
    this.tvAiTimeRange = tvAiTimeRange;
    this.tvAiWeekRange = tvAiWeekRange;
    this.tvCpAiNum = tvCpAiNum;
    this.tvMonth = tvMonth;
    this.tvStartNow = tvStartNow;
    this.tvTitle = tvTitle;
    this.viewAiOperationMore = viewAiOperationMore;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model is accepted and binds a
   * null name.
   */
  public abstract void setPlanModel(@Nullable Plan planModel);

  /**
   * Returns the stored reference as last set, or null before any setPlanModel call.
   */
  @Nullable
  public Plan getPlanModel() {
    return mPlanModel;
  }

  /**
   * Uses the app's default binding component; when attachToRoot is true the inflated tree is also
   * added to root.
   */
  @NonNull
  public static PlanFragmentAiRecommendedOnGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and creates its binding with the given component. When
   * attachToRoot is false, root only lends layout parameters.
   */
  @NonNull
  @Deprecated
  public static PlanFragmentAiRecommendedOnGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentAiRecommendedOnGoingBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_recommended_on_going, root, attachToRoot, component);
  }

  /**
   * Inflates a tree with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PlanFragmentAiRecommendedOnGoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentAiRecommendedOnGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the layout root gets no layout parameters from any container.
    return ViewDataBinding.<PlanFragmentAiRecommendedOnGoingBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_recommended_on_going, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static PlanFragmentAiRecommendedOnGoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentAiRecommendedOnGoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from plan_fragment_ai_recommended_on_going, because the
    // library picks the binding class by that layout id.
    return (PlanFragmentAiRecommendedOnGoingBinding)bind(component, view, R.layout.plan_fragment_ai_recommended_on_going);
  }
}
