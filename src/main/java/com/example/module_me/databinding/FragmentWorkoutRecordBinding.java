/*
 * Holds the single RecyclerView of fragment_workout_record, plus static factories that inflate
 * that layout or bind an existing view to it. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent() to their component-taking counterparts, which call
 * ViewDataBinding.inflateInternal with the layout id. bind narrows the library's result for that
 * id to this type.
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

public abstract class FragmentWorkoutRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentWorkoutRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWorkoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<FragmentWorkoutRecordBinding>inflateInternal(inflater, R.layout.fragment_workout_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<FragmentWorkoutRecordBinding>inflateInternal(inflater, R.layout.fragment_workout_record, null, false, component);
  }

  public static FragmentWorkoutRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_workout_record.
    return (FragmentWorkoutRecordBinding)bind(component, view, R.layout.fragment_workout_record);
  }
}
