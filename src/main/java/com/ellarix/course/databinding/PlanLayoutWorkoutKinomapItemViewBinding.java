/*
 * Holds typed references to the root ConstraintLayout, the clock ImageView and the three TextViews
 * of the plan_layout_workout_kinomap_item_view layout, along with a bindable UpcomingDetails.
 * Static inflate and bind factories create the binding by inflating that layout or by attaching to
 * an already-inflated view. A concrete subclass implements setViewModel and fills the views; this
 * class only stores the views it receives and the current view model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.plan.UpcomingDetails;
import com.ellarix.course.R;

public abstract class PlanLayoutWorkoutKinomapItemViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is set once from the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivPlanClock;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpcomingDate;

  /**
   * Only the subclass's setViewModel writes this field; it stays null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected UpcomingDetails mViewModel;

  /**
   * The views must arrive in exactly this order, because the subclass casts them from fixed array
   * slots before passing them in.
   */
  protected PlanLayoutWorkoutKinomapItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, ImageView ivPlanClock, TextView tvCourseName,
      TextView tvTime, TextView tvUpcomingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivPlanClock = ivPlanClock;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
    this.tvUpcomingDate = tvUpcomingDate;
  }

  public abstract void setViewModel(@Nullable UpcomingDetails ViewModel);

  @Nullable
  public UpcomingDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutWorkoutKinomapItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null if none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutWorkoutKinomapItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout against parent, attaches the view only when
    // attachToParent is true, and returns the binding created for the root.
    return ViewDataBinding.<PlanLayoutWorkoutKinomapItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_workout_kinomap_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static PlanLayoutWorkoutKinomapItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutWorkoutKinomapItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is left detached and no container's layout params are applied to
    // it.
    return ViewDataBinding.<PlanLayoutWorkoutKinomapItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_workout_kinomap_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutWorkoutKinomapItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanLayoutWorkoutKinomapItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (PlanLayoutWorkoutKinomapItemViewBinding)bind(component, view, R.layout.plan_layout_workout_kinomap_item_view);
  }
}
