/*
 * Gives typed access to the 31 views of the view_common_results_page_heart_rate_analysis layout: a
 * top area with two title, value and unit groups, a line chart and a pie chart with a maximum
 * readout, and four zone rows. The inflate overloads create a tree from the layout resource, and
 * bind wraps an existing one. In both cases the data binding library hands back
 * ViewCommonResultsPageHeartRateAnalysisBindingImpl, which looks up each view and passes it to
 * this class's constructor. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.view.HeartRateAnalysisLineChartView;
import com.ellarix.common.view.HeartRateAnalysisPieChartView;
import com.ellarix.common.view.fontstextview.DinTextView;

public abstract class ViewCommonResultsPageHeartRateAnalysisBinding extends ViewDataBinding {
  /**
   * This is the root of the layout; the Impl fills it from slot 0 of its mapped views.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView icon;

  /**
   * This binding declares no variables, so nothing here feeds data to lineChart or pieChart;
   * callers reach the charts through these fields and set their data directly.
   */
  @NonNull
  public final HeartRateAnalysisLineChartView lineChart;

  @NonNull
  public final HeartRateAnalysisPieChartView pieChart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvMaxTitle;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each zone row has a ShapeableImageView zoneN plus title, content and proportion TextViews
   * carrying the same number, so code that fills the rows by index has to keep all four of them in
   * step.
   */
  @NonNull
  public final TextView tvZone1Content;

  @NonNull
  public final TextView tvZone1Proportion;

  @NonNull
  public final TextView tvZone1Title;

  @NonNull
  public final TextView tvZone2Content;

  @NonNull
  public final TextView tvZone2Proportion;

  @NonNull
  public final TextView tvZone2Title;

  @NonNull
  public final TextView tvZone3Content;

  @NonNull
  public final TextView tvZone3Proportion;

  @NonNull
  public final TextView tvZone3Title;

  @NonNull
  public final TextView tvZone4Content;

  @NonNull
  public final TextView tvZone4Proportion;

  @NonNull
  public final TextView tvZone4Title;

  @NonNull
  public final TextView unitOne;

  @NonNull
  public final TextView unitTwo;

  @NonNull
  public final DinTextView valueOne;

  @NonNull
  public final DinTextView valueTwo;

  @NonNull
  public final ShapeableImageView zone1;

  @NonNull
  public final ShapeableImageView zone2;

  @NonNull
  public final ShapeableImageView zone3;

  @NonNull
  public final ShapeableImageView zone4;

  /**
   * Parameters come sorted by field name, not layout order. For example, tvMaxTitle precedes
   * tvMaxValue, and each zone's Content precedes Proportion, which precedes Title. Since most of
   * them are TextViews, a misplaced argument would compile and bind the wrong view, so the Impl
   * casts its slots in exactly this order.
   */
  protected ViewCommonResultsPageHeartRateAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ImageView icon,
      HeartRateAnalysisLineChartView lineChart, HeartRateAnalysisPieChartView pieChart,
      TextView title, TextView titleOne, TextView titleTwo, FrameLayout topLayout,
      TextView tvMaxTitle, TextView tvMaxValue, TextView tvTitle, TextView tvZone1Content,
      TextView tvZone1Proportion, TextView tvZone1Title, TextView tvZone2Content,
      TextView tvZone2Proportion, TextView tvZone2Title, TextView tvZone3Content,
      TextView tvZone3Proportion, TextView tvZone3Title, TextView tvZone4Content,
      TextView tvZone4Proportion, TextView tvZone4Title, TextView unitOne, TextView unitTwo,
      DinTextView valueOne, DinTextView valueTwo, ShapeableImageView zone1,
      ShapeableImageView zone2, ShapeableImageView zone3, ShapeableImageView zone4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.title = title;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.topLayout = topLayout;
    this.tvMaxTitle = tvMaxTitle;
    this.tvMaxValue = tvMaxValue;
    this.tvTitle = tvTitle;
    this.tvZone1Content = tvZone1Content;
    this.tvZone1Proportion = tvZone1Proportion;
    this.tvZone1Title = tvZone1Title;
    this.tvZone2Content = tvZone2Content;
    this.tvZone2Proportion = tvZone2Proportion;
    this.tvZone2Title = tvZone2Title;
    this.tvZone3Content = tvZone3Content;
    this.tvZone3Proportion = tvZone3Proportion;
    this.tvZone3Title = tvZone3Title;
    this.tvZone4Content = tvZone4Content;
    this.tvZone4Proportion = tvZone4Proportion;
    this.tvZone4Title = tvZone4Title;
    this.unitOne = unitOne;
    this.unitTwo = unitTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.zone1 = zone1;
    this.zone2 = zone2;
    this.zone3 = zone3;
    this.zone4 = zone4;
  }

  /**
   * When attachToRoot is true, the tree is added to root. When it is false, root only supplies the
   * top view's layout parameters.
   */
  @NonNull
  public static ViewCommonResultsPageHeartRateAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here. The component may be null when DataBindingUtil has no
   * default set.
   */
  @NonNull
  @Deprecated
  public static ViewCommonResultsPageHeartRateAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonResultsPageHeartRateAnalysisBinding>inflateInternal(inflater, R.layout.view_common_results_page_heart_rate_analysis, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view's XML layout_ attributes are not applied, so the caller gives it
   * layout parameters when adding it.
   */
  @NonNull
  public static ViewCommonResultsPageHeartRateAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonResultsPageHeartRateAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonResultsPageHeartRateAnalysisBinding>inflateInternal(inflater, R.layout.view_common_results_page_heart_rate_analysis, null, false, component);
  }

  /**
   * The view has to come from this layout, since the layout id passed on picks the binding class
   * that is built.
   */
  public static ViewCommonResultsPageHeartRateAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonResultsPageHeartRateAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCommonResultsPageHeartRateAnalysisBinding)bind(component, view, R.layout.view_common_results_page_heart_rate_analysis);
  }
}
