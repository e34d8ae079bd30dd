/*
 * Holds the views of the dialog_post_audit_delete layout: two RelativeLayouts, a ShadowLayout from
 * the com.lihang library named sl, and four text views. Instances come from static factories that
 * either inflate the layout or bind a view already inflated from it. Each overload without a
 * component fills in DataBindingUtil's default component and delegates to a deprecated
 * counterpart. That counterpart calls ViewDataBinding with R.layout.dialog_post_audit_delete.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.lihang.ShadowLayout;

public abstract class DialogPostAuditDeleteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCancel2;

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
   * The protected constructor lets only a concrete subclass build this binding. It must pass all
   * seven views, in field order, after the ViewDataBinding arguments.
   */
  protected DialogPostAuditDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlCancel, RelativeLayout rlCancel2, ShadowLayout sl,
      TextView tvClose, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCancel = rlCancel;
    this.rlCancel2 = rlCancel2;
    this.sl = sl;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPostAuditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil on every call. root may be null, per its
    // annotation; then no layout parameters come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostAuditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostAuditDeleteBinding>inflateInternal(inflater, R.layout.dialog_post_audit_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostAuditDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostAuditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The null root and false flag mean the new hierarchy is not added to any
    // ViewGroup.
    return ViewDataBinding.<DialogPostAuditDeleteBinding>inflateInternal(inflater, R.layout.dialog_post_audit_delete, null, false, component);
  }

  public static DialogPostAuditDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostAuditDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding.bind result to this class. No inflation happens on this
    // path.
    return (DialogPostAuditDeleteBinding)bind(component, view, R.layout.dialog_post_audit_delete);
  }
}
