/*
 * Holds typed references to the views of the view_resultl_item layout (two TextViews, a
 * DinTextView, two ImageViews and a LinearLayout) and offers static ways to create them, either by
 * inflating that layout or by binding a view already inflated from it. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.view_resultl_item. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated overload
 * that takes one.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.fontstextview.DinTextView;

public abstract class ViewResultlItemBinding extends ViewDataBinding {
  public final TextView description;

  public final LinearLayout distanceShadowLayout;

  public final ImageView iv;

  public final ImageView uestionMark;

  public final TextView unit;

  public final DinTextView value;

  /**
   * Each view is stored unchanged in a final field. The TextView arguments description and unit
   * share a type, so swapping them would still compile; their order must be kept.
   */
  protected ViewResultlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout distanceShadowLayout, ImageView iv,
      ImageView uestionMark, TextView unit, DinTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.distanceShadowLayout = distanceShadowLayout;
    this.iv = iv;
    this.uestionMark = uestionMark;
    this.unit = unit;
    this.value = value;
  }

  public static ViewResultlItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResultlItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, root becomes the inflated view's parent; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewResultlItemBinding>inflateInternal(inflater, R.layout.view_resultl_item, root, attachToRoot, component);
  }

  public static ViewResultlItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResultlItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewResultlItemBinding>inflateInternal(inflater, R.layout.view_resultl_item, null, false, component);
  }

  public static ViewResultlItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewResultlItemBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from view_resultl_item.
    return (ViewResultlItemBinding)bind(component, view, R.layout.view_resultl_item);
  }
}
