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

/**
 * Binding for common_layout_users_foot_item_view. It exposes one view, tvUsersCount, which is set
 * once in the constructor.
 */
public abstract class CommonLayoutUsersFootItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUsersCount;

  protected CommonLayoutUsersFootItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUsersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUsersCount = tvUsersCount;
  }

  @NonNull
  public static CommonLayoutUsersFootItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the default binding component registered via DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_layout_users_foot_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonLayoutUsersFootItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree becomes a child of root. With false, root only
    // shapes layout params.
    return ViewDataBinding.<CommonLayoutUsersFootItemViewBinding>inflateInternal(inflater, R.layout.common_layout_users_foot_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutUsersFootItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_layout_users_foot_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonLayoutUsersFootItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a container. Callers attach the view themselves.
    return ViewDataBinding.<CommonLayoutUsersFootItemViewBinding>inflateInternal(inflater, R.layout.common_layout_users_foot_item_view, null, false, component);
  }

  public static CommonLayoutUsersFootItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonLayoutUsersFootItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this exact layout, because the returned binding is cast to this
    // type.
    return (CommonLayoutUsersFootItemViewBinding)bind(component, view, R.layout.common_layout_users_foot_item_view);
  }
}
