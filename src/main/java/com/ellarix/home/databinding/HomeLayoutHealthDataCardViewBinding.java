/*
 * Exposes typed fields for the health data card layout: a line chart, two ConstraintLayout groups,
 * indicator images, title, value and unit texts, and two plain views. It also provides static
 * factories to inflate or bind that layout. Unlike the other card bindings here, it declares no
 * model variable and no setViewModel, so nothing here writes to the views; it only hands out
 * references. Every inflate overload goes to ViewDataBinding.inflateInternal and every bind
 * overload goes to ViewDataBinding.bind, each with home_layout_health_data_card_view.
 */
package com.ellarix.home.databinding;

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

import com.github.mikephil.charting.charts.LineChart;
import com.ellarix.home.R;

public abstract class HomeLayoutHealthDataCardViewBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout clCal;

  @NonNull
  public final ConstraintLayout clHealthData;

  @NonNull
  public final ImageView ivBmiChange;

  @NonNull
  public final ImageView ivCalOrHealth;

  @NonNull
  public final ImageView ivFatChange;

  @NonNull
  public final ImageView ivWeightChange;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatTitle;

  @NonNull
  public final TextView tvFatUnit;

  @NonNull
  public final TextView tvFitnessOverviewTitle;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatedMessage;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final TextView tvWeightUnity;

  @NonNull
  public final TextView tvWorkoutOverviewTitle;

  @NonNull
  public final View viewCal;

  @NonNull
  public final View viewHealth;

  /**
   * The parameters follow the fields' alphabetical order. Many share the type TextView or
   * ImageView, so a caller that passes them out of order still compiles but puts each reference on
   * the wrong field.
   */
  protected HomeLayoutHealthDataCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart, ConstraintLayout clCal, ConstraintLayout clHealthData,
      ImageView ivBmiChange, ImageView ivCalOrHealth, ImageView ivFatChange,
      ImageView ivWeightChange, TextView tvBmi, TextView tvBmiTitle, TextView tvFat,
      TextView tvFatTitle, TextView tvFatUnit, TextView tvFitnessOverviewTitle, TextView tvKcal,
      TextView tvSubTitle, TextView tvTitle, TextView tvUpdatedMessage, TextView tvWeight,
      TextView tvWeightTitle, TextView tvWeightUnity, TextView tvWorkoutOverviewTitle, View viewCal,
      View viewHealth) {
    // _localFieldCount tells the base class how many observable fields to track; a layout with no
    // variables has none to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.clCal = clCal;
    this.clHealthData = clHealthData;
    this.ivBmiChange = ivBmiChange;
    this.ivCalOrHealth = ivCalOrHealth;
    this.ivFatChange = ivFatChange;
    this.ivWeightChange = ivWeightChange;
    this.tvBmi = tvBmi;
    this.tvBmiTitle = tvBmiTitle;
    this.tvFat = tvFat;
    this.tvFatTitle = tvFatTitle;
    this.tvFatUnit = tvFatUnit;
    this.tvFitnessOverviewTitle = tvFitnessOverviewTitle;
    this.tvKcal = tvKcal;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUpdatedMessage = tvUpdatedMessage;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
    this.tvWeightUnity = tvWeightUnity;
    this.tvWorkoutOverviewTitle = tvWorkoutOverviewTitle;
    this.viewCal = viewCal;
    this.viewHealth = viewHealth;
  }

  @NonNull
  public static HomeLayoutHealthDataCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutHealthDataCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // its layout params.
    return ViewDataBinding.<HomeLayoutHealthDataCardViewBinding>inflateInternal(inflater, R.layout.home_layout_health_data_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutHealthDataCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutHealthDataCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the card's root are not resolved.
    return ViewDataBinding.<HomeLayoutHealthDataCardViewBinding>inflateInternal(inflater, R.layout.home_layout_health_data_card_view, null, false, component);
  }

  public static HomeLayoutHealthDataCardViewBinding bind(@NonNull View view) {
    // Goes through the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutHealthDataCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout id maps to this binding type; a view from another layout
    // would not.
    return (HomeLayoutHealthDataCardViewBinding)bind(component, view, R.layout.home_layout_health_data_card_view);
  }
}
