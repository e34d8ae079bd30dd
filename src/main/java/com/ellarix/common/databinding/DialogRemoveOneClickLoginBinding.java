/*
 * Wraps the four text views of the dialog_remove_one_click_login layout, one of which is named
 * close. Static factories either inflate the layout or bind a view built from it. Overloads
 * without a component argument pass DataBindingUtil's default component to deprecated overloads,
 * which call ViewDataBinding with this layout's id.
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

public abstract class DialogRemoveOneClickLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvYes;

  /**
   * Protected, so only a concrete subclass can create the binding. The four views are assigned
   * once and cannot change afterward.
   */
  protected DialogRemoveOneClickLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, TextView content, TextView title, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.title = title;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogRemoveOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.dialog_remove_one_click_login. The
    // typed call means the result needs no cast.
    return ViewDataBinding.<DialogRemoveOneClickLoginBinding>inflateInternal(inflater, R.layout.dialog_remove_one_click_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRemoveOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveOneClickLoginBinding>inflateInternal(inflater, R.layout.dialog_remove_one_click_login, null, false, component);
  }

  public static DialogRemoveOneClickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveOneClickLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast converts the ViewDataBinding.bind result to this class; the view should come from
    // the same layout id.
    return (DialogRemoveOneClickLoginBinding)bind(component, view, R.layout.dialog_remove_one_click_login);
  }
}
