/*
 * Gives typed access to the three views of the view_buy_points_rect layout. The inflate overloads
 * build a new view tree from that layout resource, while bind wraps a tree that already exists.
 * The overloads without a component argument fetch DataBindingUtil's default component and pass it
 * to the deprecated overloads that take one, so every path ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id.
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

public abstract class ViewBuyPointsRectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout father;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView memberIcon;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * views are stored exactly as passed, matched by parameter position.
   */
  protected ViewBuyPointsRectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout father, ImageView icon, TextView memberIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.father = father;
    this.icon = icon;
    this.memberIcon = memberIcon;
  }

  @NonNull
  public static ViewBuyPointsRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBuyPointsRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBuyPointsRectBinding>inflateInternal(inflater, R.layout.view_buy_points_rect, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBuyPointsRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBuyPointsRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBuyPointsRectBinding>inflateInternal(inflater, R.layout.view_buy_points_rect, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from view_buy_points_rect, since the layout id
   * passed along decides which binding is built for it.
   */
  public static ViewBuyPointsRectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBuyPointsRectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBuyPointsRectBinding)bind(component, view, R.layout.view_buy_points_rect);
  }
}
