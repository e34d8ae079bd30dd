/*
 * Holds typed references to the two views of the view_sports_countdown layout, an ImageView named
 * countdown and a ConstraintLayout named parent. It offers static ways to inflate that layout or
 * to bind an existing view of it. Every overload ends in a ViewDataBinding call keyed by
 * R.layout.view_sports_countdown, and the no-component overloads supply DataBindingUtil's default
 * component.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewSportsCountdownBinding extends ViewDataBinding {
  public final ImageView countdown;

  public final ConstraintLayout parent;

  /**
   * Both views are kept as given in final fields, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected ViewSportsCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView countdown, ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.parent = parent;
  }

  public static ViewSportsCountdownBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSportsCountdownBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root becomes the inflated view's parent only when attachToRoot is true.
    return ViewDataBinding.<ViewSportsCountdownBinding>inflateInternal(inflater, R.layout.view_sports_countdown, root, attachToRoot, component);
  }

  public static ViewSportsCountdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSportsCountdownBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false leave the returned root detached, for the caller to place.
    return ViewDataBinding.<ViewSportsCountdownBinding>inflateInternal(inflater, R.layout.view_sports_countdown, null, false, component);
  }

  public static ViewSportsCountdownBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSportsCountdownBinding bind(View view, Object component) {
    // The cast assumes view came from view_sports_countdown.
    return (ViewSportsCountdownBinding)bind(component, view, R.layout.view_sports_countdown);
  }
}
