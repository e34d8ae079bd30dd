/*
 * Binds the three views of the view_buy_points layout, a LinearLayout, an ImageView and a
 * TextView, to final fields and supplies the static inflate and bind entry points for that layout.
 * The shorter overloads add DataBindingUtil's default component and delegate to the overloads
 * marked deprecated, which pass R.layout.view_buy_points to ViewDataBinding.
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

public abstract class ViewBuyPointsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout father;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView memberIcon;

  /**
   * Stores the three views in the order the concrete subclass passes them; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected ViewBuyPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout father, ImageView icon, TextView memberIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.father = father;
    this.icon = icon;
    this.memberIcon = memberIcon;
  }

  @NonNull
  public static ViewBuyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBuyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<ViewBuyPointsBinding>inflateInternal(inflater, R.layout.view_buy_points, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBuyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBuyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached, and the caller must add it to a
    // container.
    return ViewDataBinding.<ViewBuyPointsBinding>inflateInternal(inflater, R.layout.view_buy_points, null, false, component);
  }

  public static ViewBuyPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBuyPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_buy_points inflation for the cast to this type to fit.
    return (ViewBuyPointsBinding)bind(component, view, R.layout.view_buy_points);
  }
}
