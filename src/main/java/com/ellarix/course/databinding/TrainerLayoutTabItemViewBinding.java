/*
 * Declares the binding for a tab item whose only data is a nullable String kept in mViewModel. It
 * exposes no view fields; a subclass implements setViewModel to push the string to its views. All
 * inflate and bind overloads go through the data binding library with
 * trainer_layout_tab_item_view, and the shorter ones supply the default DataBindingComponent.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.R;

public abstract class TrainerLayoutTabItemViewBinding extends ViewDataBinding {
  @Bindable
  protected String mViewModel;

  protected TrainerLayoutTabItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainerLayoutTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainerLayoutTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout parameters apply; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<TrainerLayoutTabItemViewBinding>inflateInternal(inflater, R.layout.trainer_layout_tab_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrainerLayoutTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainerLayoutTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<TrainerLayoutTabItemViewBinding>inflateInternal(inflater, R.layout.trainer_layout_tab_item_view, null, false, component);
  }

  public static TrainerLayoutTabItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainerLayoutTabItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trainer_layout_tab_item_view.
    return (TrainerLayoutTabItemViewBinding)bind(component, view, R.layout.trainer_layout_tab_item_view);
  }
}
