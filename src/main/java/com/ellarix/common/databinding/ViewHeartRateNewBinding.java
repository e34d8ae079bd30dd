/*
 * Gives typed access to the view_heart_rate_new layout: an icon ImageView, a value TextView and a
 * LinearLayout named parentControl. Callers obtain the binding through inflate or bind, and both
 * delegate to the data binding library with this layout's id.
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

public abstract class ViewHeartRateNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView heartRateIv;

  @NonNull
  public final TextView heartRateValue;

  @NonNull
  public final LinearLayout parentControl;

  /**
   * Unlike the other heart-rate binding, this one has no unit TextView. Code moved from that
   * binding must not expect a heartRateUnit field here.
   */
  protected ViewHeartRateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heartRateIv, TextView heartRateValue, LinearLayout parentControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartRateIv = heartRateIv;
    this.heartRateValue = heartRateValue;
    this.parentControl = parentControl;
  }

  @NonNull
  public static ViewHeartRateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeartRateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads delegate here or to the detached variant. Both pass
    // R.layout.view_heart_rate_new.
    return ViewDataBinding.<ViewHeartRateNewBinding>inflateInternal(inflater, R.layout.view_heart_rate_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeartRateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeartRateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ViewHeartRateNewBinding>inflateInternal(inflater, R.layout.view_heart_rate_new, null, false, component);
  }

  public static ViewHeartRateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeartRateNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view was inflated from view_heart_rate_new.
    return (ViewHeartRateNewBinding)bind(component, view, R.layout.view_heart_rate_new);
  }
}
