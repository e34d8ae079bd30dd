/*
 * Holds direct references to the views of the fragment_new_workout_plan layout, so callers can
 * reach them without looking each one up by id. A subclass maps the inflated view tree into an
 * array and passes the elements to the protected constructor, which stores each one in a final
 * field. The static inflate and bind methods return an instance through ViewDataBinding. The
 * non-deprecated forms add DataBindingUtil's default component and delegate to their deprecated
 * overloads, so every path ends in one ViewDataBinding call with the same layout id,
 * R.layout.fragment_new_workout_plan.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.common.view.ScrollLinearLayout;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

/**
 * The class is abstract, so instances come only from a subclass. Because the fields are public and
 * final and set once, a binding keeps pointing at the same view objects for its whole life.
 */
public abstract class FragmentNewWorkoutPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainWorkoutType;

  @NonNull
  public final ConstraintLayout clTargetArea;

  @NonNull
  public final ConstraintLayout clWorkoutEquipment;

  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoalArrow;

  @NonNull
  public final ImageView ivMainWorkoutTypeArrow;

  @NonNull
  public final ImageView ivOptionalWorkoutTypeArrow;

  @NonNull
  public final ImageView ivReminderTimeArrow;

  @NonNull
  public final ImageView ivStartDateArrow;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivWorkoutEquipmentArrow;

  /**
   * Unlike the other fields, this holds a binding for an included layout rather than a View. Its
   * own fields reach the views inside that include, and the subclass registers it as a contained
   * binding so that its changes reach this binding.
   */
  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llGoalView;

  @NonNull
  public final LinearLayout llMainWorkoutType;

  @NonNull
  public final LinearLayout llMainWorkoutTypeView;

  @NonNull
  public final LinearLayout llOptionalWorkoutType;

  @NonNull
  public final LinearLayout llOptionalWorkoutTypeView;

  @NonNull
  public final LinearLayout llReminderTime;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llWorkoutEquipment;

  @NonNull
  public final LinearLayout llWorkoutEquipmentView;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final RecyclerView recyclerViewDays;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final RecyclerView rvGoal;

  @NonNull
  public final RecyclerView rvMainWorkoutType;

  @NonNull
  public final RecyclerView rvOptionalWorkoutType;

  @NonNull
  public final RecyclerView rvTargetArea;

  @NonNull
  public final RecyclerView rvWorkoutEquipment;

  /**
   * Both ScrollLinearLayout fields use a custom type from the common view package. This class only
   * stores the references and configures nothing on them.
   */
  @NonNull
  public final ScrollLinearLayout scrollReminderTime;

  @NonNull
  public final ScrollLinearLayout scrollStartDate;

  @NonNull
  public final ShadowLayout slCreatePlan;

  @NonNull
  public final ShadowLayout slDays;

  @NonNull
  public final ShadowLayout slGoal;

  @NonNull
  public final ShadowLayout slMainWorkoutType;

  @NonNull
  public final ShadowLayout slOptionalWorkoutType;

  @NonNull
  public final ShadowLayout slPlayLength;

  @NonNull
  public final ShadowLayout slReminderTime;

  @NonNull
  public final ShadowLayout slStartDate;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDaysTitle;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalTitle;

  @NonNull
  public final TextView tvMainWorkoutType;

  @NonNull
  public final TextView tvMainWorkoutTypeTitle;

  @NonNull
  public final TextView tvOptionalWorkoutType;

  @NonNull
  public final TextView tvOptionalWorkoutTypeTitle;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPlayLength;

  @NonNull
  public final TextView tvPlayLengthTitle;

  @NonNull
  public final TextView tvPlayLengthUnit;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTargetAreaTitle;

  @NonNull
  public final TextView tvWorkoutEquipment;

  @NonNull
  public final TextView tvWorkoutEquipmentTitle;

  /**
   * The arguments are positional, and the subclass passes its array elements in exactly this
   * order. Many neighbours share a type; there are seventeen TextView parameters, for example.
   * Swapping two of them still compiles but wires the wrong view to a field. As a worked case,
   * etPlanName receives bindings[5], the slot that the subclass's id table gives et_planName.
   */
  protected FragmentNewWorkoutPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainWorkoutType, ConstraintLayout clTargetArea,
      ConstraintLayout clWorkoutEquipment, EditText etPlanName, ImageView ivAdd,
      ImageView ivGoalArrow, ImageView ivMainWorkoutTypeArrow,
      ImageView ivOptionalWorkoutTypeArrow, ImageView ivReminderTimeArrow,
      ImageView ivStartDateArrow, ImageView ivSub, ImageView ivWorkoutEquipmentArrow,
      LayoutCommentTopBinding layoutTitle, LinearLayout llGoal, LinearLayout llGoalView,
      LinearLayout llMainWorkoutType, LinearLayout llMainWorkoutTypeView,
      LinearLayout llOptionalWorkoutType, LinearLayout llOptionalWorkoutTypeView,
      LinearLayout llReminderTime, LinearLayout llStartDate, LinearLayout llWorkoutEquipment,
      LinearLayout llWorkoutEquipmentView, NestedScrollView nSV, RecyclerView recyclerViewDays,
      RecyclerView recyclerViewPlan, RecyclerView rvGoal, RecyclerView rvMainWorkoutType,
      RecyclerView rvOptionalWorkoutType, RecyclerView rvTargetArea,
      RecyclerView rvWorkoutEquipment, ScrollLinearLayout scrollReminderTime,
      ScrollLinearLayout scrollStartDate, ShadowLayout slCreatePlan, ShadowLayout slDays,
      ShadowLayout slGoal, ShadowLayout slMainWorkoutType, ShadowLayout slOptionalWorkoutType,
      ShadowLayout slPlayLength, ShadowLayout slReminderTime, ShadowLayout slStartDate,
      TextView tvCreate, TextView tvDaysTitle, TextView tvGoal, TextView tvGoalTitle,
      TextView tvMainWorkoutType, TextView tvMainWorkoutTypeTitle, TextView tvOptionalWorkoutType,
      TextView tvOptionalWorkoutTypeTitle, TextView tvPlanTitle, TextView tvPlayLength,
      TextView tvPlayLengthTitle, TextView tvPlayLengthUnit, TextView tvReminderTime,
      TextView tvStartDate, TextView tvTargetAreaTitle, TextView tvWorkoutEquipment,
      TextView tvWorkoutEquipmentTitle) {
    // The base class records the root view and the number of local fields it will observe before
    // any field here is assigned. The subclass passes 1, for the included layoutTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainWorkoutType = clMainWorkoutType;
    this.clTargetArea = clTargetArea;
    this.clWorkoutEquipment = clWorkoutEquipment;
    this.etPlanName = etPlanName;
    this.ivAdd = ivAdd;
    this.ivGoalArrow = ivGoalArrow;
    this.ivMainWorkoutTypeArrow = ivMainWorkoutTypeArrow;
    this.ivOptionalWorkoutTypeArrow = ivOptionalWorkoutTypeArrow;
    this.ivReminderTimeArrow = ivReminderTimeArrow;
    this.ivStartDateArrow = ivStartDateArrow;
    this.ivSub = ivSub;
    this.ivWorkoutEquipmentArrow = ivWorkoutEquipmentArrow;
    this.layoutTitle = layoutTitle;
    this.llGoal = llGoal;
    this.llGoalView = llGoalView;
    this.llMainWorkoutType = llMainWorkoutType;
    this.llMainWorkoutTypeView = llMainWorkoutTypeView;
    this.llOptionalWorkoutType = llOptionalWorkoutType;
    this.llOptionalWorkoutTypeView = llOptionalWorkoutTypeView;
    this.llReminderTime = llReminderTime;
    this.llStartDate = llStartDate;
    this.llWorkoutEquipment = llWorkoutEquipment;
    this.llWorkoutEquipmentView = llWorkoutEquipmentView;
    this.nSV = nSV;
    this.recyclerViewDays = recyclerViewDays;
    this.recyclerViewPlan = recyclerViewPlan;
    this.rvGoal = rvGoal;
    this.rvMainWorkoutType = rvMainWorkoutType;
    this.rvOptionalWorkoutType = rvOptionalWorkoutType;
    this.rvTargetArea = rvTargetArea;
    this.rvWorkoutEquipment = rvWorkoutEquipment;
    this.scrollReminderTime = scrollReminderTime;
    this.scrollStartDate = scrollStartDate;
    this.slCreatePlan = slCreatePlan;
    this.slDays = slDays;
    this.slGoal = slGoal;
    this.slMainWorkoutType = slMainWorkoutType;
    this.slOptionalWorkoutType = slOptionalWorkoutType;
    this.slPlayLength = slPlayLength;
    this.slReminderTime = slReminderTime;
    this.slStartDate = slStartDate;
    this.tvCreate = tvCreate;
    this.tvDaysTitle = tvDaysTitle;
    this.tvGoal = tvGoal;
    this.tvGoalTitle = tvGoalTitle;
    this.tvMainWorkoutType = tvMainWorkoutType;
    this.tvMainWorkoutTypeTitle = tvMainWorkoutTypeTitle;
    this.tvOptionalWorkoutType = tvOptionalWorkoutType;
    this.tvOptionalWorkoutTypeTitle = tvOptionalWorkoutTypeTitle;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlayLength = tvPlayLength;
    this.tvPlayLengthTitle = tvPlayLengthTitle;
    this.tvPlayLengthUnit = tvPlayLengthUnit;
    this.tvReminderTime = tvReminderTime;
    this.tvStartDate = tvStartDate;
    this.tvTargetAreaTitle = tvTargetAreaTitle;
    this.tvWorkoutEquipment = tvWorkoutEquipment;
    this.tvWorkoutEquipmentTitle = tvWorkoutEquipmentTitle;
  }

  /**
   * This is the preferred inflate form. It only adds DataBindingUtil's default component and
   * delegates, so any change to how inflation works belongs in the four-argument overload.
   */
  @NonNull
  public static FragmentNewWorkoutPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentNewWorkoutPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given parent and attach flag and returns the
    // binding for the new tree. The explicit type argument types the result as this abstract class
    // without a cast.
    return ViewDataBinding.<FragmentNewWorkoutPlanBinding>inflateInternal(inflater, R.layout.fragment_new_workout_plan, root, attachToRoot, component);
  }

  /**
   * The overload this delegates to passes a null parent and attachToRoot false. The returned root
   * view therefore has no parent, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentNewWorkoutPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentNewWorkoutPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This makes the same call as the four-argument form, with the parent fixed to null and
    // attachToRoot fixed to false.
    return ViewDataBinding.<FragmentNewWorkoutPlanBinding>inflateInternal(inflater, R.layout.fragment_new_workout_plan, null, false, component);
  }

  /**
   * Wraps a view that already exists, such as one inflated elsewhere from this layout, instead of
   * inflating a new one.
   */
  public static FragmentNewWorkoutPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentNewWorkoutPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, so the cast narrows it. The cast throws
    // ClassCastException if the returned object is not of this type.
    return (FragmentNewWorkoutPlanBinding)bind(component, view, R.layout.fragment_new_workout_plan);
  }
}
