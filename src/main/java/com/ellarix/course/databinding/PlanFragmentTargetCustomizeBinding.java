/*
 * Holds typed references to the views of the plan_fragment_target_customize layout, plus the
 * binding of a layout it includes, and offers the static entry points that create or attach a
 * binding for it. The views range from an EditText and a CalendarView to several ShadowLayout and
 * ScrollLinearLayout containers and many TextViews. The inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads resolve a binding for a view that is
 * already inflated. The concrete subclass fills every field through the protected constructor.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.common.view.ScrollLinearLayout;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

public abstract class PlanFragmentTargetCustomizeBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final FrameLayout flAfter;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivKcalConvert;

  @NonNull
  public final ImageView ivStartDateArrow;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout kcalConvertLayout;

  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final ConstraintLayout perWeekTitleLayout;

  @NonNull
  public final ConstraintLayout planNameLayout;

  @NonNull
  public final ConstraintLayout playLengthTitleLayout;

  @NonNull
  public final ScrollLinearLayout scrollPerWeek;

  @NonNull
  public final ScrollLinearLayout scrollStartDate;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final ShadowLayout slCreatePlan;

  @NonNull
  public final ShadowLayout slPerWeek;

  @NonNull
  public final ShadowLayout slPlayLength;

  @NonNull
  public final ShadowLayout slStartDate;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final TextView tvAdvanced;

  @NonNull
  public final TextView tvAdvancedTitle;

  @NonNull
  public final TextView tvBeginner;

  @NonNull
  public final TextView tvBeginnerTitle;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvIntermediataTitle;

  @NonNull
  public final TextView tvIntermediate;

  @NonNull
  public final TextView tvKcalConvert;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPerWeekTitle;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPlayLength;

  @NonNull
  public final TextView tvPlayLengthTitle;

  @NonNull
  public final TextView tvPlayLengthUnit;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final View viewLineTop2;

  /**
   * Assigns each argument to the field of the same name. The subclass supplies all 44 references
   * in this exact parameter order from its slot array, so adding, removing or reordering a view
   * means changing both constructors together. _localFieldCount tells the superclass how many
   * observed fields to track; the subclass passes 1, for layoutTitle.
   */
  protected PlanFragmentTargetCustomizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, LinearLayout contentLayout,
      ConstraintLayout dateLayout, EditText etPlanName, FrameLayout flAfter, FrameLayout flNext,
      ImageView ivAdd, ImageView ivKcalConvert, ImageView ivStartDateArrow, ImageView ivSub,
      LinearLayout kcalConvertLayout, LayoutCommentTopBinding layoutTitle,
      LinearLayout llStartDate, NestedScrollView nSV, ConstraintLayout perWeekTitleLayout,
      ConstraintLayout planNameLayout, ConstraintLayout playLengthTitleLayout,
      ScrollLinearLayout scrollPerWeek, ScrollLinearLayout scrollStartDate, ShadowLayout sl,
      ShadowLayout slCreatePlan, ShadowLayout slPerWeek, ShadowLayout slPlayLength,
      ShadowLayout slStartDate, LinearLayout startDateLayout, TextView tvAdvanced,
      TextView tvAdvancedTitle, TextView tvBeginner, TextView tvBeginnerTitle, TextView tvCreate,
      TextView tvIntermediataTitle, TextView tvIntermediate, TextView tvKcalConvert,
      TextView tvMonth, TextView tvPerWeekTitle, TextView tvPlanTitle, TextView tvPlayLength,
      TextView tvPlayLengthTitle, TextView tvPlayLengthUnit, TextView tvStartDate,
      View viewLineLeft, View viewLineRight, View viewLineTop, View viewLineTop2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.etPlanName = etPlanName;
    this.flAfter = flAfter;
    this.flNext = flNext;
    this.ivAdd = ivAdd;
    this.ivKcalConvert = ivKcalConvert;
    this.ivStartDateArrow = ivStartDateArrow;
    this.ivSub = ivSub;
    this.kcalConvertLayout = kcalConvertLayout;
    // Only stores the child binding here; the subclass registers it as contained after this
    // constructor returns.
    this.layoutTitle = layoutTitle;
    this.llStartDate = llStartDate;
    this.nSV = nSV;
    this.perWeekTitleLayout = perWeekTitleLayout;
    this.planNameLayout = planNameLayout;
    this.playLengthTitleLayout = playLengthTitleLayout;
    this.scrollPerWeek = scrollPerWeek;
    this.scrollStartDate = scrollStartDate;
    this.sl = sl;
    this.slCreatePlan = slCreatePlan;
    this.slPerWeek = slPerWeek;
    this.slPlayLength = slPlayLength;
    this.slStartDate = slStartDate;
    this.startDateLayout = startDateLayout;
    this.tvAdvanced = tvAdvanced;
    this.tvAdvancedTitle = tvAdvancedTitle;
    this.tvBeginner = tvBeginner;
    this.tvBeginnerTitle = tvBeginnerTitle;
    this.tvCreate = tvCreate;
    this.tvIntermediataTitle = tvIntermediataTitle;
    this.tvIntermediate = tvIntermediate;
    this.tvKcalConvert = tvKcalConvert;
    this.tvMonth = tvMonth;
    this.tvPerWeekTitle = tvPerWeekTitle;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlayLength = tvPlayLength;
    this.tvPlayLengthTitle = tvPlayLengthTitle;
    this.tvPlayLengthUnit = tvPlayLengthUnit;
    this.tvStartDate = tvStartDate;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
    this.viewLineTop = viewLineTop;
    this.viewLineTop2 = viewLineTop2;
  }

  @NonNull
  public static PlanFragmentTargetCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated views to root only when attachToRoot is true. If root is null, the
    // layout's root view has no parent to supply its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentTargetCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates plan_fragment_target_customize and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<PlanFragmentTargetCustomizeBinding>inflateInternal(inflater, R.layout.plan_fragment_target_customize, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentTargetCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentTargetCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<PlanFragmentTargetCustomizeBinding>inflateInternal(inflater, R.layout.plan_fragment_target_customize, null, false, component);
  }

  public static PlanFragmentTargetCustomizeBinding bind(@NonNull View view) {
    // The view should be the root of an inflated plan_fragment_target_customize layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentTargetCustomizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by layout id through the static bind of ViewDataBinding, then casts it
    // to this type.
    return (PlanFragmentTargetCustomizeBinding)bind(component, view, R.layout.plan_fragment_target_customize);
  }
}
