/*
 * Abstract binding for view_plan_week_progress, holding final references to its views. There are
 * eight week slots, each made of a ConstraintLayout, a View and a name TextView, plus tvToday and
 * the viewCurWeek, viewDayIndex and viewPassWeek views. No bindable variables are declared, so
 * callers set view state directly through these fields. The static factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and fills the fields through the protected
 * constructor.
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

public abstract class ViewPlanWeekProgressBinding extends ViewDataBinding {
  /**
   * clW1 to clW8, tvNameW1 to tvNameW8 and viewW1 to viewW8 share a suffix per week slot. Suffix N
   * of one group sits next to suffix N of the others in the layout's slot numbering.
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
  public final TextView tvToday;

  @NonNull
  public final View viewCurWeek;

  @NonNull
  public final View viewDayIndex;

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

  /**
   * The parameter order is cl 1 to 8, tvName 1 to 8, tvToday, viewCurWeek, viewDayIndex,
   * viewPassWeek, then view 1 to 8. Many parameters share a type, so a caller that swaps two still
   * compiles but wires the wrong view. The concrete class must follow this order exactly.
   */
  protected ViewPlanWeekProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clW1, ConstraintLayout clW2, ConstraintLayout clW3, ConstraintLayout clW4,
      ConstraintLayout clW5, ConstraintLayout clW6, ConstraintLayout clW7, ConstraintLayout clW8,
      TextView tvNameW1, TextView tvNameW2, TextView tvNameW3, TextView tvNameW4,
      TextView tvNameW5, TextView tvNameW6, TextView tvNameW7, TextView tvNameW8, TextView tvToday,
      View viewCurWeek, View viewDayIndex, View viewPassWeek, View viewW1, View viewW2, View viewW3,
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
    this.tvToday = tvToday;
    this.viewCurWeek = viewCurWeek;
    this.viewDayIndex = viewDayIndex;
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

  @NonNull
  public static ViewPlanWeekProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlanWeekProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads with a parent end here with the same layout id.
    return ViewDataBinding.<ViewPlanWeekProgressBinding>inflateInternal(inflater, R.layout.view_plan_week_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPlanWeekProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPlanWeekProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached view for the caller to add.
    return ViewDataBinding.<ViewPlanWeekProgressBinding>inflateInternal(inflater, R.layout.view_plan_week_progress, null, false, component);
  }

  public static ViewPlanWeekProgressBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPlanWeekProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of view_plan_week_progress.
    return (ViewPlanWeekProgressBinding)bind(component, view, R.layout.view_plan_week_progress);
  }
}
