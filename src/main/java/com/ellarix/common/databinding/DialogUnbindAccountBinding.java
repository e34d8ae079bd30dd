/*
 * Binds the dialog_unbind_account layout: its ConstraintLayout named father and four TextViews for
 * the title, the content and the cancel and yes actions. The three-argument inflate and the
 * one-argument bind use the library's default binding component and forward to the deprecated
 * overloads. Those overloads pass R.layout.dialog_unbind_account to ViewDataBinding, which
 * inflates or wraps the views and returns a binding with these fields filled.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class DialogUnbindAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Positional parameters fill the five final fields after the base class stores the component,
   * the root and the observed field count. Whatever builds the binding must pass the views in this
   * order.
   */
  protected DialogUnbindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout father, TextView tvCancel, TextView tvContent, TextView tvTitle,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.father = father;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogUnbindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnbindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unbind_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnbindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnbindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params have no parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unbind_account, null, false, component);
  }

  public static DialogUnbindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnbindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_unbind_account, because this layout id selects the binding
    // type that is cast here.
    return (DialogUnbindAccountBinding)bind(component, view, R.layout.dialog_unbind_account);
  }
}
