/*
 * Gives typed access to the three TextViews of the dialog_bottom_common layout. The inflate
 * overloads create the layout and the bind overloads attach to a view already built from it. Each
 * path ends in the ViewDataBinding base, which builds the concrete binding whose constructor fills
 * the fields.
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

public abstract class DialogBottomCommonBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like the other fields, so it names the same view for
   * the binding's whole life.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView determine;

  @NonNull
  public final TextView title;

  protected DialogBottomCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView determine, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.determine = determine;
    this.title = title;
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters, and it may be null.
    return (DialogBottomCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is detached and carries no parent
    // layout parameters until the caller adds it.
    return (DialogBottomCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_common, null, false, component);
  }

  public static DialogBottomCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_bottom_common; the layout id tells the base class which
    // binding to build for it.
    return (DialogBottomCommonBinding)bind(component, view, R.layout.dialog_bottom_common);
  }
}
