/*
 * Gives typed access to the views of the plan_fragment_target_customize_finished layout and to one
 * bindable Plan variable. The static inflate and bind methods hand that layout resource to the
 * data binding library, which creates the concrete binding. That binding's constructor passes each
 * looked-up view to this class's protected constructor, which stores it in a public final field.
 * Callers read those fields directly to fill in the screen, and call setPlanModel to push a Plan
 * into the layout's expressions. getPlanModel only returns the last value the concrete class
 * stored.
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
import com.github.mikephil.charting.charts.PieChart;
import com.ellarix.common.network.bean.plan.Plan;
import com.ellarix.common.view.CircularProgressView;
import com.ellarix.common.view.PlanEquipmentProgressLayoutView;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

/**
 * Abstract because setPlanModel and the binding pass live in the subclass; the view fields are
 * final and assigned once in the constructor, so a binding instance refers to the same view
 * objects for its whole life.
 */
public abstract class PlanFragmentTargetCustomizeFinishedBinding extends ViewDataBinding {

  /**
   * None of the view fields below is written by executeBindings in
   * PlanFragmentTargetCustomizeFinishedBindingImpl, so code using this binding must set their
   * content and listeners itself.
   */
  public final CircularProgressView cPV;

  public final ConstraintLayout clActivityOverview;

  public final CommonTabLayout ctlChartSelect;

  public final CommonTabLayout ctlWeekSelect;

  public final ConstraintLayout father;

  public final ImageView ivBack;

  public final ImageView ivFavoriteEquipment;

  public final LinearLayout llEquipment2;

  public final LinearLayout llEquipment3;

  public final LinearLayout llEquipment4;

  public final LinearLayout llEquipment5;

  public final LinearLayout llEquipmentAll;

  public final LinearLayout llGoTrainingHistory;

  public final LinearLayout llTargetIntensity;

  public final NestedScrollView nSV;

  /**
   * The pie chart gets no data from any layout expression here; whatever fills it has to call its
   * own API through this field.
   */
  public final PieChart pieChart;

  public final PlanEquipmentProgressLayoutView pvEquipment2;

  public final PlanEquipmentProgressLayoutView pvEquipment3;

  public final PlanEquipmentProgressLayoutView pvEquipment4;

  public final PlanEquipmentProgressLayoutView pvEquipment5;

  public final RecyclerView recyclerViewWeek;

  public final ShadowLayout slFavoriteEquip;

  public final ShadowLayout slGoTrainingHistory;

  public final SlidingTabLayout sltWeekSelect;

  public final TextView tvActivityOverview;

  public final TextView tvCaloriesCompleted;

  public final TextView tvCpAiNum;

  public final DinTextView tvCpvRange;

  public final DinTextView tvDuration;

  public final TextView tvEquipment2Name;

  public final DinTextView tvEquipment2Pro;

  public final TextView tvEquipment3Name;

  public final DinTextView tvEquipment3Pro;

  public final TextView tvEquipment4Name;

  public final DinTextView tvEquipment4Pro;

  public final TextView tvEquipment5Name;

  public final DinTextView tvEquipment5Pro;

  public final TextView tvFavoriteEquipment;

  public final TextView tvFavoriteEquipmentNa;

  public final TextView tvFreeGoal;

  public final TextView tvLevel1;

  public final TextView tvLevel2;

  public final TextView tvLevel3;

  public final TextView tvLevel4;

  public final TextView tvLevel5;

  public final TextView tvLevel6;

  public final TextView tvLevel7;

  public final TextView tvLevel8;

  public final TextView tvPieChartEquipment;

  public final TextView tvPieChartNoProgress;

  public final DinTextView tvPieChartProgress;

  public final TextView tvTargetCalories;

  public final DinTextView tvTargetCaloriesKcal;

  public final TextView tvTargetPlanName;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final View viewDurationInfo;

  public final View viewKcalInfo;

  public final View viewPieChartMiddle;

  public final View viewPieChartNoProgress;

  public final ViewPager vp;

  @Bindable
  protected Plan mPlanModel;

  /**
   * The views arrive in a fixed parameter order matching the field list. Many parameters share a
   * type, such as the TextViews, so a swapped argument in the subclass would still compile but
   * bind the wrong view.
   */
  protected PlanFragmentTargetCustomizeFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressView cPV, ConstraintLayout clActivityOverview,
      CommonTabLayout ctlChartSelect, CommonTabLayout ctlWeekSelect, ConstraintLayout father,
      ImageView ivBack, ImageView ivFavoriteEquipment, LinearLayout llEquipment2,
      LinearLayout llEquipment3, LinearLayout llEquipment4, LinearLayout llEquipment5,
      LinearLayout llEquipmentAll, LinearLayout llGoTrainingHistory, LinearLayout llTargetIntensity,
      NestedScrollView nSV, PieChart pieChart, PlanEquipmentProgressLayoutView pvEquipment2,
      PlanEquipmentProgressLayoutView pvEquipment3, PlanEquipmentProgressLayoutView pvEquipment4,
      PlanEquipmentProgressLayoutView pvEquipment5, RecyclerView recyclerViewWeek,
      ShadowLayout slFavoriteEquip, ShadowLayout slGoTrainingHistory, SlidingTabLayout sltWeekSelect,
      TextView tvActivityOverview, TextView tvCaloriesCompleted, TextView tvCpAiNum,
      DinTextView tvCpvRange, DinTextView tvDuration, TextView tvEquipment2Name,
      DinTextView tvEquipment2Pro, TextView tvEquipment3Name, DinTextView tvEquipment3Pro,
      TextView tvEquipment4Name, DinTextView tvEquipment4Pro, TextView tvEquipment5Name,
      DinTextView tvEquipment5Pro, TextView tvFavoriteEquipment, TextView tvFavoriteEquipmentNa,
      TextView tvFreeGoal, TextView tvLevel1, TextView tvLevel2, TextView tvLevel3, TextView tvLevel4,
      TextView tvLevel5, TextView tvLevel6, TextView tvLevel7, TextView tvLevel8,
      TextView tvPieChartEquipment, TextView tvPieChartNoProgress, DinTextView tvPieChartProgress,
      TextView tvTargetCalories, DinTextView tvTargetCaloriesKcal, TextView tvTargetPlanName,
      TextView tvTime, TextView tvTitle, View viewDurationInfo, View viewKcalInfo,
      View viewPieChartMiddle, View viewPieChartNoProgress, ViewPager vp) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0, since no observable object is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.cPV = cPV;
    this.clActivityOverview = clActivityOverview;
    this.ctlChartSelect = ctlChartSelect;
    this.ctlWeekSelect = ctlWeekSelect;
    this.father = father;
    this.ivBack = ivBack;
    this.ivFavoriteEquipment = ivFavoriteEquipment;
    this.llEquipment2 = llEquipment2;
    this.llEquipment3 = llEquipment3;
    this.llEquipment4 = llEquipment4;
    this.llEquipment5 = llEquipment5;
    this.llEquipmentAll = llEquipmentAll;
    this.llGoTrainingHistory = llGoTrainingHistory;
    this.llTargetIntensity = llTargetIntensity;
    this.nSV = nSV;
    this.pieChart = pieChart;
    this.pvEquipment2 = pvEquipment2;
    this.pvEquipment3 = pvEquipment3;
    this.pvEquipment4 = pvEquipment4;
    this.pvEquipment5 = pvEquipment5;
    this.recyclerViewWeek = recyclerViewWeek;
    this.slFavoriteEquip = slFavoriteEquip;
    this.slGoTrainingHistory = slGoTrainingHistory;
    this.sltWeekSelect = sltWeekSelect;
    this.tvActivityOverview = tvActivityOverview;
    this.tvCaloriesCompleted = tvCaloriesCompleted;
    this.tvCpAiNum = tvCpAiNum;
    this.tvCpvRange = tvCpvRange;
    this.tvDuration = tvDuration;
    this.tvEquipment2Name = tvEquipment2Name;
    this.tvEquipment2Pro = tvEquipment2Pro;
    this.tvEquipment3Name = tvEquipment3Name;
    this.tvEquipment3Pro = tvEquipment3Pro;
    this.tvEquipment4Name = tvEquipment4Name;
    this.tvEquipment4Pro = tvEquipment4Pro;
    this.tvEquipment5Name = tvEquipment5Name;
    this.tvEquipment5Pro = tvEquipment5Pro;
    this.tvFavoriteEquipment = tvFavoriteEquipment;
    this.tvFavoriteEquipmentNa = tvFavoriteEquipmentNa;
    this.tvFreeGoal = tvFreeGoal;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvLevel6 = tvLevel6;
    this.tvLevel7 = tvLevel7;
    this.tvLevel8 = tvLevel8;
    this.tvPieChartEquipment = tvPieChartEquipment;
    this.tvPieChartNoProgress = tvPieChartNoProgress;
    this.tvPieChartProgress = tvPieChartProgress;
    this.tvTargetCalories = tvTargetCalories;
    this.tvTargetCaloriesKcal = tvTargetCaloriesKcal;
    this.tvTargetPlanName = tvTargetPlanName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDurationInfo = viewDurationInfo;
    this.viewKcalInfo = viewKcalInfo;
    this.viewPieChartMiddle = viewPieChartMiddle;
    this.viewPieChartNoProgress = viewPieChartNoProgress;
    this.vp = vp;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind so the expressions
   * that read planModel are reevaluated.
   */
  public abstract void setPlanModel(Plan planModel);

  /**
   * Returns the field without running pending bindings, so it reflects the last setPlanModel call
   * even before the views have been updated.
   */
  public Plan getPlanModel() {
    return mPlanModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false the parent only supplies layout
   * params; with true the inflated tree is added to it.
   */
  @NonNull
  public static PlanFragmentTargetCustomizeFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component; the annotation allows null.
   */
  @Deprecated
  @NonNull
  public static PlanFragmentTargetCustomizeFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library created for
    // it, typed as this class.
    return ViewDataBinding.<PlanFragmentTargetCustomizeFinishedBinding>inflateInternal(inflater, R.layout.plan_fragment_target_customize_finished, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root's params are not resolved against any container.
   */
  @NonNull
  public static PlanFragmentTargetCustomizeFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanFragmentTargetCustomizeFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less overload: the parent is null and attachToRoot is false.
    return ViewDataBinding.<PlanFragmentTargetCustomizeFinishedBinding>inflateInternal(inflater, R.layout.plan_fragment_target_customize_finished, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example by a plain LayoutInflater
   * call.
   */
  public static PlanFragmentTargetCustomizeFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentTargetCustomizeFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id; the cast expects the view to
    // come from plan_fragment_target_customize_finished.
    return (PlanFragmentTargetCustomizeFinishedBinding)bind(component, view, R.layout.plan_fragment_target_customize_finished);
  }
}
