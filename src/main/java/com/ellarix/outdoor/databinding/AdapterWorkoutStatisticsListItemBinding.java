/*
 * Exposes the three text views of the workout-statistics list-item layout as final fields, and
 * provides static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or bind, always with the same
 * layout id. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.ellarix.outdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterWorkoutStatisticsListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fastest;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView schedule;

  /**
   * Called by the subclass, which takes the three text views out of its mapped view array.
   * _localFieldCount is the number of observed fields, and the subclass passes 0 for this layout.
   */
  protected AdapterWorkoutStatisticsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fastest, TextView position, TextView schedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastest = fastest;
    this.position = position;
    this.schedule = schedule;
  }

  @NonNull
  public static AdapterWorkoutStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWorkoutStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, but root can still provide
    // layout parameters for it.
    return ViewDataBinding.<AdapterWorkoutStatisticsListItemBinding>inflateInternal(inflater, com.ellarix.outdoor.R.layout.adapter_workout_statistics_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkoutStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWorkoutStatisticsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkoutStatisticsListItemBinding>inflateInternal(inflater, com.ellarix.outdoor.R.layout.adapter_workout_statistics_list_item, null, false, component);
  }

  public static AdapterWorkoutStatisticsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWorkoutStatisticsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the list-item layout, so that the returned
    // binding is of this type.
    return (AdapterWorkoutStatisticsListItemBinding)bind(component, view, com.ellarix.outdoor.R.layout.adapter_workout_statistics_list_item);
  }
}
