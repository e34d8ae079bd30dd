/*
 * Gives typed access to the eight views of the feed_layout_edit_pic_item_view layout and creates
 * or attaches the binding for it. Each inflate or bind overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. That twin hands the layout id
 * to the ViewDataBinding helpers, which build the concrete subclass, and the subclass fills the
 * view fields through the protected constructor.
 */
package com.ellarix.common.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

/**
 * Abstract, so callers get the subclass that the binding helpers build; the public view fields are
 * final and set once by the constructor.
 */
public abstract class FeedLayoutEditPicItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivVideoLogo;

  @NonNull
  public final ShapeableImageView ivWhite;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLiveTag;

  /**
   * Takes the views already found in the inflated tree, in this fixed order, plus the count of
   * observed local fields for the base class.
   */
  protected FeedLayoutEditPicItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivAddPic, ImageView ivDelete, ShapeableImageView ivPic,
      ImageView ivVideoLogo, ShapeableImageView ivWhite, TextView tvDuration, TextView tvLiveTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivAddPic = ivAddPic;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivVideoLogo = ivVideoLogo;
    this.ivWhite = ivWhite;
    this.tvDuration = tvDuration;
    this.tvLiveTag = tvLiveTag;
  }

  @NonNull
  public static FeedLayoutEditPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedLayoutEditPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<FeedLayoutEditPicItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_edit_pic_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedLayoutEditPicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedLayoutEditPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedLayoutEditPicItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_edit_pic_item_view, null, false, component);
  }

  /**
   * Works on a view that already holds this layout instead of inflating a new one.
   */
  public static FeedLayoutEditPicItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedLayoutEditPicItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (FeedLayoutEditPicItemViewBinding)bind(component, view, R.layout.feed_layout_edit_pic_item_view);
  }
}
