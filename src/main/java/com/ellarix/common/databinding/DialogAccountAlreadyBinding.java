/*
 * Exposes the eight views of the dialog_account_already layout as final fields and offers two ways
 * to obtain them: inflating the layout afresh, or binding a view tree built from it earlier. Calls
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking overloads, which alone touch the layout id.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.lihang.ShadowLayout;

public abstract class DialogAccountAlreadyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlCancel2;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The component, root and local field count go to ViewDataBinding first, and then each view is
   * stored in its final field. Callers must pass views in this parameter order: two
   * RelativeLayouts and four TextViews share types, so a swapped argument would compile yet bind
   * the wrong view.
   */
  protected DialogAccountAlreadyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout rlCancel, RelativeLayout rlCancel2, ShadowLayout sl,
      TextView tvClose, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlCancel = rlCancel;
    this.rlCancel2 = rlCancel2;
    this.sl = sl;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAccountAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountAlreadyBinding>inflateInternal(inflater, R.layout.dialog_account_already, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view is inflated detached and without parent-supplied
    // layout parameters. The caller must add it to a container or window itself.
    return ViewDataBinding.<DialogAccountAlreadyBinding>inflateInternal(inflater, R.layout.dialog_account_already, null, false, component);
  }

  public static DialogAccountAlreadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountAlreadyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAccountAlreadyBinding)bind(component, view, R.layout.dialog_account_already);
  }
}
