/*
 * Exposes typed references to the seven views of the dialog_horizontal_common layout: two
 * ConstraintLayout containers, four TextViews and one ImageView. The static inflate and bind
 * methods create the binding, either by inflating the layout or by wrapping a root view that is
 * already inflated. Each method passes R.layout.dialog_horizontal_common to ViewDataBinding. The
 * shorter overloads supply DataBindingUtil's default component before delegating.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * Concrete subclasses fill these fields through the protected constructor; after construction the
 * references never change.
 */
public abstract class DialogHorizontalCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive in the same order as the fields. _localFieldCount is forwarded untouched so
   * ViewDataBinding can size its observable-field tracking.
   */
  protected DialogHorizontalCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView content, ConstraintLayout contentCl,
      ImageView cross, TextView ok, ConstraintLayout parent, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.contentCl = contentCl;
    this.cross = cross;
    this.ok = ok;
    this.parent = parent;
    this.title = title;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root immediately, and root must then be
   * non-null. With false, root is used only to resolve the top element's layout params.
   */
  @NonNull
  public static DialogHorizontalCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHorizontalCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHorizontalCommonBinding>inflateInternal(inflater, R.layout.dialog_horizontal_common, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the top element's layout params are dropped and the
   * caller decides where the root view goes.
   */
  @NonNull
  public static DialogHorizontalCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHorizontalCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHorizontalCommonBinding>inflateInternal(inflater, R.layout.dialog_horizontal_common, null, false, component);
  }

  /**
   * For a view already inflated from dialog_horizontal_common; the default component is looked up
   * on each call.
   */
  public static DialogHorizontalCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHorizontalCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast is needed to expose the
    // typed fields.
    return (DialogHorizontalCommonBinding)bind(component, view, R.layout.dialog_horizontal_common);
  }
}
