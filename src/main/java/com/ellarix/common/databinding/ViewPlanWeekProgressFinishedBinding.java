/*
 * Gives typed access to the views of layout view_plan_week_progress_finished: eight numbered
 * groups W1 to W8, each made of a ConstraintLayout, a View and a TextView, plus viewCurWeek and
 * viewPassWeek. Callers get an instance from a static inflate overload, which inflates the layout
 * and builds its binding, or from bind, which attaches to a view already inflated from it. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with this one layout id. A concrete
 * subclass looks up the views and passes them to the constructor; this class only keeps the
 * references.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewPlanWeekProgressFinishedBinding extends ViewDataBinding {
  /**
   * clW1 to clW8, tvNameW1 to tvNameW8 and viewW1 to viewW8 run in parallel: the same number in
   * each series belongs to one group, as the subclass's id table pairs cl_wN, view_wN and
   * tv_nameWN.
   */
  @NonNull
  public final ConstraintLayout clW1;

  @NonNull
  public final ConstraintLayout clW2;

  @NonNull
  public final ConstraintLayout clW3;

  @NonNull
  public final ConstraintLayout clW4;

  @NonNull
  public final ConstraintLayout clW5;

  @NonNull
  public final ConstraintLayout clW6;

  @NonNull
  public final ConstraintLayout clW7;

  @NonNull
  public final ConstraintLayout clW8;

  @NonNull
  public final TextView tvNameW1;

  @NonNull
  public final TextView tvNameW2;

  @NonNull
  public final TextView tvNameW3;

  @NonNull
  public final TextView tvNameW4;

  @NonNull
  public final TextView tvNameW5;

  @NonNull
  public final TextView tvNameW6;

  @NonNull
  public final TextView tvNameW7;

  @NonNull
  public final TextView tvNameW8;

  @NonNull
  public final View viewCurWeek;

  @NonNull
  public final View viewPassWeek;

  @NonNull
  public final View viewW1;

  @NonNull
  public final View viewW2;

  @NonNull
  public final View viewW3;

  @NonNull
  public final View viewW4;

  @NonNull
  public final View viewW5;

  @NonNull
  public final View viewW6;

  @NonNull
  public final View viewW7;

  @NonNull
  public final View viewW8;

  protected ViewPlanWeekProgressFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clW1, ConstraintLayout clW2, ConstraintLayout clW3,
      ConstraintLayout clW4, ConstraintLayout clW5, ConstraintLayout clW6, ConstraintLayout clW7,
      ConstraintLayout clW8, TextView tvNameW1, TextView tvNameW2, TextView tvNameW3,
      TextView tvNameW4, TextView tvNameW5, TextView tvNameW6, TextView tvNameW7,
      TextView tvNameW8, View viewCurWeek, View viewPassWeek, View viewW1, View viewW2, View viewW3,
      View viewW4, View viewW5, View viewW6, View viewW7, View viewW8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clW1 = clW1;
    this.clW2 = clW2;
    this.clW3 = clW3;
    this.clW4 = clW4;
    this.clW5 = clW5;
    this.clW6 = clW6;
    this.clW7 = clW7;
    this.clW8 = clW8;
    this.tvNameW1 = tvNameW1;
    this.tvNameW2 = tvNameW2;
    this.tvNameW3 = tvNameW3;
    this.tvNameW4 = tvNameW4;
    this.tvNameW5 = tvNameW5;
    this.tvNameW6 = tvNameW6;
    this.tvNameW7 = tvNameW7;
    this.tvNameW8 = tvNameW8;
    this.viewCurWeek = viewCurWeek;
    this.viewPassWeek = viewPassWeek;
    this.viewW1 = viewW1;
    this.viewW2 = viewW2;
    this.viewW3 = viewW3;
    this.viewW4 = viewW4;
    this.viewW5 = viewW5;
    this.viewW6 = viewW6;
    this.viewW7 = viewW7;
    this.viewW8 = viewW8;
  }

  /**
   * Uses DataBindingUtil's process-wide default component. When root is not null it supplies
   * layout params, and attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ViewPlanWeekProgressFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlanWeekProgressFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type. The layout id here must stay the same as
    // the one bind uses, so both paths produce the same binding class.
    return ViewDataBinding.<ViewPlanWeekProgressFinishedBinding>inflateInternal(inflater, R.layout.view_plan_week_progress_finished, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlanWeekProgressFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlanWeekProgressFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the new root unattached, matching the one-argument overload
    // above.
    return ViewDataBinding.<ViewPlanWeekProgressFinishedBinding>inflateInternal(inflater, R.layout.view_plan_week_progress_finished, null, false, component);
  }

  /**
   * Meant for a view that is already the root of view_plan_week_progress_finished, using the
   * default component.
   */
  public static ViewPlanWeekProgressFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlanWeekProgressFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's protected static bind takes the component first and returns a plain
    // ViewDataBinding, which is narrowed here to this type.
    return (ViewPlanWeekProgressFinishedBinding)bind(component, view, R.layout.view_plan_week_progress_finished);
  }
}
