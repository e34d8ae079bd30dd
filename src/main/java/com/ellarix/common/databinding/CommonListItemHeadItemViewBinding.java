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

/**
 * Base binding for the head-item layout. It has no public view fields, and its single String
 * variable is applied to the views by the subclass.
 */
public abstract class CommonListItemHeadItemViewBinding extends ViewDataBinding {
  /**
   * Change it only through setViewModel. That setter also marks the binding dirty, so a direct
   * write would not refresh the view.
   */
  @Bindable
  protected String mViewModel;

  protected CommonListItemHeadItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable String ViewModel);

  @Nullable
  public String getViewModel() {
    // Returns the last value set, which may not be on screen yet because the binding runs later.
    return mViewModel;
  }

  @NonNull
  public static CommonListItemHeadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_list_item_head_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonListItemHeadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListItemHeadItemViewBinding>inflateInternal(inflater, R.layout.common_list_item_head_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListItemHeadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_list_item_head_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonListItemHeadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonListItemHeadItemViewBinding>inflateInternal(inflater, R.layout.common_list_item_head_item_view, null, false, component);
  }

  public static CommonListItemHeadItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonListItemHeadItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonListItemHeadItemViewBinding)bind(component, view, R.layout.common_list_item_head_item_view);
  }
}
