/*
 * Holds typed references to the views of the dialog_heart_rate_set_maximum_arm layout, with static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every path hands the layout id to ViewDataBinding, which builds the concrete binding. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the overloads that take one.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * Abstract so that ViewDataBinding can supply the subclass that finds the views; callers only read
 * the public final fields.
 */
public abstract class DialogHeartRateSetMaximumArmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText heartRateAlarmValueEditText;

  @NonNull
  public final TextView title;

  /**
   * Stores each located view once. _localFieldCount tells ViewDataBinding how many observable
   * local fields it must track for change callbacks.
   */
  protected DialogHeartRateSetMaximumArmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView confirm, EditText heartRateAlarmValueEditText,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.heartRateAlarmValueEditText = heartRateAlarmValueEditText;
    this.title = title;
  }

  /**
   * The layout is added to root only when attachToRoot is true. With a null root, LayoutInflater
   * ignores the layout params of the layout's top element.
   */
  @NonNull
  public static DialogHeartRateSetMaximumArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHeartRateSetMaximumArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHeartRateSetMaximumArmBinding>inflateInternal(inflater, R.layout.dialog_heart_rate_set_maximum_arm, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, so the returned root view is left
   * for the caller to attach.
   */
  @NonNull
  public static DialogHeartRateSetMaximumArmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHeartRateSetMaximumArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHeartRateSetMaximumArmBinding>inflateInternal(inflater, R.layout.dialog_heart_rate_set_maximum_arm, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_heart_rate_set_maximum_arm layout, because the
   * lookup is keyed by that layout id.
   */
  public static DialogHeartRateSetMaximumArmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeartRateSetMaximumArmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the untyped result of ViewDataBinding.bind to this binding type.
    return (DialogHeartRateSetMaximumArmBinding)bind(component, view, R.layout.dialog_heart_rate_set_maximum_arm);
  }
}
