/*
 * Gives typed access to the five views of the view_cadence_switch_mode layout: the root
 * ConstraintLayout father, a progress bar and three text views. The inflate overloads create a new
 * tree from the layout resource, and bind wraps one that was already inflated. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated ones that take it, so each call reaches ViewDataBinding.inflateInternal or bind with
 * this layout's id.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewCadenceSwitchModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView switching;

  @NonNull
  public final TextView switchingSensorModeWarning;

  @NonNull
  public final TextView title;

  /**
   * Parameters are sorted by field name, not by layout position, and three of them are TextViews,
   * so a caller that swapped switching, switchingSensorModeWarning or title would still compile
   * but write into the wrong view.
   */
  protected ViewCadenceSwitchModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout father, ProgressBar progressBar, TextView switching,
      TextView switchingSensorModeWarning, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.father = father;
    this.progressBar = progressBar;
    this.switching = switching;
    this.switchingSensorModeWarning = switchingSensorModeWarning;
    this.title = title;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root only supplies
   * layout parameters for the top view. When root is null, those layout_ attributes are dropped.
   */
  @NonNull
  public static ViewCadenceSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCadenceSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCadenceSwitchModeBinding>inflateInternal(inflater, R.layout.view_cadence_switch_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCadenceSwitchModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCadenceSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCadenceSwitchModeBinding>inflateInternal(inflater, R.layout.view_cadence_switch_mode, null, false, component);
  }

  public static ViewCadenceSwitchModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCadenceSwitchModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCadenceSwitchModeBinding)bind(component, view, R.layout.view_cadence_switch_mode);
  }
}
