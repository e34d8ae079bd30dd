/*
 * Gives typed access to the five views of the dialog_assistance layout, among them a
 * ShapeableImageView. The binding is created either by inflating that layout or by binding to a
 * tree already inflated from it. Overloads missing the component parameter pass
 * DataBindingUtil.getDefaultComponent() along, so a default component set through DataBindingUtil
 * applies to every such call without the caller naming it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class DialogAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final TextView title;

  /**
   * Three TextView parameters sit side by side, so callers must match the contactSupport, content
   * and title positions exactly. The compiler cannot catch a swap among them.
   */
  protected DialogAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView contactSupport, TextView content, ShapeableImageView ivVideo,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contactSupport = contactSupport;
    this.content = content;
    this.ivVideo = ivVideo;
    this.title = title;
  }

  @NonNull
  public static DialogAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAssistanceBinding>inflateInternal(inflater, R.layout.dialog_assistance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation here has no parent, so the root view is returned unattached and without
    // parent-generated layout parameters.
    return ViewDataBinding.<DialogAssistanceBinding>inflateInternal(inflater, R.layout.dialog_assistance, null, false, component);
  }

  public static DialogAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAssistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // bind casts the library's result to this type, so the view must come from dialog_assistance.
    return (DialogAssistanceBinding)bind(component, view, R.layout.dialog_assistance);
  }
}
