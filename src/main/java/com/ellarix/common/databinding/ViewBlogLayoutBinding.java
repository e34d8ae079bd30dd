/*
 * Gives typed access to the two views of the view_blog_layout layout, an image and a title text,
 * through static factories that either inflate that layout or wrap a view tree that already
 * exists. Every factory ends in a ViewDataBinding helper with R.layout.view_blog_layout, so each
 * instance describes that one layout, and the concrete subclass those helpers create hands both
 * views to the protected constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class ViewBlogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageBlogPic;

  @NonNull
  public final TextView tvBlogTitle;

  /**
   * Stores the views the subclass passes in; _localFieldCount goes to ViewDataBinding, which uses
   * it to size its list of watched observable fields.
   */
  protected ViewBlogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageBlogPic, TextView tvBlogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBlogPic = imageBlogPic;
    this.tvBlogTitle = tvBlogTitle;
  }

  @NonNull
  public static ViewBlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this call behaves like the four-argument
    // overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewBlogLayoutBinding>inflateInternal(inflater, R.layout.view_blog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBlogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBlogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must add it to a container.
    return ViewDataBinding.<ViewBlogLayoutBinding>inflateInternal(inflater, R.layout.view_blog_layout, null, false, component);
  }

  public static ViewBlogLayoutBinding bind(@NonNull View view) {
    // The view is expected to be the root of a view_blog_layout inflation, and binding uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBlogLayoutBinding)bind(component, view, R.layout.view_blog_layout);
  }
}
