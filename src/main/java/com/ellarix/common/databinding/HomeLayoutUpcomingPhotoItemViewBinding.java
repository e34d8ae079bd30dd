/*
 * Binding for home_layout_upcoming_photo_item_view that exposes no view fields and carries a
 * single String as its view model. The static factories inflate the layout, or attach to an
 * existing hierarchy, through ViewDataBinding with this layout's id. setViewModel is abstract and
 * left to a subclass, and getViewModel returns mViewModel as it stands.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class HomeLayoutUpcomingPhotoItemViewBinding extends ViewDataBinding {
  /**
   * The only state this class adds; it is null until a subclass assigns it.
   */
  @Bindable
  protected String mViewModel;

  protected HomeLayoutUpcomingPhotoItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes straight to ViewDataBinding, since there are no views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutUpcomingPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutUpcomingPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the photo item layout and returns its binding; component may be null.
    return ViewDataBinding.<HomeLayoutUpcomingPhotoItemViewBinding>inflateInternal(inflater, R.layout.home_layout_upcoming_photo_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutUpcomingPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutUpcomingPhotoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutUpcomingPhotoItemViewBinding>inflateInternal(inflater, R.layout.home_layout_upcoming_photo_item_view, null, false, component);
  }

  public static HomeLayoutUpcomingPhotoItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutUpcomingPhotoItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while this layout id maps to this binding type.
    return (HomeLayoutUpcomingPhotoItemViewBinding)bind(component, view, R.layout.home_layout_upcoming_photo_item_view);
  }
}
