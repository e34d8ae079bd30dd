/*
 * Abstract base binding for the popular list's top banner, exposing two constraint layouts, a
 * banner image and title and description text views. It declares no bindable variable, so there is
 * no setter or getter. The static inflate and bind factories tie every instance to the
 * popular_layout_list_top_banner layout. Overloads without a component delegate with
 * DataBindingUtil's default component.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.R;

/**
 * Callers reach the banner views through these public final fields; nothing here writes data into
 * them.
 */
public abstract class PopularLayoutListTopBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvPopurDes;

  @NonNull
  public final TextView tvPopurTitle;

  /**
   * The generated subclass passes a local field count of 0, since no observable values are bound.
   */
  protected PopularLayoutListTopBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAll, ConstraintLayout clTop, ImageView ivBanner,
      TextView tvPopurDes, TextView tvPopurTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clTop = clTop;
    this.ivBanner = ivBanner;
    this.tvPopurDes = tvPopurDes;
    this.tvPopurTitle = tvPopurTitle;
  }

  @NonNull
  public static PopularLayoutListTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, not cached by this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopularLayoutListTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed to this
    // class by the explicit type argument.
    return ViewDataBinding.<PopularLayoutListTopBannerBinding>inflateInternal(inflater, R.layout.popular_layout_list_top_banner, root, attachToRoot, component);
  }

  @NonNull
  public static PopularLayoutListTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent and not attached, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopularLayoutListTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopularLayoutListTopBannerBinding>inflateInternal(inflater, R.layout.popular_layout_list_top_banner, null, false, component);
  }

  public static PopularLayoutListTopBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularLayoutListTopBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the banner layout; the base bind result is then narrowed by the
    // cast.
    return (PopularLayoutListTopBannerBinding)bind(component, view, R.layout.popular_layout_list_top_banner);
  }
}
