/*
 * Gives typed access to the single LottieAnimationView in layout view_refresh_head_sunny. The
 * inflate overloads create the layout and its binding through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view already inflated from that layout. Overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ellarix.common.R;

public abstract class ViewRefreshHeadSunnyBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * A concrete subclass passes the animation view found in the layout; it is stored without a
   * check.
   */
  protected ViewRefreshHeadSunnyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimationView = lottieAnimationView;
  }

  @NonNull
  public static ViewRefreshHeadSunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefreshHeadSunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<ViewRefreshHeadSunnyBinding>inflateInternal(inflater, R.layout.view_refresh_head_sunny, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRefreshHeadSunnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefreshHeadSunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to add the returned root.
    return ViewDataBinding.<ViewRefreshHeadSunnyBinding>inflateInternal(inflater, R.layout.view_refresh_head_sunny, null, false, component);
  }

  public static ViewRefreshHeadSunnyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRefreshHeadSunnyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of view_refresh_head_sunny, and the result is narrowed
    // to this type.
    return (ViewRefreshHeadSunnyBinding)bind(component, view, R.layout.view_refresh_head_sunny);
  }
}
