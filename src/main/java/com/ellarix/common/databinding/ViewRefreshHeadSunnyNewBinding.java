/*
 * Gives typed access to the one ProgressBar, ivRing, in layout view_refresh_head_sunny_new.
 * Callers obtain an instance from inflate, which inflates the layout, or from bind, which attaches
 * to a view already inflated from it. Both reach ViewDataBinding with this layout id, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewRefreshHeadSunnyNewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar ivRing;

  /**
   * A concrete subclass supplies the ProgressBar found in the layout, and it is kept as given.
   */
  protected ViewRefreshHeadSunnyNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar ivRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRing = ivRing;
  }

  @NonNull
  public static ViewRefreshHeadSunnyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefreshHeadSunnyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is not null; root also supplies the layout params.
    return ViewDataBinding.<ViewRefreshHeadSunnyNewBinding>inflateInternal(inflater, R.layout.view_refresh_head_sunny_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRefreshHeadSunnyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRefreshHeadSunnyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the new root stays unattached until the caller adds it.
    return ViewDataBinding.<ViewRefreshHeadSunnyNewBinding>inflateInternal(inflater, R.layout.view_refresh_head_sunny_new, null, false, component);
  }

  public static ViewRefreshHeadSunnyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRefreshHeadSunnyNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for view_refresh_head_sunny_new; the view should be that layout's
    // root.
    return (ViewRefreshHeadSunnyNewBinding)bind(component, view, R.layout.view_refresh_head_sunny_new);
  }
}
