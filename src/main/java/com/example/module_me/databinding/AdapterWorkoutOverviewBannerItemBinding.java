/*
 * Exposes the five views with ids in adapter_workout_overview_banner_item, one icon and four text
 * views, as public final fields. Static inflate and bind entry points pass that layout id to
 * ViewDataBinding. Use inflate to build a new tree or bind to wrap one that already exists; either
 * path returns the concrete subclass with every field filled.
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

public abstract class AdapterWorkoutOverviewBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order: ivIcon, tvHint, tvName, tvNumber, tvTitle. If a
   * subclass swaps two TextView arguments, the code still compiles but the fields point at the
   * wrong views.
   */
  protected AdapterWorkoutOverviewBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvHint, TextView tvName, TextView tvNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterWorkoutOverviewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkoutOverviewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_workout_overview_banner_item and returns the binding created for
    // that layout with the given component.
    return ViewDataBinding.<AdapterWorkoutOverviewBannerItemBinding>inflateInternal(inflater, R.layout.adapter_workout_overview_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkoutOverviewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkoutOverviewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the tree.
    return ViewDataBinding.<AdapterWorkoutOverviewBannerItemBinding>inflateInternal(inflater, R.layout.adapter_workout_overview_banner_item, null, false, component);
  }

  public static AdapterWorkoutOverviewBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWorkoutOverviewBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the layout id and casts it to this type.
    return (AdapterWorkoutOverviewBannerItemBinding)bind(component, view, R.layout.adapter_workout_overview_banner_item);
  }
}
