/*
 * Binds the dialog_again_request_network layout: the inflate overloads build its view tree and
 * return a binding holding its four TextViews, and bind attaches a binding to a tree inflated
 * earlier. Each overload lacking a component argument looks up
 * DataBindingUtil.getDefaultComponent() and hands off to its deprecated twin, so the layout id
 * appears only in those twins.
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

public abstract class DialogAgainRequestNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upload;

  /**
   * All four views are TextViews, so callers must keep the content, exit, title, upload order. A
   * swap would still compile but point a field at the wrong view.
   */
  protected DialogAgainRequestNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView exit, TextView title, TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.exit = exit;
    this.title = title;
    this.upload = upload;
  }

  @NonNull
  public static DialogAgainRequestNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgainRequestNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgainRequestNetworkBinding>inflateInternal(inflater, R.layout.dialog_again_request_network, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgainRequestNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgainRequestNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgainRequestNetworkBinding>inflateInternal(inflater, R.layout.dialog_again_request_network, null, false, component);
  }

  public static DialogAgainRequestNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgainRequestNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this layout's type for the given id. A
    // view tree not inflated from this layout is not a valid input.
    return (DialogAgainRequestNetworkBinding)bind(component, view, R.layout.dialog_again_request_network);
  }
}
