/*
 * Gives typed access to the view_home_task_item layout: a ConstraintLayout named father, arrow and
 * color ImageViews, two LinearLayouts, and TextViews for the task name, counts, points and two
 * buttons. Callers create it through inflate or wrap an existing row root with bind. The data
 * binding library then supplies the concrete subclass, which passes all twelve views to the
 * constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewHomeTaskItemBinding extends ViewDataBinding {
  /**
   * Declared with the fully qualified ConstraintLayout type instead of an import.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout father;

  @NonNull
  public final ImageView ivGoArrow;

  @NonNull
  public final ImageView ivTaskColor;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvCompletePoints;

  @NonNull
  public final TextView tvCount;

  /**
   * The done and go buttons are plain TextViews in this binding. Click handling has to be attached
   * by whoever holds the binding, because nothing here wires it.
   */
  @NonNull
  public final TextView tvDoneBtn;

  @NonNull
  public final TextView tvGoBtn;

  @NonNull
  public final TextView tvSumPoints;

  @NonNull
  public final TextView tvTaskName;

  /**
   * The twelve views arrive positionally in alphabetical field order, from father to tvTaskName.
   * Eight of them are TextViews, so a misordered argument would still compile and bind the wrong
   * text.
   */
  protected ViewHomeTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout father, ImageView ivGoArrow,
      ImageView ivTaskColor, LinearLayout llGo, LinearLayout llTimes, TextView tvCompleteCount,
      TextView tvCompletePoints, TextView tvCount, TextView tvDoneBtn, TextView tvGoBtn,
      TextView tvSumPoints, TextView tvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.father = father;
    this.ivGoArrow = ivGoArrow;
    this.ivTaskColor = ivTaskColor;
    this.llGo = llGo;
    this.llTimes = llTimes;
    this.tvCompleteCount = tvCompleteCount;
    this.tvCompletePoints = tvCompletePoints;
    this.tvCount = tvCount;
    this.tvDoneBtn = tvDoneBtn;
    this.tvGoBtn = tvGoBtn;
    this.tvSumPoints = tvSumPoints;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public static ViewHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the parent's layout params apply without
    // adding the row, which matters when the caller places rows itself.
    return ViewDataBinding.<ViewHomeTaskItemBinding>inflateInternal(inflater, R.layout.view_home_task_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so parent-dependent layout params are not applied to the
    // returned root.
    return ViewDataBinding.<ViewHomeTaskItemBinding>inflateInternal(inflater, R.layout.view_home_task_item, null, false, component);
  }

  public static ViewHomeTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library resolving view_home_task_item to this class; a root from any other
    // layout fails the cast.
    return (ViewHomeTaskItemBinding)bind(component, view, R.layout.view_home_task_item);
  }
}
