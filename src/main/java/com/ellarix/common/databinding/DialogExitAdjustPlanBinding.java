/*
 * Exposes the four text views of the dialog_exit_adjust_plan layout as final fields and provides
 * inflate and bind factories for that layout. Each factory ends in a call to the data binding
 * library with R.layout.dialog_exit_adjust_plan. The library returns a concrete binding whose
 * constructor sets the fields, and they are not changed after that.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class DialogExitAdjustPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvYes;

  /**
   * Takes the views in alphabetical field order, and passes the observable field count up to
   * ViewDataBinding unchanged.
   */
  protected DialogExitAdjustPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView content, TextView title, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.title = title;
    this.tvYes = tvYes;
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root as well as taking layout
   * parameters from it.
   */
  @NonNull
  public static DialogExitAdjustPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitAdjustPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component lets custom binding adapters take part in inflation. The overload above
    // supplies the default component.
    return ViewDataBinding.<DialogExitAdjustPlanBinding>inflateInternal(inflater, R.layout.dialog_exit_adjust_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitAdjustPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root stands alone until
   * the caller adds it.
   */
  @Deprecated
  @NonNull
  public static DialogExitAdjustPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitAdjustPlanBinding>inflateInternal(inflater, R.layout.dialog_exit_adjust_plan, null, false, component);
  }

  public static DialogExitAdjustPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to come from dialog_exit_adjust_plan, because the library resolves the
   * binding from that layout id.
   */
  @Deprecated
  public static DialogExitAdjustPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExitAdjustPlanBinding)bind(component, view, R.layout.dialog_exit_adjust_plan);
  }
}
