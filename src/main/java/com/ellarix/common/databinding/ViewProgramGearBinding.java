/*
 * Gives typed access to the three views of view_program_gear: a BarChart from the MPAndroidChart
 * library and two TextViews. The static inflate overloads inflate the layout and build its binding
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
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

import com.github.mikephil.charting.charts.BarChart;
import com.ellarix.common.R;

public abstract class ViewProgramGearBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView targetDuration;

  @NonNull
  public final TextView title;

  /**
   * A concrete subclass passes the chart and text views it found in the layout; they are stored as
   * given.
   */
  protected ViewProgramGearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, TextView targetDuration, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.targetDuration = targetDuration;
    this.title = title;
  }

  @NonNull
  public static ViewProgramGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgramGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root supplies layout params for the new view, and attachToRoot decides whether it is
    // added to root.
    return ViewDataBinding.<ViewProgramGearBinding>inflateInternal(inflater, R.layout.view_program_gear, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgramGearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgramGearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ViewProgramGearBinding>inflateInternal(inflater, R.layout.view_program_gear, null, false, component);
  }

  public static ViewProgramGearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgramGearBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of view_program_gear; the ViewDataBinding found for that
    // layout id is narrowed to this type.
    return (ViewProgramGearBinding)bind(component, view, R.layout.view_program_gear);
  }
}
