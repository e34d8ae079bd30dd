/*
 * Declares the binding for a subject card layout that has no data variables. It holds a
 * ConstraintLayout, a LinearLayout, a RecyclerView and a TextView as final fields for callers to
 * configure directly. All inflate and bind overloads go through the data binding library with
 * world_tour_layout_subject_card_view; the shorter ones supply the default DataBindingComponent.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.course.R;

public abstract class WorldTourLayoutSubjectCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Stores the four views passed in by the subclass. _localFieldCount is the number of observable
   * fields watched, and the shown subclass passes 0.
   */
  protected WorldTourLayoutSubjectCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, LinearLayout llViewAll,
      RecyclerView recyclerView, TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.llViewAll = llViewAll;
    this.recyclerView = recyclerView;
    this.tvCardTitle = tvCardTitle;
  }

  @NonNull
  public static WorldTourLayoutSubjectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorldTourLayoutSubjectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null its layout parameters apply; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<WorldTourLayoutSubjectCardViewBinding>inflateInternal(inflater, R.layout.world_tour_layout_subject_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static WorldTourLayoutSubjectCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorldTourLayoutSubjectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<WorldTourLayoutSubjectCardViewBinding>inflateInternal(inflater, R.layout.world_tour_layout_subject_card_view, null, false, component);
  }

  public static WorldTourLayoutSubjectCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorldTourLayoutSubjectCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from world_tour_layout_subject_card_view.
    return (WorldTourLayoutSubjectCardViewBinding)bind(component, view, R.layout.world_tour_layout_subject_card_view);
  }
}
