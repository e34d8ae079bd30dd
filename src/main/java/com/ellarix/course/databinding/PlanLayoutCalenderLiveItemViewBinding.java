/*
 * Holds six views of plan_layout_calender_live_item_view as public final fields, including a live
 * tag text view, plus a bindable LiveStream view model. Static factories inflate the layout or
 * wrap a view already inflated from it. A caller obtains the binding, then supplies the model
 * through the abstract setViewModel; getViewModel returns the stored model or null. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, which hands the layout id to ViewDataBinding.inflateInternal or bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.plan.LiveStream;
import com.ellarix.course.R;

public abstract class PlanLayoutCalenderLiveItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivPlanClock;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLiveTag;

  @NonNull
  public final TextView tvUpcomingDate;

  /**
   * Holds the LiveStream last passed to setViewModel; it is null until one is set.
   */
  @Bindable
  protected LiveStream mViewModel;

  /**
   * The views are located in the inflated tree before this constructor runs; cl is the layout
   * root.
   */
  protected PlanLayoutCalenderLiveItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ivPlanClock, LinearLayout timeLayout,
      TextView tvCourseName, TextView tvLiveTag, TextView tvUpcomingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivPlanClock = ivPlanClock;
    this.timeLayout = timeLayout;
    this.tvCourseName = tvCourseName;
    this.tvLiveTag = tvLiveTag;
    this.tvUpcomingDate = tvUpcomingDate;
  }

  /**
   * Implementations are expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LiveStream viewModel);

  @Nullable
  public LiveStream getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCalenderLiveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutCalenderLiveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanLayoutCalenderLiveItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_calender_live_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCalenderLiveItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutCalenderLiveItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view that the caller has to place in a
    // container.
    return ViewDataBinding.<PlanLayoutCalenderLiveItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_calender_live_item_view, null, false, component);
  }

  public static PlanLayoutCalenderLiveItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanLayoutCalenderLiveItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from plan_layout_calender_live_item_view.
    return (PlanLayoutCalenderLiveItemViewBinding)bind(component, view, R.layout.plan_layout_calender_live_item_view);
  }
}
