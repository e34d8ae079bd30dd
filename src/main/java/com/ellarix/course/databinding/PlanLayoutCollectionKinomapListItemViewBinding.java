/*
 * Holds typed references to the views of the kinomap collection list item layout, including an
 * ivTime image, and the CollectionDetails they show. It offers static factories that inflate that
 * layout or bind to an existing root view. Each factory ends in ViewDataBinding.inflateInternal or
 * bind, which build the concrete subclass. setViewModel then stores the item and schedules the
 * views to be refreshed.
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

public abstract class PlanLayoutCollectionKinomapListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BuyPointsView buyPoints;

  @NonNull
  public final ConstraintLayout cv;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTime;

  /**
   * Current collection entry. It stays null until setViewModel runs, and getViewModel returns this
   * same reference.
   */
  @Bindable
  protected CollectionDetails mViewModel;

  protected PlanLayoutCollectionKinomapListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuyPointsView buyPoints, ConstraintLayout cv, ImageView ivOperation,
      ImageView ivTime, RecyclerView recyclerViewHead, TextView tvCourseName, TextView tvOperation,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPoints = buyPoints;
    this.cv = cv;
    this.ivOperation = ivOperation;
    this.ivTime = ivTime;
    this.recyclerViewHead = recyclerViewHead;
    this.tvCourseName = tvCourseName;
    this.tvOperation = tvOperation;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the value in mViewModel and requests a rebind, so the views update on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable CollectionDetails viewModel);

  @Nullable
  public CollectionDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCollectionKinomapListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutCollectionKinomapListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PlanLayoutCollectionKinomapListItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_collection_kinomap_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCollectionKinomapListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanLayoutCollectionKinomapListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<PlanLayoutCollectionKinomapListItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_collection_kinomap_list_item_view, null, false, component);
  }

  public static PlanLayoutCollectionKinomapListItemViewBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanLayoutCollectionKinomapListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes the binding built for it is
    // of this class.
    return (PlanLayoutCollectionKinomapListItemViewBinding)bind(component, view, R.layout.plan_layout_collection_kinomap_list_item_view);
  }
}
