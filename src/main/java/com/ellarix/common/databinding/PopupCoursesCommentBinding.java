/*
 * Declares the binding for the course comment popup layout. It exposes its single TextView,
 * content, and provides inflate and bind factories. The shorter overloads add the default binding
 * component and forward to the longer ones, which ask ViewDataBinding to inflate or bind
 * R.layout.popup_courses_comment and return the concrete binding.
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

public abstract class PopupCoursesCommentBinding extends ViewDataBinding {
  public final TextView content;

  /**
   * The field is assigned once here. Its value comes from the subclass that located the view in
   * the layout.
   */
  protected PopupCoursesCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static PopupCoursesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout params and is attached to only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCoursesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The non-deprecated overloads reach it with the default component.
    return ViewDataBinding.<PopupCoursesCommentBinding>inflateInternal(inflater, R.layout.popup_courses_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCoursesCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCoursesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<PopupCoursesCommentBinding>inflateInternal(inflater, R.layout.popup_courses_comment, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout, or the cast in the other overload cannot
   * produce this binding type.
   */
  public static PopupCoursesCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCoursesCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCoursesCommentBinding)bind(component, view, R.layout.popup_courses_comment);
  }
}
