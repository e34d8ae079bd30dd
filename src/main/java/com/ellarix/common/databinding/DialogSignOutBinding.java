/*
 * Gives typed access to the three text views of dialog_sign_out and creates the binding by
 * inflation or by wrapping an existing root. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads. Only the
 * component overloads pass the layout id to the base class.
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

public abstract class DialogSignOutBinding extends ViewDataBinding {
  /**
   * cancel, logOut and title are final and set only by the constructor, so they stay tied to the
   * tree the binding was made for.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TextView title;

  /**
   * The base class receives _localFieldCount, which sets how many observable local fields it will
   * track.
   */
  protected DialogSignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView logOut, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.logOut = logOut;
    this.title = title;
  }

  /**
   * Returns the new binding whether or not the tree is attached; with attachToRoot false, the
   * caller adds getRoot() itself.
   */
  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignOutBinding>inflateInternal(inflater, R.layout.dialog_sign_out, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the root's XML layout parameters are not applied.
   */
  @NonNull
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignOutBinding>inflateInternal(inflater, R.layout.dialog_sign_out, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_sign_out; the component overload casts the base class
   * result to this type.
   */
  public static DialogSignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignOutBinding)bind(component, view, R.layout.dialog_sign_out);
  }
}
