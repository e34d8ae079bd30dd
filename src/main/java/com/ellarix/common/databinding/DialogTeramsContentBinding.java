/*
 * Gives typed access to the views of dialog_terams_content, an ImageView back and three TextViews,
 * and creates the binding by inflating the layout or by wrapping an existing root. The overloads
 * without a component obtain DataBindingUtil.getDefaultComponent() and delegate to the component
 * overloads. Only the component overloads pass R.layout.dialog_terams_content to the base class.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class DialogTeramsContentBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned only in the constructor, so they always refer to
   * the one tree this binding wraps.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * The views are stored in parameter order; _localFieldCount goes to the base class to size its
   * observer tracking.
   */
  protected DialogTeramsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title, TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  /**
   * Passing root lets the inflater apply the top element's layout parameters; with attachToRoot
   * true, the tree is also added to root.
   */
  @NonNull
  public static DialogTeramsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeramsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeramsContentBinding>inflateInternal(inflater, R.layout.dialog_terams_content, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the top element's XML layout parameters
   * are not applied.
   */
  @NonNull
  public static DialogTeramsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTeramsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTeramsContentBinding>inflateInternal(inflater, R.layout.dialog_terams_content, null, false, component);
  }

  /**
   * Expects a root inflated from dialog_terams_content; the component overload casts the base
   * class result to this type.
   */
  public static DialogTeramsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTeramsContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTeramsContentBinding)bind(component, view, R.layout.dialog_terams_content);
  }
}
