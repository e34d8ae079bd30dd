/*
 * Gives typed access to the four views of the view_video_book_mark layout: a ConstraintLayout, a
 * LinearLayout and two TextViews. A binding comes from an inflate overload, which builds a new
 * view tree from that layout, or from bind, which wraps a tree that already exists. Either way the
 * views reach the protected constructor and are stored in final fields.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewVideoBookMarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout topControlLl;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvTimeHint;

  /**
   * Stores each view in the field of the same name, in parameter order, and hands _localFieldCount
   * up to ViewDataBinding unchanged.
   */
  protected ViewVideoBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout parent, LinearLayout topControlLl, TextView tvLastTime,
      TextView tvTimeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.topControlLl = topControlLl;
    this.tvLastTime = tvLastTime;
    this.tvTimeHint = tvTimeHint;
  }

  @NonNull
  public static ViewVideoBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload differs from the four-argument
    // one only in that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoBookMarkBinding>inflateInternal(inflater, R.layout.view_video_book_mark, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not attached to any
    // ViewGroup and the caller must add getRoot() to a container.
    return ViewDataBinding.<ViewVideoBookMarkBinding>inflateInternal(inflater, R.layout.view_video_book_mark, null, false, component);
  }

  public static ViewVideoBookMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the view_video_book_mark layout id and narrows the result to this
    // type.
    return (ViewVideoBookMarkBinding)bind(component, view, R.layout.view_video_book_mark);
  }
}
