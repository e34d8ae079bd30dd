/*
 * Holds the three TextViews of the dialog_block_unconcern layout and builds that binding by
 * inflating the layout or by binding a view tree already inflated from it. Overloads without a
 * component insert DataBindingUtil.getDefaultComponent() and call through to the component-taking
 * ones, which reach ViewDataBinding with the layout id.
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

public abstract class DialogBlockUnconcernBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * close, content and title are all TextViews, so a caller that reorders them still compiles but
   * gets mismatched fields. The local field count goes to ViewDataBinding, which tracks that many
   * observed fields.
   */
  protected DialogBlockUnconcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DialogBlockUnconcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This behaves like the four-argument form with the default component filled in, so its
    // behaviour changes only if DataBindingUtil's default component changes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockUnconcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlockUnconcernBinding>inflateInternal(inflater, R.layout.dialog_block_unconcern, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockUnconcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockUnconcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlockUnconcernBinding>inflateInternal(inflater, R.layout.dialog_block_unconcern, null, false, component);
  }

  public static DialogBlockUnconcernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockUnconcernBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlockUnconcernBinding)bind(component, view, R.layout.dialog_block_unconcern);
  }
}
