/*
 * Holds five public final view references for fragment_heart_rate_watch_band_all_data, each set
 * once by the protected constructor. The inflate overloads build a new tree from that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that is already
 * inflated. Overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.indoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.indoor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHeartRateWatchBandAllDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * A ConstraintLayout found by its id, separate from the layout's root view. The subclass keeps
   * the root privately.
   */
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout from the scwang refresh library. It and recyclerView are distinct fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and in alphabetical order. The subclass must pass its casts in
   * exactly this order, and it passes a _localFieldCount of 0.
   */
  protected FragmentHeartRateWatchBandAllDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout father, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.father = father;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHeartRateWatchBandAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartRateWatchBandAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<FragmentHeartRateWatchBandAllDataBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_watch_band_all_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeartRateWatchBandAllDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartRateWatchBandAllDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root view's layout params are not applied until it is added to a
    // parent.
    return ViewDataBinding.<FragmentHeartRateWatchBandAllDataBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_watch_band_all_data, null, false, component);
  }

  public static FragmentHeartRateWatchBandAllDataBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateWatchBandAllDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout. The cast assumes the view
    // really came from it.
    return (FragmentHeartRateWatchBandAllDataBinding)bind(component, view, R.layout.fragment_heart_rate_watch_band_all_data);
  }
}
