/*
 * Holds typed references to the views of the view_select_traininng_mode layout (an ImageView named
 * close and four TextViews) and offers static creation methods. Inflation uses
 * R.layout.view_select_traininng_mode, and bind wraps a view already inflated from it. The
 * overloads lacking a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewSelectTraininngModeBinding extends ViewDataBinding {
  public final ImageView close;

  public final TextView customizeProgram;

  public final TextView goalMode;

  public final TextView programMode;

  public final TextView title;

  /**
   * Fields are set once from the arguments in this order, so a caller must pass its views in the
   * same sequence. The four TextViews share a type, so a swap would still compile.
   */
  protected ViewSelectTraininngModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView customizeProgram, TextView goalMode,
      TextView programMode, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.customizeProgram = customizeProgram;
    this.goalMode = goalMode;
    this.programMode = programMode;
    this.title = title;
  }

  public static ViewSelectTraininngModeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectTraininngModeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root is the parent only when attachToRoot is true; otherwise it only supplies layout
    // parameters.
    return ViewDataBinding.<ViewSelectTraininngModeBinding>inflateInternal(inflater, R.layout.view_select_traininng_mode, root, attachToRoot, component);
  }

  public static ViewSelectTraininngModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectTraininngModeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewSelectTraininngModeBinding>inflateInternal(inflater, R.layout.view_select_traininng_mode, null, false, component);
  }

  public static ViewSelectTraininngModeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectTraininngModeBinding bind(View view, Object component) {
    // The cast holds only for views inflated from view_select_traininng_mode.
    return (ViewSelectTraininngModeBinding)bind(component, view, R.layout.view_select_traininng_mode);
  }
}
