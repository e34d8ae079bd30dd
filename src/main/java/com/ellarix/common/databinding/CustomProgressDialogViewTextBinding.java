/*
 * Holds typed references to the views of the custom_progress_dialog_view_text layout and creates
 * them. Each inflate overload loads that layout through ViewDataBinding.inflateInternal, while
 * bind wraps a view tree already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends in a library
 * call keyed by the same layout id.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ellarix.common.R;

public abstract class CustomProgressDialogViewTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadReturn;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed local
   * fields from it. The three views are then stored once and, being final, are never reassigned.
   */
  protected CustomProgressDialogViewTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loadReturn, LottieAnimationView lottieAnimationView,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadReturn = loadReturn;
    this.lottieAnimationView = lottieAnimationView;
    this.view = view;
  }

  @NonNull
  public static CustomProgressDialogViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomProgressDialogViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root view, and with attachToRoot true the
    // view is also added to root. A null root means neither happens.
    return ViewDataBinding.<CustomProgressDialogViewTextBinding>inflateInternal(inflater, R.layout.custom_progress_dialog_view_text, root, attachToRoot, component);
  }

  @NonNull
  public static CustomProgressDialogViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomProgressDialogViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomProgressDialogViewTextBinding>inflateInternal(inflater, R.layout.custom_progress_dialog_view_text, null, false, component);
  }

  public static CustomProgressDialogViewTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomProgressDialogViewTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CustomProgressDialogViewTextBinding)bind(component, view, R.layout.custom_progress_dialog_view_text);
  }
}
