/*
 * Declares typed view references for fragment_workout_overview_v3 and a bindable
 * WorkoutOverviewViewModel held in mViewModel. A subclass locates the views, passes them to the
 * constructor in a fixed order, and implements setViewModel, which stores the model that
 * getViewModel later returns. The static inflate and bind factories mirror each other: the
 * component-free overloads forward DataBindingUtil.getDefaultComponent(), and every path reaches
 * the library through R.layout.fragment_workout_overview_v3.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_me.R;
import com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel;
import com.lihang.ShadowLayout;
import com.zhpan.indicator.IndicatorView;

public abstract class FragmentWorkoutOverviewV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ViewPager2 bannerOne;

  @NonNull
  public final LinearLayout completedLayout;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final LinearLayout kclLayout;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBottomName;

  /**
   * Shows the view model's workout value; the subclass rewrites it whenever that LiveData or the
   * model itself changes.
   */
  @NonNull
  public final TextView tvCompletedNumber;

  @NonNull
  public final TextView tvCompletedTitle;

  /**
   * Shows the view model's hisKcal Double, formatted by a binding adapter in the subclass.
   */
  @NonNull
  public final TextView tvKclNumber;

  @NonNull
  public final TextView tvKclTitle;

  /**
   * Shows the view model's totalTime string, written by the subclass on each relevant pass.
   */
  @NonNull
  public final TextView tvTimeNumber;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTotalData;

  @NonNull
  public final TextView tvWorkoutHistory;

  @Bindable
  protected WorkoutOverviewViewModel mViewModel;

  /**
   * Twenty-two views arrive in one fixed order. Several TextViews, LinearLayouts and RecyclerViews
   * share types, so a swapped argument would compile but wire the wrong view.
   */
  protected FragmentWorkoutOverviewV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout bannerLayout, ViewPager2 bannerOne,
      LinearLayout completedLayout, ConstraintLayout head, IndicatorView indicator,
      LinearLayout kclLayout, ConstraintLayout parent, RecyclerView recyclerView,
      RecyclerView rvCenter, ShadowLayout sl, LinearLayout timeLayout, TextView title,
      TextView tvBottomName, TextView tvCompletedNumber, TextView tvCompletedTitle,
      TextView tvKclNumber, TextView tvKclTitle, TextView tvTimeNumber, TextView tvTimeTitle,
      TextView tvTotalData, TextView tvWorkoutHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerLayout = bannerLayout;
    this.bannerOne = bannerOne;
    this.completedLayout = completedLayout;
    this.head = head;
    this.indicator = indicator;
    this.kclLayout = kclLayout;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.rvCenter = rvCenter;
    this.sl = sl;
    this.timeLayout = timeLayout;
    this.title = title;
    this.tvBottomName = tvBottomName;
    this.tvCompletedNumber = tvCompletedNumber;
    this.tvCompletedTitle = tvCompletedTitle;
    this.tvKclNumber = tvKclNumber;
    this.tvKclTitle = tvKclTitle;
    this.tvTimeNumber = tvTimeNumber;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotalData = tvTotalData;
    this.tvWorkoutHistory = tvWorkoutHistory;
  }

  /**
   * Abstract so the subclass can also set its dirty flags and schedule a rebind after storing the
   * model.
   */
  public abstract void setViewModel(@Nullable WorkoutOverviewViewModel viewModel);

  /**
   * Returns the last model set, or null before any call or after setViewModel(null).
   */
  @Nullable
  public WorkoutOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkoutOverviewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutOverviewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated view is also added to it.
    return ViewDataBinding.<FragmentWorkoutOverviewV3Binding>inflateInternal(inflater, R.layout.fragment_workout_overview_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutOverviewV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutOverviewV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentWorkoutOverviewV3Binding>inflateInternal(inflater, R.layout.fragment_workout_overview_v3, null, false, component);
  }

  public static FragmentWorkoutOverviewV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutOverviewV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast expects the view to come
    // from fragment_workout_overview_v3.
    return (FragmentWorkoutOverviewV3Binding)bind(component, view, R.layout.fragment_workout_overview_v3);
  }
}
