/*
 * Holds typed, final references to the id-bearing views of plan_fragment_ai_recommended, plus the
 * nested LayoutCommentTopBinding for the included title layout. The layout is a form made of
 * ConstraintLayout and LinearLayout sections, RecyclerView lists, ShadowLayout wrappers, two
 * ScrollLinearLayout rows, one EditText and nineteen TextViews. Static inflate and bind overloads
 * supply the layout id and the default component when none is given, then delegate to
 * ViewDataBinding. The concrete subclass they return fills every field once through the protected
 * constructor, so callers read the fields directly as soon as inflate or bind returns.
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
 * Abstract, so instances only come from the static factories, which return the concrete subclass
 * for this layout.
 */
public abstract class PlanFragmentAiRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainWorkoutType;

  @NonNull
  public final ConstraintLayout clTargetArea;

  @NonNull
  public final ConstraintLayout clWorkoutEquipment;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout daysLayout;

  /**
   * The only editable view in the binding. This class attaches no listener to it, so callers read
   * its text through getText() when they need the value.
   */
  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final ConstraintLayout goalLayout;

  /**
   * ivAdd and ivSub are plain ImageView references. Any click handling on them is set by the
   * caller, since this class installs none.
   */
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
   * The included layout exposes its own binding rather than a View. Its views are reached through
   * this object, and its root through layoutTitle.getRoot().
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
  public final ConstraintLayout mainWorkoutTypeLayout;

  /**
   * Scroll container typed as NestedScrollView, so nested scrolling calls and scroll listeners are
   * available without a cast.
   */
  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final ConstraintLayout optionalWorkoutTypeLayout;

  @NonNull
  public final LinearLayout planContentLayout;

  @NonNull
  public final ConstraintLayout planNameLayout;

  @NonNull
  public final ConstraintLayout playLengthLayout;

  /**
   * This class sets no adapter or layout manager on any RecyclerView. A list shows no items until
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerViewDays;

  @NonNull
  public final LinearLayout reminderTimeLayout;

  /**
   * Same rule as recyclerViewDays: the adapter and layout manager are the caller's job for every
   * rv field.
   */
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
   * Typed as the common module's ScrollLinearLayout rather than LinearLayout, so that class's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final ScrollLinearLayout scrollReminderTime;

  @NonNull
  public final ScrollLinearLayout scrollStartDate;

  /**
   * The ShadowLayout fields use the com.lihang type, so its API can be called directly on each of
   * them.
   */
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
  public final LinearLayout startDateLayout;

  /**
   * Each TextView is exposed as a plain reference. This class sets no text on any of them, so
   * content comes from the layout or from the caller.
   */
  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDaysTitle;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalTitle;

  @NonNull
  public final TextView tvGoalTitleSub;

  @NonNull
  public final TextView tvMainWorkoutType;

  @NonNull
  public final TextView tvMainWorkoutTypeTitle;

  @NonNull
  public final TextView tvMainWorkoutTypeTitleSub;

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
   * Parameters follow the alphabetical order of the fields, and the subclass passes views by
   * position. Many share a type (nineteen TextViews, fourteen LinearLayouts), so a swapped
   * argument still compiles but binds the wrong view. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected PlanFragmentAiRecommendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMainWorkoutType, ConstraintLayout clTargetArea,
      ConstraintLayout clWorkoutEquipment, LinearLayout contentLayout, ConstraintLayout daysLayout,
      EditText etPlanName, ConstraintLayout goalLayout, ImageView ivAdd, ImageView ivGoalArrow,
      ImageView ivMainWorkoutTypeArrow, ImageView ivOptionalWorkoutTypeArrow,
      ImageView ivReminderTimeArrow, ImageView ivStartDateArrow, ImageView ivSub,
      ImageView ivWorkoutEquipmentArrow, LayoutCommentTopBinding layoutTitle, LinearLayout llGoal,
      LinearLayout llGoalView, LinearLayout llMainWorkoutType, LinearLayout llMainWorkoutTypeView,
      LinearLayout llOptionalWorkoutType, LinearLayout llOptionalWorkoutTypeView,
      LinearLayout llReminderTime, LinearLayout llStartDate, LinearLayout llWorkoutEquipment,
      LinearLayout llWorkoutEquipmentView, ConstraintLayout mainWorkoutTypeLayout,
      NestedScrollView nSV, ConstraintLayout optionalWorkoutTypeLayout,
      LinearLayout planContentLayout, ConstraintLayout planNameLayout,
      ConstraintLayout playLengthLayout, RecyclerView recyclerViewDays,
      LinearLayout reminderTimeLayout, RecyclerView rvGoal, RecyclerView rvMainWorkoutType,
      RecyclerView rvOptionalWorkoutType, RecyclerView rvTargetArea,
      RecyclerView rvWorkoutEquipment, ScrollLinearLayout scrollReminderTime,
      ScrollLinearLayout scrollStartDate, ShadowLayout slCreatePlan, ShadowLayout slDays,
      ShadowLayout slGoal, ShadowLayout slMainWorkoutType, ShadowLayout slOptionalWorkoutType,
      ShadowLayout slPlayLength, ShadowLayout slReminderTime, ShadowLayout slStartDate,
      LinearLayout startDateLayout, TextView tvCreate, TextView tvDaysTitle, TextView tvGoal,
      TextView tvGoalTitle, TextView tvGoalTitleSub, TextView tvMainWorkoutType,
      TextView tvMainWorkoutTypeTitle, TextView tvMainWorkoutTypeTitleSub,
      TextView tvOptionalWorkoutType, TextView tvOptionalWorkoutTypeTitle, TextView tvPlanTitle,
      TextView tvPlayLength, TextView tvPlayLengthTitle, TextView tvPlayLengthUnit,
      TextView tvReminderTime, TextView tvStartDate, TextView tvTargetAreaTitle,
      TextView tvWorkoutEquipment, TextView tvWorkoutEquipmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainWorkoutType = clMainWorkoutType;
    this.clTargetArea = clTargetArea;
    this.clWorkoutEquipment = clWorkoutEquipment;
    this.contentLayout = contentLayout;
    this.daysLayout = daysLayout;
    this.etPlanName = etPlanName;
    this.goalLayout = goalLayout;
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
    this.mainWorkoutTypeLayout = mainWorkoutTypeLayout;
    this.nSV = nSV;
    this.optionalWorkoutTypeLayout = optionalWorkoutTypeLayout;
    this.planContentLayout = planContentLayout;
    this.planNameLayout = planNameLayout;
    this.playLengthLayout = playLengthLayout;
    this.recyclerViewDays = recyclerViewDays;
    this.reminderTimeLayout = reminderTimeLayout;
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
    this.startDateLayout = startDateLayout;
    this.tvCreate = tvCreate;
    this.tvDaysTitle = tvDaysTitle;
    this.tvGoal = tvGoal;
    this.tvGoalTitle = tvGoalTitle;
    this.tvGoalTitleSub = tvGoalTitleSub;
    this.tvMainWorkoutType = tvMainWorkoutType;
    this.tvMainWorkoutTypeTitle = tvMainWorkoutTypeTitle;
    this.tvMainWorkoutTypeTitleSub = tvMainWorkoutTypeTitleSub;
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
   * root supplies layout params for the inflated root. When attachToRoot is true, the new view is
   * also added to root.
   */
  @NonNull
  public static PlanFragmentAiRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the component from Data Binding. Use
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static PlanFragmentAiRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.plan_fragment_ai_recommended fixes the layout. inflateInternal inflates it and maps
    // its views into a new binding in one step.
    return ViewDataBinding.<PlanFragmentAiRecommendedBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentAiRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the root view's layout_ attributes
    // against, and the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the component from Data Binding. Use
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static PlanFragmentAiRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the single-argument inflate: the tree is built detached.
    return ViewDataBinding.<PlanFragmentAiRecommendedBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_recommended, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one.
   */
  public static PlanFragmentAiRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated This method uses the component from Data Binding. Use
   *     {@link #bind(View)}.
   */
  @Deprecated
  public static PlanFragmentAiRecommendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the runtime maps the view to a binding for this layout id, so view
    // should be the root of a plan_fragment_ai_recommended tree.
    return (PlanFragmentAiRecommendedBinding)bind(component, view, R.layout.plan_fragment_ai_recommended);
  }
}
