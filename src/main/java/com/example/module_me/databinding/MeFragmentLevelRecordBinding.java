/*
 * Typed binding base for me_fragment_level_record. It exposes an included title binding, a
 * RecyclerView and a SmartRefreshLayout as final fields set by the constructor. The static inflate
 * and bind overloads pass the layout id to ViewDataBinding, which returns the concrete subclass;
 * this layout declares no bindable variables.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;
import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MeFragmentLevelRecordBinding extends ViewDataBinding {
  /**
   * The included layout appears as its own binding object, not as a view, so its views are reached
   * through this field.
   */
  @NonNull
  public final LayoutCommentTopBinding includeTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Arguments are assigned to the fields in order; _localFieldCount goes to ViewDataBinding to
   * size its observer slots.
   */
  protected MeFragmentLevelRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommentTopBinding includeTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller adds the returned root to a
   * parent itself.
   */
  @NonNull
  public static MeFragmentLevelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MeFragmentLevelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentLevelRecordBinding>inflateInternal(inflater, R.layout.me_fragment_level_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached.
   */
  @NonNull
  public static MeFragmentLevelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MeFragmentLevelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentLevelRecordBinding>inflateInternal(inflater, R.layout.me_fragment_level_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from me_fragment_level_record, using the default component.
   */
  public static MeFragmentLevelRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MeFragmentLevelRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeFragmentLevelRecordBinding)bind(component, view, R.layout.me_fragment_level_record);
  }
}
