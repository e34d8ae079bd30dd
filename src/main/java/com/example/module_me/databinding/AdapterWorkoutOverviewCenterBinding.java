/*
 * Gives typed access to the logo image and the two time text views of
 * adapter_workout_overview_center. Static inflate overloads build the tree, and bind overloads
 * wrap an existing one. Each overload without a component argument forwards to the deprecated
 * overload with DataBindingUtil.getDefaultComponent(). The deprecated overloads pass the layout id
 * to ViewDataBinding.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;

public abstract class AdapterWorkoutOverviewCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTimeNumber;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * The order is ivLogo, tvTimeNumber, tvTimeTitle. Both text arguments share a type, so swapping
   * them still compiles without any error.
   */
  protected AdapterWorkoutOverviewCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, TextView tvTimeNumber, TextView tvTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvTimeNumber = tvTimeNumber;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static AdapterWorkoutOverviewCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkoutOverviewCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the center layout. When attachToRoot is true the tree is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<AdapterWorkoutOverviewCenterBinding>inflateInternal(inflater, R.layout.adapter_workout_overview_center, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkoutOverviewCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkoutOverviewCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree stands alone until the caller attaches it.
    return ViewDataBinding.<AdapterWorkoutOverviewCenterBinding>inflateInternal(inflater, R.layout.adapter_workout_overview_center, null, false, component);
  }

  public static AdapterWorkoutOverviewCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWorkoutOverviewCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout id, cast to this type.
    return (AdapterWorkoutOverviewCenterBinding)bind(component, view, R.layout.adapter_workout_overview_center);
  }
}
