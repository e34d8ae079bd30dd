/*
 * Binds the dialog_redeem_course layout and exposes its five text views, including one named
 * rescan, as public final fields. The convenience overloads supply DataBindingUtil's default
 * component and defer to deprecated overloads that take it explicitly. Those pass the layout id to
 * ViewDataBinding, either inflating a new hierarchy or wrapping an existing view.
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

public abstract class DialogRedeemCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView descriptionRequiredPoints;

  @NonNull
  public final TextView rescan;

  @NonNull
  public final TextView title;

  /**
   * All five arguments after the ViewDataBinding values are text views. They are stored in the
   * order the fields are declared.
   */
  protected DialogRedeemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView content, TextView descriptionRequiredPoints, TextView rescan,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.descriptionRequiredPoints = descriptionRequiredPoints;
    this.rescan = rescan;
    this.title = title;
  }

  @NonNull
  public static DialogRedeemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root view is added to root. Otherwise root, when
    // present, only provides layout parameters.
    return ViewDataBinding.<DialogRedeemCourseBinding>inflateInternal(inflater, R.layout.dialog_redeem_course, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedeemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedeemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<DialogRedeemCourseBinding>inflateInternal(inflater, R.layout.dialog_redeem_course, null, false, component);
  }

  public static DialogRedeemCourseBinding bind(@NonNull View view) {
    // The default component may be null when none has been set on DataBindingUtil; the deprecated
    // overload accepts null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedeemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRedeemCourseBinding)bind(component, view, R.layout.dialog_redeem_course);
  }
}
