package com.ellarix.indoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.databinding.FragmentCourseReportTipsBinding;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.indoor.R;
import com.ellarix.indoor.ui.sportsresultspage.IndoorSportsResultsPageViewModel;
import com.lihang.ShadowLayout;

/**
 * Binding for R.layout.fragment_indoor_sports_results_page. It holds one final field per view with
 * an id, plus a single view model variable.
 */
public abstract class FragmentIndoorSportsResultsPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final DinTextView distance;

  @NonNull
  public final ShadowLayout head;

  @NonNull
  public final TextView metricSystemTips;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView time;

  /**
   * tipsLayout is the binding of an included layout, not a View. Reach its views through its own
   * fields, and use its root for the included view itself.
   */
  @NonNull
  public final FragmentCourseReportTipsBinding tipsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGoShareToCourse;

  @NonNull
  public final TextView unit;

  /**
   * Holds the last value given to setViewModel, null until one is set.
   */
  @Bindable
  protected IndoorSportsResultsPageViewModel mViewModel;

  /**
   * The views come in field-name order, not layout order. ImageView and TextView fields repeat, so
   * a swapped position compiles but binds the wrong view.
   */
  protected FragmentIndoorSportsResultsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, DinTextView distance, ShadowLayout head,
      TextView metricSystemTips, ConstraintLayout parent, RecyclerView recyclerView,
      ImageView share, TextView time, FragmentCourseReportTipsBinding tipsLayout, TextView title,
      TextView tvGoShareToCourse, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.distance = distance;
    this.head = head;
    this.metricSystemTips = metricSystemTips;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.share = share;
    this.time = time;
    this.tipsLayout = tipsLayout;
    this.title = title;
    this.tvGoShareToCourse = tvGoShareToCourse;
    this.unit = unit;
  }

  /**
   * The subclass decides what assigning the model triggers. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable IndoorSportsResultsPageViewModel viewModel);

  @Nullable
  public IndoorSportsResultsPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIndoorSportsResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the following method instead to provide a DataBindingComponent.
   *   ViewDataBinding.inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
   *   @Nullable ViewGroup root,  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent).
   */
  @NonNull
  @Deprecated
  public static FragmentIndoorSportsResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentIndoorSportsResultsPageBinding>inflateInternal(inflater, R.layout.fragment_indoor_sports_results_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndoorSportsResultsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the following method instead to provide a DataBindingComponent.
   *   ViewDataBinding.inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
   *   @Nullable ViewGroup root,  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent).
   */
  @NonNull
  @Deprecated
  public static FragmentIndoorSportsResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is involved, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentIndoorSportsResultsPageBinding>inflateInternal(inflater, R.layout.fragment_indoor_sports_results_page, null, false, component);
  }

  @NonNull
  public static FragmentIndoorSportsResultsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the following method instead to provide a DataBindingComponent.
   *   ViewDataBinding.bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent).
   */
  @Deprecated
  public static FragmentIndoorSportsResultsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_indoor_sports_results_page, or no binding of this type
    // can be built and the cast fails.
    return (FragmentIndoorSportsResultsPageBinding)bind(component, view, R.layout.fragment_indoor_sports_results_page);
  }
}
