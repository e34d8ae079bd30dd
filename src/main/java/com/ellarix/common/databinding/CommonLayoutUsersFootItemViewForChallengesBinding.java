/*
 * Binds the common_layout_users_foot_item_view_for_challenges layout and exposes its tvUsersCount
 * TextView as a final field. Construction is restricted to subclasses. Callers go through the
 * static inflate and bind factories, which pass this layout's id to
 * ViewDataBinding.inflateInternal or to the inherited bind. The component-free overloads
 * substitute DataBindingUtil.getDefaultComponent() before forwarding to the deprecated
 * component-taking versions, so both paths end in the same library call.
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

public abstract class CommonLayoutUsersFootItemViewForChallengesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUsersCount;

  /**
   * The local field count is passed straight to ViewDataBinding. tvUsersCount is assigned once
   * here and is final afterwards.
   */
  protected CommonLayoutUsersFootItemViewForChallengesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUsersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUsersCount = tvUsersCount;
  }

  @NonNull
  public static CommonLayoutUsersFootItemViewForChallengesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_layout_users_foot_item_view_for_challenges, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonLayoutUsersFootItemViewForChallengesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the layout's root parameters from XML are
    // not applied.
    return ViewDataBinding.<CommonLayoutUsersFootItemViewForChallengesBinding>inflateInternal(inflater, R.layout.common_layout_users_foot_item_view_for_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutUsersFootItemViewForChallengesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_layout_users_foot_item_view_for_challenges, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonLayoutUsersFootItemViewForChallengesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to calling the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<CommonLayoutUsersFootItemViewForChallengesBinding>inflateInternal(inflater, R.layout.common_layout_users_foot_item_view_for_challenges, null, false, component);
  }

  public static CommonLayoutUsersFootItemViewForChallengesBinding bind(@NonNull View view) {
    // Uses the default component and then the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonLayoutUsersFootItemViewForChallengesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Because the argument order differs from this class's bind, the call reaches
    // ViewDataBinding's static bind(Object, View, int) and not this method again.
    return (CommonLayoutUsersFootItemViewForChallengesBinding)bind(component, view, R.layout.common_layout_users_foot_item_view_for_challenges);
  }
}
