/*
 * Binds the dialog_universal_horizontal_screen layout to five fields: a button TextView, a content
 * TextView, two ConstraintLayouts (contentCl and parent) and a title TextView. Callers choose
 * between inflating the layout through inflate and wrapping an existing view through bind. Each
 * short overload supplies DataBindingUtil's default component and delegates to the deprecated
 * form, which passes the layout id to ViewDataBinding. The returned binding's fields are final, so
 * they point at the same views for the binding's lifetime.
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

public abstract class DialogUniversalHorizontalScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView title;

  /**
   * The super call must come first, since Java requires it before the fields are assigned.
   * Afterwards, each argument lands in the field of the same name.
   */
  protected DialogUniversalHorizontalScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btn, TextView content, ConstraintLayout contentCl,
      ConstraintLayout parent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.content = content;
    this.contentCl = contentCl;
    this.parent = parent;
    this.title = title;
  }

  @NonNull
  public static DialogUniversalHorizontalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUniversalHorizontalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. When root is non-null it provides layout params
    // even if attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_universal_horizontal_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUniversalHorizontalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUniversalHorizontalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_universal_horizontal_screen, null, false, component);
  }

  public static DialogUniversalHorizontalScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUniversalHorizontalScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is dialog_universal_horizontal_screen, which the layout
    // id passed here identifies.
    return (DialogUniversalHorizontalScreenBinding)bind(component, view, R.layout.dialog_universal_horizontal_screen);
  }
}
