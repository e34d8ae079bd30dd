/*
 * Exposes the headRecyclerView and scrollLinearLayout views of fragment_workout_record_head, with
 * static inflate and bind factories. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The component-taking ones inflate
 * R.layout.fragment_workout_record_head through ViewDataBinding.inflateInternal, and bind narrows
 * the library's binding for that layout to this type. The two final view fields are set once by
 * the constructor from views a subclass has already located.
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
import com.ellarix.common.view.ScrollLinearLayout;

public abstract class FragmentWorkoutRecordHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headRecyclerView;

  @NonNull
  public final ScrollLinearLayout scrollLinearLayout;

  /**
   * A subclass must pass headRecyclerView first and then scrollLinearLayout, matching this
   * parameter order.
   */
  protected FragmentWorkoutRecordHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView headRecyclerView,
      ScrollLinearLayout scrollLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRecyclerView = headRecyclerView;
    this.scrollLinearLayout = scrollLinearLayout;
  }

  @NonNull
  public static FragmentWorkoutRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentWorkoutRecordHeadBinding>inflateInternal(inflater, R.layout.fragment_workout_record_head, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is parentless inflation, so the caller adds the returned view to a container.
    return ViewDataBinding.<FragmentWorkoutRecordHeadBinding>inflateInternal(inflater, R.layout.fragment_workout_record_head, null, false, component);
  }

  public static FragmentWorkoutRecordHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutRecordHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_workout_record_head for this cast to hold.
    return (FragmentWorkoutRecordHeadBinding)bind(component, view, R.layout.fragment_workout_record_head);
  }
}
