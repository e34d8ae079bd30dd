/*
 * Wraps the dialog_area_code layout in a binding that exposes its back image, RecyclerView,
 * WaveSideBar and title text as final fields. Views come either from inflating the layout through
 * ViewDataBinding.inflateInternal or from binding an existing tree with bind. In both cases, an
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and defers
 * to the overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.ellarix.common.R;

public abstract class DialogAreaCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TextView title;

  /**
   * The superclass gets the component, root and local field count before the fields are set. Each
   * field is assigned once here and, being final, stays fixed afterwards.
   */
  protected DialogAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView recyclerView, WaveSideBar sideBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.title = title;
  }

  @NonNull
  public static DialogAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters. A null root leaves the view detached either way.
    return ViewDataBinding.<DialogAreaCodeBinding>inflateInternal(inflater, R.layout.dialog_area_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAreaCodeBinding>inflateInternal(inflater, R.layout.dialog_area_code, null, false, component);
  }

  public static DialogAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAreaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAreaCodeBinding)bind(component, view, R.layout.dialog_area_code);
  }
}
