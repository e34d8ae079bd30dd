/*
 * Declares typed references to the views of plan_fragment_calendar and has no bindable variables.
 * The views are a CalendarView with two frame layouts and a month label, five RecyclerViews, eight
 * LinearLayouts and further text labels. Each field is assigned once in the constructor, in
 * argument order. The inflate and bind overloads get an instance from the data binding library by
 * that layout id, and callers then work with the views through these fields.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.ellarix.course.R;

/**
 * There is no model field or setter, so any content these views show is set by callers through the
 * fields.
 */
public abstract class PlanFragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flAfter;

  @NonNull
  public final FrameLayout flNext;

  @NonNull
  public final LinearLayout llCourseViewAll;

  @NonNull
  public final LinearLayout llKinomapViewAll;

  @NonNull
  public final LinearLayout llLiveListViewAll;

  @NonNull
  public final LinearLayout llUpcomingListViewAll;

  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final RecyclerView recyclerViewKinomap;

  @NonNull
  public final RecyclerView recyclerViewLive;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final RecyclerView recyclerViewUp;

  @NonNull
  public final LinearLayout slCourse;

  @NonNull
  public final LinearLayout slKinomap;

  @NonNull
  public final LinearLayout slLive;

  @NonNull
  public final LinearLayout slUp;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvUpcoming;

  /**
   * Arguments are matched by position, not name. The eight LinearLayout parameters share one type,
   * so swapping two of them still compiles but binds the wrong views.
   */
  protected PlanFragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, FrameLayout flAfter, FrameLayout flNext,
      LinearLayout llCourseViewAll, LinearLayout llKinomapViewAll, LinearLayout llLiveListViewAll,
      LinearLayout llUpcomingListViewAll, RecyclerView recyclerViewCourse,
      RecyclerView recyclerViewKinomap, RecyclerView recyclerViewLive,
      RecyclerView recyclerViewPlan, RecyclerView recyclerViewUp, LinearLayout slCourse,
      LinearLayout slKinomap, LinearLayout slLive, LinearLayout slUp, TextView tvLive,
      TextView tvMonth, TextView tvUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.flAfter = flAfter;
    this.flNext = flNext;
    this.llCourseViewAll = llCourseViewAll;
    this.llKinomapViewAll = llKinomapViewAll;
    this.llLiveListViewAll = llLiveListViewAll;
    this.llUpcomingListViewAll = llUpcomingListViewAll;
    this.recyclerViewCourse = recyclerViewCourse;
    this.recyclerViewKinomap = recyclerViewKinomap;
    this.recyclerViewLive = recyclerViewLive;
    this.recyclerViewPlan = recyclerViewPlan;
    this.recyclerViewUp = recyclerViewUp;
    this.slCourse = slCourse;
    this.slKinomap = slKinomap;
    this.slLive = slLive;
    this.slUp = slUp;
    this.tvLive = tvLive;
    this.tvMonth = tvMonth;
    this.tvUpcoming = tvUpcoming;
  }

  /**
   * Uses the app's default binding component; attachToRoot true adds the tree to root.
   */
  @NonNull
  public static PlanFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding class the library creates and returns.
   */
  @NonNull
  @Deprecated
  public static PlanFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentCalendarBinding>inflateInternal(inflater, R.layout.plan_fragment_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static PlanFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentCalendarBinding>inflateInternal(inflater, R.layout.plan_fragment_calendar, null, false, component);
  }

  /**
   * Wraps a tree already inflated from plan_fragment_calendar, using the default component.
   */
  public static PlanFragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be plan_fragment_calendar.
    return (PlanFragmentCalendarBinding)bind(component, view, R.layout.plan_fragment_calendar);
  }
}
