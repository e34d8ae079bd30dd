/*
 * Declares the typed holder for the area-code screen: a back ImageView, a RecyclerView and a
 * WaveSideBar, assigned once by the constructor. Static factories either inflate the screen layout
 * or bind to a view that already exists. All inflate paths converge on
 * ViewDataBinding.inflateInternal with the area-code layout id. Both bind overloads converge on
 * ViewDataBinding.bind, which creates the matching concrete subclass. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.ellarix.login.R;

/**
 * Данные привязки для макета {@code layout/fragment_area_code.xml}.
 */
@SuppressWarnings("all")
public abstract class FragmentAreaCodeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WaveSideBar sideBar;

  /**
   * The three views come in already resolved, and the field count is forwarded to ViewDataBinding
   * for its observed-field table.
   */
  protected FragmentAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView recyclerView, WaveSideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  @NonNull
  public static FragmentAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the screen is only measured against
    // root's layout parameters and not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaCodeBinding>inflateInternal(inflater, R.layout.fragment_area_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, so no parent layout parameters are applied, and the
    // caller must attach the root view.
    return ViewDataBinding.<FragmentAreaCodeBinding>inflateInternal(inflater, R.layout.fragment_area_code, null, false, component);
  }

  public static FragmentAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the area-code layout, since the library
    // picks the binding by layout id.
    return (FragmentAreaCodeBinding)bind(component, view, R.layout.fragment_area_code);
  }
}
