/*
 * Binds the fragment_father layout and exposes its one named view, a LinearLayout called
 * parentContainer. The static inflate and bind overloads all pass this layout id to
 * ViewDataBinding, which builds the concrete binding and returns it here. Callers keep the result
 * and use parentContainer as the place to add child views.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class FragmentFatherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parentContainer;

  /**
   * Stores the container a subclass found in the inflated tree. It is assigned once and never
   * changed.
   */
  protected FragmentFatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentContainer = parentContainer;
  }

  /**
   * Uses the default component, and joins the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads reach the library through this call or the parentless one below.
    return ViewDataBinding.<FragmentFatherBinding>inflateInternal(inflater, R.layout.fragment_father, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached from any parent, so the caller must add its root before it is shown.
    return ViewDataBinding.<FragmentFatherBinding>inflateInternal(inflater, R.layout.fragment_father, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static FragmentFatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for this layout id.
    return (FragmentFatherBinding)bind(component, view, R.layout.fragment_father);
  }
}
