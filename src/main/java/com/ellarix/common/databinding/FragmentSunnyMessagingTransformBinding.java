/*
 * Gives typed access to the single FrameLayout of the fragment_sunny_messaging_transform layout,
 * plus the static factories that inflate or bind it. Callers get an instance through inflate or
 * bind and then work with container.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class FragmentSunnyMessagingTransformBinding extends ViewDataBinding {
  /**
   * The only field; FragmentSunnyMessagingTransformBindingImpl passes the layout's root view here,
   * so container is the root itself.
   */
  @NonNull
  public final FrameLayout container;

  protected FragmentSunnyMessagingTransformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentSunnyMessagingTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSunnyMessagingTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sunny_messaging_transform, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSunnyMessagingTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSunnyMessagingTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sunny_messaging_transform, null, false, component);
  }

  public static FragmentSunnyMessagingTransformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSunnyMessagingTransformBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentSunnyMessagingTransformBinding)bind(component, view, R.layout.fragment_sunny_messaging_transform);
  }
}
