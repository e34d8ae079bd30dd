/*
 * Holds typed references to the views of the upcoming-plan calendar item layout and the
 * UpcomingDetails they show, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind, which build the concrete subclass. Callers then pass the data through setViewModel, and
 * the subclass schedules the views to be refreshed from it.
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

import com.ellarix.common.network.bean.plan.UpcomingDetails;
import com.ellarix.course.R;

public abstract class PlanLayoutCalenderUpcomingItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivPlanClock;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpcomingDate;

  /**
   * Current item data. It stays null until setViewModel runs, and getViewModel returns exactly
   * this reference.
   */
  @Bindable
  protected UpcomingDetails mViewModel;

  protected PlanLayoutCalenderUpcomingItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ivPlanClock, LinearLayout timeLayout,
      TextView tvCourseName, TextView tvTime, TextView tvUpcomingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivPlanClock = ivPlanClock;
    this.timeLayout = timeLayout;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
    this.tvUpcomingDate = tvUpcomingDate;
  }

  /**
   * The subclass stores the value here and schedules a rebind, so the views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable UpcomingDetails viewModel);

  @Nullable
  public UpcomingDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCalenderUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutCalenderUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PlanLayoutCalenderUpcomingItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_calender_upcoming_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCalenderUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutCalenderUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and the caller
    // must place it.
    return ViewDataBinding.<PlanLayoutCalenderUpcomingItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_calender_upcoming_item_view, null, false, component);
  }

  public static PlanLayoutCalenderUpcomingItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanLayoutCalenderUpcomingItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, and the cast relies on the binding built for
    // it being this class.
    return (PlanLayoutCalenderUpcomingItemViewBinding)bind(component, view, R.layout.plan_layout_calender_upcoming_item_view);
  }
}
