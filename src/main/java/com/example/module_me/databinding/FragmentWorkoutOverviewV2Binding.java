/*
 * Exposes typed references to the views of the fragment_workout_overview_v2 layout, plus static
 * factories that produce them. Each inflate overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its component-taking counterpart, and those call
 * ViewDataBinding.inflateInternal with the layout id, so every inflate path builds the same
 * layout. bind instead wraps a view already inflated from that layout. The view fields are final
 * and are filled once by the constructor, which a subclass calls after it has located the views.
 */
package com.example.module_me.databinding;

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

import com.example.module_me.R;

public abstract class FragmentWorkoutOverviewV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Receives views the subclass has already found. The argument order must match what the subclass
   * passes: head and parent are both ConstraintLayouts, so swapping them would still compile but
   * wire the wrong view.
   */
  protected FragmentWorkoutOverviewV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout head, ConstraintLayout parent,
      RecyclerView recyclerView, TextView title) {
    // _localFieldCount tells the base class how many observable slots to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.head = head;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static FragmentWorkoutOverviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutOverviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated view is also added to it.
    return ViewDataBinding.<FragmentWorkoutOverviewV2Binding>inflateInternal(inflater, R.layout.fragment_workout_overview_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutOverviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutOverviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<FragmentWorkoutOverviewV2Binding>inflateInternal(inflater, R.layout.fragment_workout_overview_v2, null, false, component);
  }

  public static FragmentWorkoutOverviewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutOverviewV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the result is narrowed here, so
    // the view must come from fragment_workout_overview_v2 for the cast to hold.
    return (FragmentWorkoutOverviewV2Binding)bind(component, view, R.layout.fragment_workout_overview_v2);
  }
}
