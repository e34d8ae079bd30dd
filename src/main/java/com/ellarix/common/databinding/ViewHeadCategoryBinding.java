/*
 * Gives typed access to the view_head_category layout, which holds an email TextView and a phone
 * TextView, each paired with a plain View. An instance comes from inflate, which creates the
 * layout, or from bind, which wraps an existing root. Every path passes this layout's id to the
 * data binding library.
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

public abstract class ViewHeadCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final View emailView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final View phoneView;

  /**
   * Stores the four located views once. The concrete subclass decides where each one comes from.
   */
  protected ViewHeadCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView email, View emailView, TextView phone, View phoneView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailView = emailView;
    this.phone = phone;
    this.phoneView = phoneView;
  }

  @NonNull
  public static ViewHeadCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below. Both pass
    // R.layout.view_head_category, so they always produce this binding type.
    return ViewDataBinding.<ViewHeadCategoryBinding>inflateInternal(inflater, R.layout.view_head_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeadCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeadCategoryBinding>inflateInternal(inflater, R.layout.view_head_category, null, false, component);
  }

  public static ViewHeadCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if the library resolves the view to a different binding class.
    return (ViewHeadCategoryBinding)bind(component, view, R.layout.view_head_category);
  }
}
