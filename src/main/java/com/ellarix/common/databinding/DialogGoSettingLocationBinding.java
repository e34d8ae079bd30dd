/*
 * Provides final references to the views of the dialog_go_setting_location layout, and factories
 * that inflate that layout or bind to an existing instance of it. The views include a back image,
 * two RelativeLayout cancel areas, a ShadowLayout and four text views. The component-free
 * overloads forward DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass
 * R.layout.dialog_go_setting_location to the data binding library.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.lihang.ShadowLayout;

public abstract class DialogGoSettingLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCancel2;

  /**
   * A ShadowLayout, the only view type here that comes from outside the platform and androidx.
   */
  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views in alphabetical field order, and each one is stored exactly
   * once.
   */
  protected DialogGoSettingLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout rlCancel, RelativeLayout rlCancel2,
      ShadowLayout sl, TextView tvClose, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlCancel = rlCancel;
    this.rlCancel2 = rlCancel2;
    this.sl = sl;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Adds the inflated root to root only when attachToRoot is true. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogGoSettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoSettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for R.layout.dialog_go_setting_location.
    return ViewDataBinding.<DialogGoSettingLocationBinding>inflateInternal(inflater, R.layout.dialog_go_setting_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoSettingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * root view.
   */
  @Deprecated
  @NonNull
  public static DialogGoSettingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGoSettingLocationBinding>inflateInternal(inflater, R.layout.dialog_go_setting_location, null, false, component);
  }

  /**
   * Reuses a view that is already inflated instead of creating a new hierarchy.
   */
  public static DialogGoSettingLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoSettingLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library building the binding for R.layout.dialog_go_setting_location
    // that is passed here.
    return (DialogGoSettingLocationBinding)bind(component, view, R.layout.dialog_go_setting_location);
  }
}
