/*
 * Gives typed access to a likes list item. It exposes the author avatar, trainer icon, author name
 * and follow label views, and stores the Favor shown in them. The inflate overloads build the view
 * tree from the likes item layout, either under a parent or detached. bind wraps a view already
 * inflated from that layout. Every path goes through the library helpers with a binding component,
 * and because this class is abstract they return a subclass that implements setViewModel.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.comment.Favor;
import com.ellarix.feed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedLayoutLikesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFollow;

  /**
   * Holds the Favor from the last setViewModel call, or null before any call. getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected Favor mViewModel;

  protected FeedLayoutLikesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAuthor, ImageView ivTrainerIcon, TextView tvAuthor,
      TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthor = ivAuthor;
    this.ivTrainerIcon = ivTrainerIcon;
    this.tvAuthor = tvAuthor;
    this.tvFollow = tvFollow;
  }

  public abstract void setViewModel(@Nullable Favor viewModel);

  @Nullable
  public Favor getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot set to true, the new item is added to root
   * immediately.
   */
  @NonNull
  public static FeedLayoutLikesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedLayoutLikesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the likes item layout id, so the returned binding is always for that resource.
    return ViewDataBinding.<FeedLayoutLikesItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_likes_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedLayoutLikesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the view with no parent, so the item gets no container layout parameters until
   * something adds it to one.
   */
  @NonNull
  @Deprecated
  public static FeedLayoutLikesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedLayoutLikesItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_likes_item_view, null, false, component);
  }

  /**
   * The cast in the overload below expects the view to come from the likes item layout.
   */
  public static FeedLayoutLikesItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedLayoutLikesItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedLayoutLikesItemViewBinding)bind(component, view, R.layout.feed_layout_likes_item_view);
  }
}
