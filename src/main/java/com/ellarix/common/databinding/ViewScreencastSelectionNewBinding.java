/*
 * Holds typed references to the views of the view_screencast_selection_new layout, mostly
 * LinearLayouts plus a MediaRouteButton and two plain Views, and exposes static ways to obtain
 * them. Each inflate and bind overload reaches ViewDataBinding with
 * R.layout.view_screencast_selection_new. Overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated variant that takes one.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.ellarix.common.R;

public abstract class ViewScreencastSelectionNewBinding extends ViewDataBinding {
  public final LinearLayout llGoogleCast;

  public final LinearLayout llMirroring;

  public final LinearLayout llNoDevice;

  public final MediaRouteButton mediaRouter;

  public final LinearLayout parent;

  public final LinearLayout signOut;

  public final View view;

  public final View viewClose;

  /**
   * Each view is stored as given in a final field. Several arguments share a type, so a swapped
   * pair would still compile; callers must pass views in exactly this parameter order.
   */
  protected ViewScreencastSelectionNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGoogleCast, LinearLayout llMirroring,
      LinearLayout llNoDevice, MediaRouteButton mediaRouter, LinearLayout parent,
      LinearLayout signOut, View view, View viewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoogleCast = llGoogleCast;
    this.llMirroring = llMirroring;
    this.llNoDevice = llNoDevice;
    this.mediaRouter = mediaRouter;
    this.parent = parent;
    this.signOut = signOut;
    this.view = view;
    this.viewClose = viewClose;
  }

  public static ViewScreencastSelectionNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreencastSelectionNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, root becomes the parent; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewScreencastSelectionNewBinding>inflateInternal(inflater, R.layout.view_screencast_selection_new, root, attachToRoot, component);
  }

  public static ViewScreencastSelectionNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreencastSelectionNewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ViewScreencastSelectionNewBinding>inflateInternal(inflater, R.layout.view_screencast_selection_new, null, false, component);
  }

  public static ViewScreencastSelectionNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreencastSelectionNewBinding bind(View view, Object component) {
    // The cast relies on view having come from view_screencast_selection_new.
    return (ViewScreencastSelectionNewBinding)bind(component, view, R.layout.view_screencast_selection_new);
  }
}
