/*
 * Data binding for the plan_fragment_target_customize_on_going layout. It holds a final reference
 * to each view that has an id in that layout, plus one bindable Plan variable. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or the inherited bind(component,
 * view, layoutId), which produce the concrete binding for that layout. The non-deprecated
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which take the
 * component as Object. The Plan is written only through the abstract setPlanModel and read back
 * through getPlanModel from the protected field that the subclass fills.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ellarix.common.network.bean.plan.Plan;
import com.ellarix.common.view.CircularProgressView;
import com.ellarix.common.view.PlanWeekProgressView;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

public abstract class PlanFragmentTargetCustomizeOnGoingBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView cPV;

  @NonNull
  public final CommonTabLayout ctlChartSelect;

  @NonNull
  public final CommonTabLayout ctlWeekSelect;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llGoTrainingHistory;

  @NonNull
  public final LinearLayout llTargetIntensity;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final PlanWeekProgressView planWeekPv;

  @NonNull
  public final RecyclerView recyclerViewWeek;

  @NonNull
  public final ShadowLayout slTargetPlan;

  @NonNull
  public final SlidingTabLayout sltWeekSelect;

  @NonNull
  public final TextView tvCaloriesBurnt;

  @NonNull
  public final DinTextView tvCaloriesBurntKcal;

  @NonNull
  public final TextView tvCaloriesCompleted;

  @NonNull
  public final TextView tvCpAiNum;

  @NonNull
  public final DinTextView tvCpvRange;

  @NonNull
  public final DinTextView tvDuration;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final TextView tvLevel5;

  @NonNull
  public final TextView tvLevel6;

  @NonNull
  public final TextView tvLevel7;

  @NonNull
  public final TextView tvLevel8;

  @NonNull
  public final TextView tvTargetCalories;

  @NonNull
  public final DinTextView tvTargetCaloriesKcal;

  @NonNull
  public final TextView tvTargetPlanName;

  @NonNull
  public final TextView tvTargetTimeRange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDurationInfo;

  @NonNull
  public final View viewKcalInfo;

  @NonNull
  public final View viewKcalInfoLine;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected Plan mPlanModel;

  /**
   * Copies every view argument into the final field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields are tracked, and the subclass in this document
   * passes 0.
   */
  protected PlanFragmentTargetCustomizeOnGoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressView cPV, CommonTabLayout ctlChartSelect,
      CommonTabLayout ctlWeekSelect, ConstraintLayout father, ImageView ivBack, ImageView ivMore,
      LinearLayout llGoTrainingHistory, LinearLayout llTargetIntensity, NestedScrollView nSV,
      PlanWeekProgressView planWeekPv, RecyclerView recyclerViewWeek, ShadowLayout slTargetPlan,
      SlidingTabLayout sltWeekSelect, TextView tvCaloriesBurnt, DinTextView tvCaloriesBurntKcal,
      TextView tvCaloriesCompleted, TextView tvCpAiNum, DinTextView tvCpvRange,
      DinTextView tvDuration, TextView tvLevel1, TextView tvLevel2, TextView tvLevel3,
      TextView tvLevel4, TextView tvLevel5, TextView tvLevel6, TextView tvLevel7, TextView tvLevel8,
      TextView tvTargetCalories, DinTextView tvTargetCaloriesKcal, TextView tvTargetPlanName,
      TextView tvTargetTimeRange, TextView tvTime, TextView tvTitle, View viewDurationInfo,
      View viewKcalInfo, View viewKcalInfoLine, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cPV = cPV;
    this.ctlChartSelect = ctlChartSelect;
    this.ctlWeekSelect = ctlWeekSelect;
    this.father = father;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llGoTrainingHistory = llGoTrainingHistory;
    this.llTargetIntensity = llTargetIntensity;
    this.nSV = nSV;
    this.planWeekPv = planWeekPv;
    this.recyclerViewWeek = recyclerViewWeek;
    this.slTargetPlan = slTargetPlan;
    this.sltWeekSelect = sltWeekSelect;
    this.tvCaloriesBurnt = tvCaloriesBurnt;
    this.tvCaloriesBurntKcal = tvCaloriesBurntKcal;
    this.tvCaloriesCompleted = tvCaloriesCompleted;
    this.tvCpAiNum = tvCpAiNum;
    this.tvCpvRange = tvCpvRange;
    this.tvDuration = tvDuration;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvLevel6 = tvLevel6;
    this.tvLevel7 = tvLevel7;
    this.tvLevel8 = tvLevel8;
    this.tvTargetCalories = tvTargetCalories;
    this.tvTargetCaloriesKcal = tvTargetCaloriesKcal;
    this.tvTargetPlanName = tvTargetPlanName;
    this.tvTargetTimeRange = tvTargetTimeRange;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDurationInfo = viewDurationInfo;
    this.viewKcalInfo = viewKcalInfo;
    this.viewKcalInfoLine = viewKcalInfoLine;
    this.vp = vp;
  }

  /**
   * Implemented by the subclass, which stores the value in mPlanModel, marks it dirty and requests
   * a rebind. Null is accepted.
   */
  public abstract void setPlanModel(@Nullable Plan planModel);

  /**
   * Returns whatever setPlanModel stored last, or null if it was never called. It does not run
   * pending bindings.
   */
  @Nullable
  public Plan getPlanModel() {
    return mPlanModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout params. Either way the default binding component is used.
   */
  @NonNull
  public static PlanFragmentTargetCustomizeOnGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_fragment_target_customize_on_going, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PlanFragmentTargetCustomizeOnGoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.plan_fragment_target_customize_on_going and returns the
    // binding for its root. The explicit type argument types that result.
    return ViewDataBinding.<PlanFragmentTargetCustomizeOnGoingBinding>inflateInternal(inflater, R.layout.plan_fragment_target_customize_on_going, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the result is detached, and uses the default component.
   */
  @NonNull
  public static PlanFragmentTargetCustomizeOnGoingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_fragment_target_customize_on_going, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PlanFragmentTargetCustomizeOnGoingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a view tree that nobody owns yet and whose root
    // has no parent layout params.
    return ViewDataBinding.<PlanFragmentTargetCustomizeOnGoingBinding>inflateInternal(inflater, R.layout.plan_fragment_target_customize_on_going, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It uses the default component.
   */
  public static PlanFragmentTargetCustomizeOnGoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PlanFragmentTargetCustomizeOnGoingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id on the given view. The cast
    // relies on that id being R.layout.plan_fragment_target_customize_on_going.
    return (PlanFragmentTargetCustomizeOnGoingBinding)bind(component, view, R.layout.plan_fragment_target_customize_on_going);
  }
}
