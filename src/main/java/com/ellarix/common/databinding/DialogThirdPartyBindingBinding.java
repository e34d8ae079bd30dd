/*
 * Binds the dialog_third_party_binding layout to three typed TextView fields. Its static factories
 * either inflate that layout or wrap a view that is already inflated. The overloads without a
 * component pass the library's default binding component to the deprecated overloads, and those
 * hand the layout id to ViewDataBinding to build the binding.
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

public abstract class DialogThirdPartyBindingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindAccount;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextView title;

  /**
   * The base class records the component, the root and the number of observed local fields. After
   * that, each view reference is kept in a final field, so callers never look the views up by id.
   */
  protected DialogThirdPartyBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindAccount, TextView createAccount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindAccount = bindAccount;
    this.createAccount = createAccount;
    this.title = title;
  }

  @NonNull
  public static DialogThirdPartyBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil. That component is null when the app
    // never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThirdPartyBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_third_party_binding, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThirdPartyBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThirdPartyBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and no
    // parent supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_third_party_binding, null, false, component);
  }

  public static DialogThirdPartyBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThirdPartyBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to produce for the view. The result is
    // then cast to this class.
    return (DialogThirdPartyBindingBinding)bind(component, view, R.layout.dialog_third_party_binding);
  }
}
