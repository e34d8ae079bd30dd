/*
 * Declares typed view references and one bindable Plan for the layout
 * plan_fragment_training_program_finished, plus static factories that inflate that layout or
 * attach to an existing view. Callers get an instance through inflate or bind, reach views through
 * the public final fields, and pass data in through setPlanModel, whose behaviour a subclass
 * supplies. Every field is set once in the constructor from its matching parameter. The factories
 * either use the default binding component or take one explicitly.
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

public abstract class PlanFragmentTrainingProgramFinishedBinding extends ViewDataBinding {
  /**
   * The view fields below are final and are all assigned by the constructor from the views a
   * subclass passes in; none is reassigned afterwards.
   */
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

  @Bindable
  protected Plan mPlanModel;

  /**
   * The parameter order matches the field list, so a subclass must pass each cast view in exactly
   * this sequence or fields get the wrong views; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected PlanFragmentTrainingProgramFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressView cPV, ConstraintLayout clEquipment,
      ConstraintLayout clMainWorkoutType, ConstraintLayout clTotalKcal,
      CommonTabLayout ctlChartSelect, CommonTabLayout ctlWeekSelect, ConstraintLayout father,
      ImageView ivBack, MagicIndicator magicIndicator, NestedScrollView nSV,
      RecyclerView recyclerViewWeek, RecyclerView rvWeek, SlidingTabLayout sltWeekSelect,
      TextView tvCaloriesBurnt, DinTextView tvCaloriesBurntKcal, TextView tvCaloriesCompleted,
      TextView tvCpAiNum, DinTextView tvCpvRange, DinTextView tvDuration,
      TextView tvDurationTitle, TextView tvEquipment, TextView tvEquipmentTitle, TextView tvLevel1,
      TextView tvLevel2, TextView tvLevel3, TextView tvLevel4, TextView tvLevel5, TextView tvLevel6,
      TextView tvLevel7, TextView tvLevel8, TextView tvMainWorkoutType,
      TextView tvMainWorkoutTypeTitle, TextView tvTime, TextView tvTitle, View viewDurationInfo,
      ViewPager2 viewPager2, ViewPager vp) {
    // The base class records the root view, the component and the observed field count; the
    // assignments that follow only copy references.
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
   * Implementations store the Plan and schedule a rebind; being abstract, the concrete binding
   * decides which views react to it.
   */
  public abstract void setPlanModel(@Nullable Plan planModel);

  /**
   * Returns null until a Plan has been set, or after null is passed to setPlanModel.
   */
  @Nullable
  public Plan getPlanModel() {
    return mPlanModel;
  }

  @NonNull
  public static PlanFragmentTrainingProgramFinishedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentTrainingProgramFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent for layout parameters; the new views are added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<PlanFragmentTrainingProgramFinishedBinding>inflateInternal(inflater, R.layout.plan_fragment_training_program_finished, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentTrainingProgramFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the four-argument form with no parent and no attachment, through the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentTrainingProgramFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root gets no layout parameters from a parent and
    // is attached nowhere.
    return ViewDataBinding.<PlanFragmentTrainingProgramFinishedBinding>inflateInternal(inflater, R.layout.plan_fragment_training_program_finished, null, false, component);
  }

  public static PlanFragmentTrainingProgramFinishedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentTrainingProgramFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base class returns a binding of this type for the given layout id.
    return (PlanFragmentTrainingProgramFinishedBinding)bind(component, view, R.layout.plan_fragment_training_program_finished);
  }
}
