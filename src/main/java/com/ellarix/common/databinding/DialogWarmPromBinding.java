/*
 * Binds the dialog_warm_prom layout. It exposes four TextViews (agree, agreement, dontAgree,
 * title) and the ConstraintLayout named father. The static inflate overloads build the views from
 * the layout, and bind attaches a binding to a view that is already inflated. Each overload
 * without a component supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart, which passes R.layout.dialog_warm_prom to ViewDataBinding. The fields are final and
 * set once in the constructor.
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

public abstract class DialogWarmPromBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView dontAgree;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final TextView title;

  /**
   * Receives the views positionally. The implementation class passes father as its root view, so
   * this order must stay in step with its casts.
   */
  protected DialogWarmPromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agree, TextView agreement, TextView dontAgree, ConstraintLayout father,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.agreement = agreement;
    this.dontAgree = dontAgree;
    this.father = father;
    this.title = title;
  }

  @NonNull
  public static DialogWarmPromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarmPromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_warm_prom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarmPromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarmPromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_warm_prom, null, false, component);
  }

  public static DialogWarmPromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarmPromBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and that binding is then cast to this
    // class.
    return (DialogWarmPromBinding)bind(component, view, R.layout.dialog_warm_prom);
  }
}
