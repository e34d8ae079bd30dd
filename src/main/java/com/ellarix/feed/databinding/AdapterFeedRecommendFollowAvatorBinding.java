/*
 * Wraps the views of the avatar item layout in typed, non-null fields and offers static factories
 * that either inflate that layout or attach to an already inflated view. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.adapter_feed_recommend_follow_avator. The library then
 * builds the concrete subclass, which fills the fields through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and each
 * forwards to its deprecated twin.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.feed.R;

/**
 * Fields are final and set once in the constructor, so a binding always points at the views of the
 * single layout instance it was built for.
 */
public abstract class AdapterFeedRecommendFollowAvatorBinding extends ViewDataBinding {
  @NonNull
  public final View bgRed;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final View lineRed;

  @NonNull
  public final TextView tvLiveTag;

  @NonNull
  public final TextView tvNickname;

  /**
   * Each view argument is assigned to the field of the same name, in alphabetical order, so the
   * subclass must pass them in exactly this order; swapping the two TextViews would still compile
   * but wire the wrong views.
   */
  protected AdapterFeedRecommendFollowAvatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgRed, ConstraintLayout contentLayout,
      ShapeableImageView ivAvatar, View lineRed, TextView tvLiveTag, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRed = bgRed;
    this.contentLayout = contentLayout;
    this.ivAvatar = ivAvatar;
    this.lineRed = lineRed;
    this.tvLiveTag = tvLiveTag;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static AdapterFeedRecommendFollowAvatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards the default component, so one set earlier through
    // DataBindingUtil.setDefaultComponent applies to this binding too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedRecommendFollowAvatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<AdapterFeedRecommendFollowAvatorBinding>inflateInternal(inflater, R.layout.adapter_feed_recommend_follow_avator, null, false, component);
  }

  @NonNull
  public static AdapterFeedRecommendFollowAvatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFeedRecommendFollowAvatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when true, the inflated view
    // is added to it at once.
    return ViewDataBinding.<AdapterFeedRecommendFollowAvatorBinding>inflateInternal(inflater, R.layout.adapter_feed_recommend_follow_avator, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFeedRecommendFollowAvatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFeedRecommendFollowAvatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast straight to this type, so view must be the root of this layout.
    return (AdapterFeedRecommendFollowAvatorBinding)bind(component, view, R.layout.adapter_feed_recommend_follow_avator);
  }
}
