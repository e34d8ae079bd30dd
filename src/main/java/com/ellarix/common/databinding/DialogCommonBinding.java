/*
 * Supplies content, ok and title as typed TextView fields for the dialog_common layout. A caller
 * either inflates that layout through an inflate overload or wraps an already inflated view
 * through bind. Each route runs through ViewDataBinding, which creates the concrete binding, and
 * the protected constructor stores the three views.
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * Field order is content, ok, title; all three are TextViews, so only argument position tells
   * them apart.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_common and attaches it to root only when attachToRoot is true.
    return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view stays unattached until the caller places it.
    return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the one the view was inflated from for the cast to this
    // type to hold.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
