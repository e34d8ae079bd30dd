/*
 * Binds the continue-profile-information dialog layout to five final fields: the no, ok and title
 * TextViews and two RelativeLayouts, rlCancel and rlCancel2. The inflate overloads create
 * R.layout.dialog_continue_profileinformation, and the bind overloads wrap a view already inflated
 * from it. All paths pass through ViewDataBinding, and the concrete subclass it builds fills the
 * fields through the protected constructor.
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

public abstract class DialogContinueProfileinformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  /**
   * A RelativeLayout container rather than a text view; rlCancel2 is a second container of the
   * same type.
   */
  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCancel2;

  @NonNull
  public final TextView title;

  /**
   * rlCancel and rlCancel2 share a type, as do the three TextViews, so arguments must arrive in
   * declared order; a swap would compile but wire the wrong view.
   */
  protected DialogContinueProfileinformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView no, TextView ok, RelativeLayout rlCancel,
      RelativeLayout rlCancel2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.no = no;
    this.ok = ok;
    this.rlCancel = rlCancel;
    this.rlCancel2 = rlCancel2;
    this.title = title;
  }

  @NonNull
  public static DialogContinueProfileinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContinueProfileinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return (DialogContinueProfileinformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_continue_profileinformation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContinueProfileinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContinueProfileinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view with no parent and no parent layout parameters, which the caller must
    // attach.
    return (DialogContinueProfileinformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_continue_profileinformation, null, false, component);
  }

  public static DialogContinueProfileinformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContinueProfileinformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from dialog_continue_profileinformation so the binding
    // built for it has this type.
    return (DialogContinueProfileinformationBinding)bind(component, view, R.layout.dialog_continue_profileinformation);
  }
}
