/*
 * Gives typed access to the two-picture item layout used in dynamic details. It holds the root
 * ConstraintLayout and the link ImageView as final fields, along with the ImageDetails currently
 * bound. Callers get an instance from an inflate overload, which builds the view tree from the
 * layout resource, or from bind, which wraps a view already inflated from that layout. The class
 * is abstract, so those calls return a subclass, and that subclass decides how setViewModel moves
 * the value into the views. getViewModel only reads back the stored field.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.ImageDetails;
import com.ellarix.feed.R;

public abstract class FeedLayoutDynamicDetailsTwoPicItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivPicLink;

  @Bindable
  protected ImageDetails mViewModel;

  protected FeedLayoutDynamicDetailsTwoPicItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ivPicLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivPicLink = ivPicLink;
  }

  public abstract void setViewModel(@Nullable ImageDetails viewModel);

  @Nullable
  public ImageDetails getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies the layout parameters, and attachToRoot
   * decides whether the new view is also added to root.
   */
  @NonNull
  public static FeedLayoutDynamicDetailsTwoPicItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedLayoutDynamicDetailsTwoPicItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here with this item's layout id, so every binding of the class is tied
    // to that one resource.
    return ViewDataBinding.<FeedLayoutDynamicDetailsTwoPicItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_dynamic_details_two_pic_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedLayoutDynamicDetailsTwoPicItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the returned root is detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static FeedLayoutDynamicDetailsTwoPicItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedLayoutDynamicDetailsTwoPicItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_dynamic_details_two_pic_item_view, null, false, component);
  }

  /**
   * Wraps an existing view and uses the default component. The cast in the overload below assumes
   * the view was inflated from this item's layout.
   */
  public static FeedLayoutDynamicDetailsTwoPicItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedLayoutDynamicDetailsTwoPicItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedLayoutDynamicDetailsTwoPicItemViewBinding)bind(component, view, R.layout.feed_layout_dynamic_details_two_pic_item_view);
  }
}
