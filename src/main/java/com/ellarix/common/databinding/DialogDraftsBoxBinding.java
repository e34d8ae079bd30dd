/*
 * Wraps the dialog_drafts_box layout in one object with final references to two RelativeLayouts,
 * sl, and the tvClose, tvContent, tvOk and tvTitle TextViews. Static inflate methods create those
 * views from the layout and static bind methods attach to existing ones. The overloads without a
 * component take DataBindingUtil's default component and forward it, so every route ends in
 * ViewDataBinding with the same layout id.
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
import com.lihang.ShadowLayout;

/**
 * Abstract; obtain an instance from inflate or bind, never with new.
 */
public abstract class DialogDraftsBoxBinding extends ViewDataBinding {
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
   * All seven references are stored after super has registered the root and component, and are
   * final from then on.
   */
  protected DialogDraftsBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCancel, RelativeLayout rlCancel2, ShadowLayout sl, TextView tvClose,
      TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCancel = rlCancel;
    this.rlCancel2 = rlCancel2;
    this.sl = sl;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDraftsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static DialogDraftsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding throws IllegalArgumentException when component is non-null but not a
    // DataBindingComponent; null passes through.
    return ViewDataBinding.<DialogDraftsBoxBinding>inflateInternal(inflater, R.layout.dialog_drafts_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDraftsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top element's layout width and height are not applied until the
    // root view is placed in one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, null, false)
   */
  @NonNull
  @Deprecated
  public static DialogDraftsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDraftsBoxBinding>inflateInternal(inflater, R.layout.dialog_drafts_box, null, false, component);
  }

  public static DialogDraftsBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDraftsBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from this layout binds; otherwise the library throws rather than
    // returning a binding.
    return (DialogDraftsBoxBinding)bind(component, view, R.layout.dialog_drafts_box);
  }
}
