/*
 * Typed binding for the adapter_customize_program_item layout: a title, a BarChart from the
 * MPAndroidChart library, an edit ImageView, a plain View and the ConstraintLayout root. The short
 * inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which hand the layout resource to ViewDataBinding.
 * AdapterCustomizeProgramItemBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.ellarix.common.R;

/**
 * Unlike the challenge item binding, the root view is exposed here as the father field.
 */
public abstract class AdapterCustomizeProgramItemBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView edit;

  /**
   * The root of the layout; AdapterCustomizeProgramItemBindingImpl fills it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so callers get only the base View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Only assigns the five views already found by the subclass, in this parameter order.
   */
  protected AdapterCustomizeProgramItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart, ImageView edit, ConstraintLayout father,
      TextView title, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.edit = edit;
    this.father = father;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static AdapterCustomizeProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the list parent and attachToRoot false, layout params come from the parent and the
    // caller decides when to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCustomizeProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding cast by the type argument.
    return ViewDataBinding.<AdapterCustomizeProgramItemBinding>inflateInternal(inflater, R.layout.adapter_customize_program_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCustomizeProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCustomizeProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equals the parent-taking overload with null root and attachToRoot false.
    return ViewDataBinding.<AdapterCustomizeProgramItemBinding>inflateInternal(inflater, R.layout.adapter_customize_program_item, null, false, component);
  }

  public static AdapterCustomizeProgramItemBinding bind(@NonNull View view) {
    // Returns the binding for a view already built from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCustomizeProgramItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds the matching binding; the cast assumes that
    // layout.
    return (AdapterCustomizeProgramItemBinding)bind(component, view, R.layout.adapter_customize_program_item);
  }
}
