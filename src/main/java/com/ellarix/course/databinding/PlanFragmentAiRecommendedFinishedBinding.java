/*
 * Declares the typed view references and the planModel variable for the finished-plan layout, plus
 * static factories that create or attach an instance. Each factory routes to
 * ViewDataBinding.inflateInternal or bind with the layout id
 * plan_fragment_ai_recommended_finished, and the library picks the concrete subclass that fills
 * the fields from its slot array. Views are fixed at construction. After that only mPlanModel
 * changes, through the subclass's setPlanModel, and getPlanModel reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ellarix.common.network.bean.plan.Plan;
import com.ellarix.common.view.CircularProgressView;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PlanFragmentAiRecommendedFinishedBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView cPV;

  @NonNull
  public final ConstraintLayout clEquipment;

  @NonNull
  public final ConstraintLayout clMainWorkoutType;

  @NonNull
  public final ConstraintLayout clTotalKcal;

  @NonNull
  public final CommonTabLayout ctlChartSelect;

  @NonNull
  public final CommonTabLayout ctlWeekSelect;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final RecyclerView recyclerViewWeek;

  @NonNull
  public final RecyclerView rvWeek;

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
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvEquipmentTitle;

  @NonNull
  public final TextView tvGoal;

  /**
   * tvLevel1 through tvLevel8 come from ids tv_level_1 to tv_level_8. The subclass's id table
   * lists them in reverse, so tvLevel1 is slot 18 and tvLevel8 is slot 11.
   */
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
  public final TextView tvMainWorkoutType;

  @NonNull
  public final TextView tvMainWorkoutTypeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDurationInfo;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager vp;

  /**
   * Written only by the subclass setter, which also marks it dirty and notifies BR.planModel.
   * Assigning it directly changes what getPlanModel returns without scheduling a rebind.
   */
  @Bindable
  protected Plan mPlanModel;

  /**
   * The parameters after _localFieldCount must stay in the same order as the casts in the subclass
   * constructor, because that constructor picks each view from the slot array by position. Adding
   * a view means editing both lists and the id table together.
   */
  protected PlanFragmentAiRecommendedFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressView cPV, ConstraintLayout clEquipment,
      ConstraintLayout clMainWorkoutType, ConstraintLayout clTotalKcal,
      CommonTabLayout ctlChartSelect, CommonTabLayout ctlWeekSelect, ConstraintLayout father,
      ImageView ivBack, MagicIndicator magicIndicator, NestedScrollView nSV,
      RecyclerView recyclerViewWeek, RecyclerView rvWeek, SlidingTabLayout sltWeekSelect,
      TextView tvCaloriesBurnt, DinTextView tvCaloriesBurntKcal, TextView tvCaloriesCompleted,
      TextView tvCpAiNum, DinTextView tvCpvRange, DinTextView tvDuration, TextView tvDurationTitle,
      TextView tvEquipment, TextView tvEquipmentTitle, TextView tvGoal, TextView tvLevel1,
      TextView tvLevel2, TextView tvLevel3, TextView tvLevel4, TextView tvLevel5, TextView tvLevel6,
      TextView tvLevel7, TextView tvLevel8, TextView tvMainWorkoutType,
      TextView tvMainWorkoutTypeTitle, TextView tvTime, TextView tvTitle, View viewDurationInfo,
      ViewPager2 viewPager2, ViewPager vp) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cPV = cPV;
    this.clEquipment = clEquipment;
    this.clMainWorkoutType = clMainWorkoutType;
    this.clTotalKcal = clTotalKcal;
    this.ctlChartSelect = ctlChartSelect;
    this.ctlWeekSelect = ctlWeekSelect;
    this.father = father;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.nSV = nSV;
    this.recyclerViewWeek = recyclerViewWeek;
    this.rvWeek = rvWeek;
    this.sltWeekSelect = sltWeekSelect;
    this.tvCaloriesBurnt = tvCaloriesBurnt;
    this.tvCaloriesBurntKcal = tvCaloriesBurntKcal;
    this.tvCaloriesCompleted = tvCaloriesCompleted;
    this.tvCpAiNum = tvCpAiNum;
    this.tvCpvRange = tvCpvRange;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentTitle = tvEquipmentTitle;
    this.tvGoal = tvGoal;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvLevel5 = tvLevel5;
    this.tvLevel6 = tvLevel6;
    this.tvLevel7 = tvLevel7;
    this.tvLevel8 = tvLevel8;
    this.tvMainWorkoutType = tvMainWorkoutType;
    this.tvMainWorkoutTypeTitle = tvMainWorkoutTypeTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDurationInfo = viewDurationInfo;
    this.viewPager2 = viewPager2;
    this.vp = vp;
  }

  /**
   * Abstract so that the concrete subclass can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setPlanModel(@Nullable Plan planModel);

  @Nullable
  public Plan getPlanModel() {
    return mPlanModel;
  }

  @NonNull
  public static PlanFragmentAiRecommendedFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, the parent only supplies layout
    // parameters and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentAiRecommendedFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through to inflateInternal; the non-deprecated overloads reach here
    // with the default one.
    return ViewDataBinding.<PlanFragmentAiRecommendedFinishedBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_recommended_finished, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentAiRecommendedFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentAiRecommendedFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned root gets no layout parameters from a container
    // until a caller adds it somewhere.
    return ViewDataBinding.<PlanFragmentAiRecommendedFinishedBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_recommended_finished, null, false, component);
  }

  public static PlanFragmentAiRecommendedFinishedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentAiRecommendedFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the matching subclass, which the cast relies on.
    return (PlanFragmentAiRecommendedFinishedBinding)bind(component, view, R.layout.plan_fragment_ai_recommended_finished);
  }
}
