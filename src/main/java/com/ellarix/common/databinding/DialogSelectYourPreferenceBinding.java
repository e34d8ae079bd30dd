/*
 * Holds references to the close image and three text views of the dialog_select_your_preference
 * layout. Factory methods build the binding by inflating that layout or by attaching to a view
 * already made from it. The versions without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated versions, which pass the layout id to ViewDataBinding.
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

public abstract class DialogSelectYourPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView connectEquipment;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView watchVideoOnly;

  /**
   * A concrete subclass calls this, and ViewDataBinding receives the component, root and local
   * field count first. The four views are then fixed in their final fields.
   */
  protected DialogSelectYourPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView connectEquipment, TextView title,
      TextView watchVideoOnly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.connectEquipment = connectEquipment;
    this.title = title;
    this.watchVideoOnly = watchVideoOnly;
  }

  @NonNull
  public static DialogSelectYourPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is filled in from DataBindingUtil's default. attachToRoot decides whether the
    // inflated view becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectYourPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectYourPreferenceBinding>inflateInternal(inflater, R.layout.dialog_select_your_preference, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectYourPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectYourPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectYourPreferenceBinding>inflateInternal(inflater, R.layout.dialog_select_your_preference, null, false, component);
  }

  public static DialogSelectYourPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This path binds an existing view instead of inflating. The cast narrows the base binding type
   * to this class.
   */
  @Deprecated
  public static DialogSelectYourPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSelectYourPreferenceBinding)bind(component, view, R.layout.dialog_select_your_preference);
  }
}
