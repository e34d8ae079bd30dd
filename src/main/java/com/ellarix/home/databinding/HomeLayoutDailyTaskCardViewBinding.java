/*
 * Declares typed fields for the daily task card, namely the card, a "more" icon and the day and
 * month texts, and a LatestCardBean slot. It also provides static factories. Every inflate
 * overload goes to ViewDataBinding.inflateInternal and every bind overload goes to
 * ViewDataBinding.bind, each with home_layout_daily_task_card_view, so the binding returned is
 * whatever the registry maps to that layout id.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.R;
import com.ellarix.home.bean.LatestCardBean;

public abstract class HomeLayoutDailyTaskCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDailyTasks;

  @NonNull
  public final ImageView ivTasksMore;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @Bindable
  protected LatestCardBean mViewModel;

  /**
   * Receives the views already cast by the subclass; tvDay and tvMonth share a type, so swapping
   * their order would compile and show each value in the other's place.
   */
  protected HomeLayoutDailyTaskCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvDailyTasks, ImageView ivTasksMore, TextView tvDay,
      TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDailyTasks = cvDailyTasks;
    this.ivTasksMore = ivTasksMore;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LatestCardBean viewModel);

  @Nullable
  public LatestCardBean getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutDailyTaskCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutDailyTaskCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<HomeLayoutDailyTaskCardViewBinding>inflateInternal(inflater, R.layout.home_layout_daily_task_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutDailyTaskCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutDailyTaskCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are not applied.
    return ViewDataBinding.<HomeLayoutDailyTaskCardViewBinding>inflateInternal(inflater, R.layout.home_layout_daily_task_card_view, null, false, component);
  }

  public static HomeLayoutDailyTaskCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutDailyTaskCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this card layout.
    return (HomeLayoutDailyTaskCardViewBinding)bind(component, view, R.layout.home_layout_daily_task_card_view);
  }
}
