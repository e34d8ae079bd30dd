/*
 * Wraps the challenges_layout_head_item_view layout in a binding that exposes no view fields and
 * holds a single bindable String, mViewModel. Callers inflate or bind through the static overloads
 * and then call setViewModel. The concrete subclass implements that setter: it stores the value
 * and schedules a rebind. getViewModel only reads back the stored field.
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

public abstract class ChallengesLayoutHeadItemViewBinding extends ViewDataBinding {
  @Bindable
  protected String mViewModel;

  protected ChallengesLayoutHeadItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because storing the value must be paired with marking bindings dirty in the subclass;
   * null is accepted and later passed to the avatar adapter as is.
   */
  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChallengesLayoutHeadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengesLayoutHeadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengesLayoutHeadItemViewBinding>inflateInternal(inflater, R.layout.challenges_layout_head_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengesLayoutHeadItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengesLayoutHeadItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the root is left to the caller.
    return ViewDataBinding.<ChallengesLayoutHeadItemViewBinding>inflateInternal(inflater, R.layout.challenges_layout_head_item_view, null, false, component);
  }

  public static ChallengesLayoutHeadItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengesLayoutHeadItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from challenges_layout_head_item_view.
    return (ChallengesLayoutHeadItemViewBinding)bind(component, view, R.layout.challenges_layout_head_item_view);
  }
}
