/*
 * Holds the four views of the action explanation layout: countdown text, equipment icon, icon and
 * title. Its static factories either inflate that layout or wrap an existing view. Each one hands
 * the work to ViewDataBinding, passing the default binding component when none is given, and gets
 * back the concrete binding that the data binding library pairs with the layout.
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

public abstract class ViewActionExplanationBinding extends ViewDataBinding {
  public final TextView countdown;

  public final ImageView equipmentIcon;

  public final ImageView icon;

  public final TextView title;

  /**
   * The library gives the views in this parameter order and stores them for direct access.
   */
  protected ViewActionExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countdown, ImageView equipmentIcon, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.equipmentIcon = equipmentIcon;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ViewActionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActionExplanationBinding>inflateInternal(inflater, R.layout.view_action_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<ViewActionExplanationBinding>inflateInternal(inflater, R.layout.view_action_explanation, null, false, component);
  }

  public static ViewActionExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionExplanationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_action_explanation; the result is cast to this type.
    return (ViewActionExplanationBinding)bind(component, view, R.layout.view_action_explanation);
  }
}
