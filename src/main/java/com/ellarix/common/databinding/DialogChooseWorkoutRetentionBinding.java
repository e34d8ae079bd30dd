/*
 * Binds the workout-retention choice dialog layout to nine final fields: a close ImageView,
 * several TextViews, two CheckBoxes and a plain View. The inflate overloads create
 * R.layout.dialog_choose_workout_retention, and the bind overloads wrap a view already built from
 * it. Both kinds go through the ViewDataBinding base, which builds the concrete binding that calls
 * the protected constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class DialogChooseWorkoutRetentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView thisWorkout;

  /**
   * A CheckBox, so callers can read or set its checked state directly; tvSwitch below is the
   * second one.
   */
  @NonNull
  public final CheckBox thisWorkoutSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final CheckBox tvSwitch;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * The nine arguments must match the field order exactly; thisWorkoutSwitch and tvSwitch share a
   * type, so a swapped pair would compile yet wire the wrong checkbox.
   */
  protected DialogChooseWorkoutRetentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView content, TextView thisWorkout,
      CheckBox thisWorkoutSwitch, TextView title, TextView tv, CheckBox tvSwitch, TextView tvYes,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.thisWorkout = thisWorkout;
    this.thisWorkoutSwitch = thisWorkoutSwitch;
    this.title = title;
    this.tv = tv;
    this.tvSwitch = tvSwitch;
    this.tvYes = tvYes;
    this.view = view;
  }

  @NonNull
  public static DialogChooseWorkoutRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component through DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseWorkoutRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true; otherwise root, which may be null,
    // only shapes its layout parameters.
    return (DialogChooseWorkoutRetentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_workout_retention, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseWorkoutRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseWorkoutRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view returned is detached.
    return (DialogChooseWorkoutRetentionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_workout_retention, null, false, component);
  }

  public static DialogChooseWorkoutRetentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseWorkoutRetentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from dialog_choose_workout_retention, casting the base class
    // result to this type.
    return (DialogChooseWorkoutRetentionBinding)bind(component, view, R.layout.dialog_choose_workout_retention);
  }
}
