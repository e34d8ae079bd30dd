/*
 * Holds typed references to the views of the view_screencast_selection layout and offers static
 * ways to obtain them. These include a ConstraintLayout, several TextViews and ImageViews, two
 * LinearLayouts, a plain View and an androidx MediaRouteButton. Inflating creates the view tree
 * from R.layout.view_screencast_selection, while bind attaches to a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil's default component to the matching
 * deprecated overload that takes one.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.ellarix.common.R;

public abstract class ViewScreencastSelectionBinding extends ViewDataBinding {
  public final TextView content;

  public final TextView getInto;

  public final ImageView googleScreencastIv;

  public final LinearLayout googleScreencastLl;

  public final TextView googleScreencastTv;

  /**
   * Only the reference to the media-router button is kept here; no route setup happens in this
   * class.
   */
  public final MediaRouteButton mediaRouter;

  public final ConstraintLayout parent;

  public final TextView signOut;

  public final TextView systemMirror;

  public final ImageView systemMirrorIv;

  public final LinearLayout systemMirrorLl;

  public final View view;

  /**
   * Each argument is stored unchanged in its final field. Five arguments are TextViews, so a
   * swapped pair would still compile; callers must keep this parameter order.
   */
  protected ViewScreencastSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView getInto, ImageView googleScreencastIv,
      LinearLayout googleScreencastLl, TextView googleScreencastTv, MediaRouteButton mediaRouter,
      ConstraintLayout parent, TextView signOut, TextView systemMirror, ImageView systemMirrorIv,
      LinearLayout systemMirrorLl, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.getInto = getInto;
    this.googleScreencastIv = googleScreencastIv;
    this.googleScreencastLl = googleScreencastLl;
    this.googleScreencastTv = googleScreencastTv;
    this.mediaRouter = mediaRouter;
    this.parent = parent;
    this.signOut = signOut;
    this.systemMirror = systemMirror;
    this.systemMirrorIv = systemMirrorIv;
    this.systemMirrorLl = systemMirrorLl;
    this.view = view;
  }

  public static ViewScreencastSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreencastSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, root becomes the inflated view's parent; with false, root only lends
    // its layout parameters.
    return ViewDataBinding.<ViewScreencastSelectionBinding>inflateInternal(inflater, R.layout.view_screencast_selection, root, attachToRoot, component);
  }

  public static ViewScreencastSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreencastSelectionBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false give a detached view without any container layout parameters.
    return ViewDataBinding.<ViewScreencastSelectionBinding>inflateInternal(inflater, R.layout.view_screencast_selection, null, false, component);
  }

  public static ViewScreencastSelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreencastSelectionBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from view_screencast_selection.
    return (ViewScreencastSelectionBinding)bind(component, view, R.layout.view_screencast_selection);
  }
}
