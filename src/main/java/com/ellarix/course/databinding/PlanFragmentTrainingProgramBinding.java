/*
 * Data binding for the plan_fragment_training_program layout. It holds a final reference to each
 * view with an id in that layout. One of those references, layoutTitle, is the binding of an
 * included layout rather than a View. No bindable variable is declared, so callers work with the
 * view fields directly. The inflate and bind factories follow the usual pattern: the
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to
 * inflateInternal or to the inherited bind with R.layout.plan_fragment_training_program.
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

public abstract class PlanFragmentTrainingProgramBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the inflated layout and is never
   * reassigned.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final FrameLayout flAfter;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final ImageView ivReminderTimeArrow;

  @NonNull
  public final ImageView ivStartDateArrow;

  /**
   * This is a child binding, not a view, so the title views are reached through its own fields.
   */
  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final LinearLayout llReminderTime;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final ConstraintLayout planNameLayout;

  @NonNull
  public final LinearLayout reminderTimeLayout;

  @NonNull
  public final ScrollLinearLayout scrollReminderTime;

  @NonNull
  public final ScrollLinearLayout scrollStartDate;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final ShadowLayout slCreatePlan;

  @NonNull
  public final ShadowLayout slReminderTime;

  @NonNull
  public final ShadowLayout slStartDate;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Parameters follow the field order, which is alphabetical by name. Callers must pass the views
   * in exactly this order, because several parameters share a type; for example, four are
   * ShadowLayout, and swapping two of them would compile without error.
   */
  protected PlanFragmentTrainingProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, ConstraintLayout dateLayout,
      EditText etPlanName, FrameLayout flAfter, FrameLayout flNext, ImageView ivReminderTimeArrow,
      ImageView ivStartDateArrow, LayoutCommentTopBinding layoutTitle, LinearLayout llReminderTime,
      LinearLayout llStartDate, NestedScrollView nSV, ConstraintLayout planNameLayout,
      LinearLayout reminderTimeLayout, ScrollLinearLayout scrollReminderTime,
      ScrollLinearLayout scrollStartDate, ShadowLayout sl, ShadowLayout slCreatePlan,
      ShadowLayout slReminderTime, ShadowLayout slStartDate, LinearLayout startDateLayout,
      TextView tvCreate, TextView tvMonth, TextView tvPlanTitle, TextView tvReminderTime,
      TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.dateLayout = dateLayout;
    this.etPlanName = etPlanName;
    this.flAfter = flAfter;
    this.flNext = flNext;
    this.ivReminderTimeArrow = ivReminderTimeArrow;
    this.ivStartDateArrow = ivStartDateArrow;
    this.layoutTitle = layoutTitle;
    this.llReminderTime = llReminderTime;
    this.llStartDate = llStartDate;
    this.nSV = nSV;
    this.planNameLayout = planNameLayout;
    this.reminderTimeLayout = reminderTimeLayout;
    this.scrollReminderTime = scrollReminderTime;
    this.scrollStartDate = scrollStartDate;
    this.sl = sl;
    this.slCreatePlan = slCreatePlan;
    this.slReminderTime = slReminderTime;
    this.slStartDate = slStartDate;
    this.startDateLayout = startDateLayout;
    this.tvCreate = tvCreate;
    this.tvMonth = tvMonth;
    this.tvPlanTitle = tvPlanTitle;
    this.tvReminderTime = tvReminderTime;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static PlanFragmentTrainingProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_fragment_training_program, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PlanFragmentTrainingProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.plan_fragment_training_program and returns the binding of
    // its root, typed by the explicit type argument.
    return ViewDataBinding.<PlanFragmentTrainingProgramBinding>inflateInternal(inflater, R.layout.plan_fragment_training_program, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentTrainingProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_fragment_training_program, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PlanFragmentTrainingProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves attaching the view to the caller.
    return ViewDataBinding.<PlanFragmentTrainingProgramBinding>inflateInternal(inflater, R.layout.plan_fragment_training_program, null, false, component);
  }

  public static PlanFragmentTrainingProgramBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PlanFragmentTrainingProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a
    // PlanFragmentTrainingProgramBinding.
    return (PlanFragmentTrainingProgramBinding)bind(component, view, R.layout.plan_fragment_training_program);
  }
}
