/*
 * Provides final references to the cancel, content and title TextViews of the
 * dialog_electronic_scale_data_upload_failed layout through one binding object. Inflate builds the
 * layout's views and bind wraps views that already exist. In both pairs the overload without a
 * component fetches DataBindingUtil's default component and delegates to the deprecated one, which
 * passes the layout id to ViewDataBinding.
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

import com.ellarix.common.R;

/**
 * Abstract, so callers use the static inflate or bind methods instead of new.
 */
public abstract class DialogElectronicScaleDataUploadFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * super first stores the component, root and observed-field count; the three TextViews are then
   * assigned once.
   */
  protected DialogElectronicScaleDataUploadFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DialogElectronicScaleDataUploadFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered, so this matches the
    // four-argument overload called with null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static DialogElectronicScaleDataUploadFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null it supplies layout parameters; the views are added to it only if
    // attachToRoot is true as well.
    return ViewDataBinding.<DialogElectronicScaleDataUploadFailedBinding>inflateInternal(inflater, R.layout.dialog_electronic_scale_data_upload_failed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElectronicScaleDataUploadFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, null, false)
   */
  @NonNull
  @Deprecated
  public static DialogElectronicScaleDataUploadFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout, but with no parent and nothing attached; getRoot() comes back detached.
    return ViewDataBinding.<DialogElectronicScaleDataUploadFailedBinding>inflateInternal(inflater, R.layout.dialog_electronic_scale_data_upload_failed, null, false, component);
  }

  public static DialogElectronicScaleDataUploadFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogElectronicScaleDataUploadFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the cast; it throws if view is not a root
    // of this layout.
    return (DialogElectronicScaleDataUploadFailedBinding)bind(component, view, R.layout.dialog_electronic_scale_data_upload_failed);
  }
}
