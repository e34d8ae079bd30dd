/*
 * Gives typed access to the four views of the adapter_program_mode_item layout: a BarChart, a
 * content TextView, a ConstraintLayout father and a title TextView. Callers either inflate the
 * layout, where every inflate overload ends in inflateInternal with this layout id, or wrap an
 * inflated root through bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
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

import com.github.mikephil.charting.charts.BarChart;
import com.ellarix.common.R;

public abstract class AdapterProgramModeItemBinding extends ViewDataBinding {
  /**
   * A BarChart from the com.github.mikephil.charting library, exposed directly so chart data and
   * styling are set through its own API.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final TextView title;

  /**
   * content and title are both TextView, so a subclass must pass them in this exact order or the
   * fields would point at each other's views without any compile error.
   */
  protected AdapterProgramModeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart, TextView content, ConstraintLayout father,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.content = content;
    this.father = father;
    this.title = title;
  }

  @NonNull
  public static AdapterProgramModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProgramModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProgramModeItemBinding>inflateInternal(inflater, R.layout.adapter_program_mode_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProgramModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterProgramModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached row with no inherited layout parameters.
    return ViewDataBinding.<AdapterProgramModeItemBinding>inflateInternal(inflater, R.layout.adapter_program_mode_item, null, false, component);
  }

  public static AdapterProgramModeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterProgramModeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an adapter_program_mode_item tree for the cast to hold.
    return (AdapterProgramModeItemBinding)bind(component, view, R.layout.adapter_program_mode_item);
  }
}
