/*
 * Binds the dialog_phone_terams_content layout, exposing a back image, a LinearLayout named
 * llContent and four text views as public final fields. Creation goes through one pair of paths.
 * inflate builds the view hierarchy from the layout resource, while bind attaches to a hierarchy
 * that already exists. In both paths, the overloads without a component add DataBindingUtil's
 * default one before calling the deprecated overload that reaches ViewDataBinding.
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

public abstract class DialogPhoneTeramsContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the six views after ViewDataBinding has taken the component, root and field count. The
   * constructor is protected, so a concrete subclass must create the instance.
   */
  protected DialogPhoneTeramsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout llContent, TextView title,
      TextView tvAccount, TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llContent = llContent;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPhoneTeramsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneTeramsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant. The layout id is fixed to
    // R.layout.dialog_phone_terams_content.
    return ViewDataBinding.<DialogPhoneTeramsContentBinding>inflateInternal(inflater, R.layout.dialog_phone_terams_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneTeramsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) in effect, since the delegated overload passes
    // null and false itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneTeramsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPhoneTeramsContentBinding>inflateInternal(inflater, R.layout.dialog_phone_terams_content, null, false, component);
  }

  public static DialogPhoneTeramsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneTeramsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // This path does not inflate anything. The cast turns the base binding returned by
    // ViewDataBinding.bind into this type.
    return (DialogPhoneTeramsContentBinding)bind(component, view, R.layout.dialog_phone_terams_content);
  }
}
