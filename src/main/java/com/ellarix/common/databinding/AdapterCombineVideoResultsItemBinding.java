/*
 * Typed binding for the adapter_combine_video_results_item layout, whose only referenced view is a
 * single CombinedVideoResultlItemView. The short overloads add DataBindingUtil's default component
 * and forward to the deprecated ones, which give the layout resource to ViewDataBinding to inflate
 * or bind.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.CombinedVideoResultlItemView;

/**
 * Exposes one view; callers configure the row entirely through resultlItemView.
 */
public abstract class AdapterCombineVideoResultsItemBinding extends ViewDataBinding {
  /**
   * Non-null by annotation, so adapters use it directly after inflating.
   */
  @NonNull
  public final CombinedVideoResultlItemView resultlItemView;

  /**
   * Stores the view that the concrete binding found; _localFieldCount goes to the base class for
   * tracking observable fields.
   */
  protected AdapterCombineVideoResultsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedVideoResultlItemView resultlItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultlItemView = resultlItemView;
  }

  @NonNull
  public static AdapterCombineVideoResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use with the list parent and attachToRoot false so the item gets the parent's layout params
    // without being added yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCombineVideoResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns its binding, cast to this type through the
    // type argument.
    return ViewDataBinding.<AdapterCombineVideoResultsItemBinding>inflateInternal(inflater, R.layout.adapter_combine_video_results_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCombineVideoResultsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so root layout attributes are not resolved at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCombineVideoResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with null root and attachToRoot false.
    return ViewDataBinding.<AdapterCombineVideoResultsItemBinding>inflateInternal(inflater, R.layout.adapter_combine_video_results_item, null, false, component);
  }

  public static AdapterCombineVideoResultsItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCombineVideoResultsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to create; the cast assumes the view came from this
    // layout.
    return (AdapterCombineVideoResultsItemBinding)bind(component, view, R.layout.adapter_combine_video_results_item);
  }
}
