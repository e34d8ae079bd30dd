/*
 * Declares the typed view holder for the plan_fragment_workout_plan layout, which has no data
 * variables. It has one final field per view with an id, each set once by the subclass
 * constructor. The layout holds a refresh layout, a scroll view and five RecyclerViews, four of
 * them with a view-all row. Instances come from inflate, which inflates the layout and builds the
 * binding, or from bind, which wraps a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.course.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The subclass supplies the view lookup, while this type carries the fields and the factory
 * methods that callers use.
 */
public abstract class PlanFragmentWorkoutPlanBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCreatePlan;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ImageView ivAddPlan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final LinearLayout llCourseKits;

  @NonNull
  public final LinearLayout llCourseKitsViewAll;

  @NonNull
  public final LinearLayout llCourseRemindViewAll;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llKinomapViewAll;

  @NonNull
  public final LinearLayout llTargetCustomize;

  @NonNull
  public final LinearLayout llUpcomingListViewAll;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final RecyclerView recyclerViewCourseRemind;

  @NonNull
  public final RecyclerView recyclerViewKinomap;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final RecyclerView recyclerViewRecommended;

  @NonNull
  public final RecyclerView recyclerViewUpcoming;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout slCourseRemind;

  @NonNull
  public final ShadowLayout slCreatePlan;

  @NonNull
  public final LinearLayout slKinomap;

  @NonNull
  public final LinearLayout slRecommend;

  @NonNull
  public final LinearLayout slUpcoming;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive from the subclass in this parameter order, which must match the order of its
   * casts; _localFieldCount is 0 because no fields are observed.
   */
  protected PlanFragmentWorkoutPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCreatePlan, ConstraintLayout father,
      ImageView ivAddPlan, ImageView ivBack, LinearLayout llAi, LinearLayout llCourseKits,
      LinearLayout llCourseKitsViewAll, LinearLayout llCourseRemindViewAll, LinearLayout llHistory,
      LinearLayout llKinomapViewAll, LinearLayout llTargetCustomize,
      LinearLayout llUpcomingListViewAll, NestedScrollView nSV,
      RecyclerView recyclerViewCourseRemind, RecyclerView recyclerViewKinomap,
      RecyclerView recyclerViewPlan, RecyclerView recyclerViewRecommended,
      RecyclerView recyclerViewUpcoming, SmartRefreshLayout refreshLayout,
      LinearLayout slCourseRemind, ShadowLayout slCreatePlan, LinearLayout slKinomap,
      LinearLayout slRecommend, LinearLayout slUpcoming, TextView tvProgramTitle, TextView tvTitle) {
    // The base setup runs first: it stores the root and the component, and sizes the observer
    // array from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreatePlan = clCreatePlan;
    this.father = father;
    this.ivAddPlan = ivAddPlan;
    this.ivBack = ivBack;
    this.llAi = llAi;
    this.llCourseKits = llCourseKits;
    this.llCourseKitsViewAll = llCourseKitsViewAll;
    this.llCourseRemindViewAll = llCourseRemindViewAll;
    this.llHistory = llHistory;
    this.llKinomapViewAll = llKinomapViewAll;
    this.llTargetCustomize = llTargetCustomize;
    this.llUpcomingListViewAll = llUpcomingListViewAll;
    this.nSV = nSV;
    this.recyclerViewCourseRemind = recyclerViewCourseRemind;
    this.recyclerViewKinomap = recyclerViewKinomap;
    this.recyclerViewPlan = recyclerViewPlan;
    this.recyclerViewRecommended = recyclerViewRecommended;
    this.recyclerViewUpcoming = recyclerViewUpcoming;
    this.refreshLayout = refreshLayout;
    this.slCourseRemind = slCourseRemind;
    this.slCreatePlan = slCreatePlan;
    this.slKinomap = slKinomap;
    this.slRecommend = slRecommend;
    this.slUpcoming = slUpcoming;
    this.tvProgramTitle = tvProgramTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PlanFragmentWorkoutPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot follows LayoutInflater, adding the view to
    // root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentWorkoutPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding; the layout id selects this binding type.
    return ViewDataBinding.<PlanFragmentWorkoutPlanBinding>inflateInternal(inflater, R.layout.plan_fragment_workout_plan, root, attachToRoot, component);
  }

  @NonNull
  public static PlanFragmentWorkoutPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentWorkoutPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentWorkoutPlanBinding>inflateInternal(inflater, R.layout.plan_fragment_workout_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static PlanFragmentWorkoutPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentWorkoutPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (PlanFragmentWorkoutPlanBinding)bind(component, view, R.layout.plan_fragment_workout_plan);
  }
}
