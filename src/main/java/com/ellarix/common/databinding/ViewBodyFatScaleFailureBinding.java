/*
 * Exposes the six views of the view_body_fat_scale_failure layout, four TextViews and two
 * ImageViews, as final public fields, and provides the static ways to obtain a binding for that
 * layout. The inflate overloads build the view tree and the binding together, while bind wraps a
 * tree that already exists. The shorter overloads add DataBindingUtil's default component and
 * delegate to the longer overloads marked deprecated, which pass the layout id to ViewDataBinding.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewBodyFatScaleFailureBinding extends ViewDataBinding {
  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView retry;

  @NonNull
  public final ImageView scaleSearch;

  @NonNull
  public final ImageView scaleSearchSpread;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextView title;

  /**
   * Assigns the six views in the order the subclass passes them; each field is final, so a binding
   * keeps the same views for its whole life.
   */
  protected ViewBodyFatScaleFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView describe, TextView retry, ImageView scaleSearch,
      ImageView scaleSearchSpread, TextView subheading, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.retry = retry;
    this.scaleSearch = scaleSearch;
    this.scaleSearchSpread = scaleSearchSpread;
    this.subheading = subheading;
    this.title = title;
  }

  @NonNull
  public static ViewBodyFatScaleFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBodyFatScaleFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<ViewBodyFatScaleFailureBinding>inflateInternal(inflater, R.layout.view_body_fat_scale_failure, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBodyFatScaleFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBodyFatScaleFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewBodyFatScaleFailureBinding>inflateInternal(inflater, R.layout.view_body_fat_scale_failure, null, false, component);
  }

  public static ViewBodyFatScaleFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBodyFatScaleFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type; the layout id given is view_body_fat_scale_failure,
    // so the view should come from inflating that layout.
    return (ViewBodyFatScaleFailureBinding)bind(component, view, R.layout.view_body_fat_scale_failure);
  }
}
