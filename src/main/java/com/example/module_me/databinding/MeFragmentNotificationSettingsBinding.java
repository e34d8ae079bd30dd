/*
 * Provides typed access to five views of the R.layout.me_fragment_notification_settings layout,
 * among them a RecyclerView, plus factory methods that inflate that layout or wrap an existing
 * view. Every factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and returns this type. The concrete subclass fills the final fields through the
 * protected constructor.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;

public abstract class MeFragmentNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llView;

  /**
   * In the concrete subclass this is the root view, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Sets each final field exactly once. The order of the view arguments must match what the
   * subclass passes.
   */
  protected MeFragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout llView, ConstraintLayout parent,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llView = llView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Inflates into parent with the default component, which may be null. With attachToParent false,
   * the caller adds the root itself.
   */
  @NonNull
  public static MeFragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.me_fragment_notification_settings, parent, attachToParent, component);
  }

  /**
   * Detached inflation: no parent and no attaching, through the component overload below.
   */
  @NonNull
  public static MeFragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.me_fragment_notification_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MeFragmentNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (MeFragmentNotificationSettingsBinding)bind(component, view, R.layout.me_fragment_notification_settings);
  }
}
