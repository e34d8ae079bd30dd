/*
 * Holds typed references to the views of the view_share_progress layout (a LinearLayout, a
 * ProgressBar, a FrameLayout and two TextViews) and exposes static creation methods. Inflation
 * uses R.layout.view_share_progress, and bind attaches to an existing view from that layout.
 * Overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated versions.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewShareProgressBinding extends ViewDataBinding {
  public final LinearLayout barLayout;

  public final ProgressBar progressBar;

  public final FrameLayout progressLayout;

  public final TextView tvNumberProgress;

  public final TextView tvTip;

  /**
   * Each view is stored unchanged in a final field. tvNumberProgress and tvTip share a type, so
   * their argument order must be kept.
   */
  protected ViewShareProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barLayout, ProgressBar progressBar, FrameLayout progressLayout,
      TextView tvNumberProgress, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.tvNumberProgress = tvNumberProgress;
    this.tvTip = tvTip;
  }

  public static ViewShareProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ViewShareProgressBinding>inflateInternal(inflater, R.layout.view_share_progress, root, attachToRoot, component);
  }

  public static ViewShareProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareProgressBinding inflate(LayoutInflater inflater, Object component) {
    // There is no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewShareProgressBinding>inflateInternal(inflater, R.layout.view_share_progress, null, false, component);
  }

  public static ViewShareProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareProgressBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from view_share_progress.
    return (ViewShareProgressBinding)bind(component, view, R.layout.view_share_progress);
  }
}
