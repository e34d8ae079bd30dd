/*
 * Holds typed references to the views of the plain collection list item layout, the same set as
 * the kinomap variant minus the ivTime image, along with the CollectionDetails they show. It
 * offers static factories that inflate the layout or bind to an existing root. All of them end in
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.network.bean.collection.CollectionDetails;
import com.ellarix.common.view.BuyPointsView;
import com.ellarix.course.R;

public abstract class PlanLayoutCollectionListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BuyPointsView buyPoints;

  @NonNull
  public final ConstraintLayout cv;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTime;

  /**
   * Current entry. It stays null until setViewModel runs, and getViewModel returns this same
   * reference.
   */
  @Bindable
  protected CollectionDetails mViewModel;

  protected PlanLayoutCollectionListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuyPointsView buyPoints, ConstraintLayout cv, ImageView ivOperation,
      RecyclerView recyclerViewHead, TextView tvCourseName, TextView tvOperation, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPoints = buyPoints;
    this.cv = cv;
    this.ivOperation = ivOperation;
    this.recyclerViewHead = recyclerViewHead;
    this.tvCourseName = tvCourseName;
    this.tvOperation = tvOperation;
    this.tvTime = tvTime;
  }

  /**
   * A subclass stores the value and requests a rebind, so the views refresh on the next binding
   * pass, not during this call.
   */
  public abstract void setViewModel(@Nullable CollectionDetails viewModel);

  @Nullable
  public CollectionDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCollectionListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutCollectionListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PlanLayoutCollectionListItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_collection_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCollectionListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutCollectionListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<PlanLayoutCollectionListItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_collection_list_item_view, null, false, component);
  }

  public static PlanLayoutCollectionListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanLayoutCollectionListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes the binding built for it is
    // of this class.
    return (PlanLayoutCollectionListItemViewBinding)bind(component, view, R.layout.plan_layout_collection_list_item_view);
  }
}
