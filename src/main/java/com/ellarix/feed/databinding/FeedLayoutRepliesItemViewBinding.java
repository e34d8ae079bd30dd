/*
 * Gives typed access to a replies list item. It exposes the comment container, the reply frame,
 * avatar, trainer icon, author, content and date views, and stores the ReviewSecond being shown.
 * Instances come from the inflate overloads, which build the replies item layout under a parent or
 * detached. They also come from bind, which wraps a view already inflated from that layout.
 * Because the class is abstract, all of these return a subclass that supplies setViewModel, while
 * getViewModel reads the stored field directly.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.comment.ReviewSecond;
import com.ellarix.feed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedLayoutRepliesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final FrameLayout flReplyThis;

  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected ReviewSecond mViewModel;

  /**
   * Each view argument lands in the public final field of the same name. The subclass decides
   * which inflated view goes into which argument.
   */
  protected FeedLayoutRepliesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clComment, FrameLayout flReplyThis,
      CircleImageView ivAuthor, ImageView ivTrainerIcon, TextView tvAuthor, TextView tvContent,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComment = clComment;
    this.flReplyThis = flReplyThis;
    this.ivAuthor = ivAuthor;
    this.ivTrainerIcon = ivTrainerIcon;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable ReviewSecond viewModel);

  @Nullable
  public ReviewSecond getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies the layout parameters, and attachToRoot decides
   * whether the item is added to root immediately.
   */
  @NonNull
  public static FeedLayoutRepliesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedLayoutRepliesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the replies item layout id, so bindings of this class correspond to that
    // resource only.
    return ViewDataBinding.<FeedLayoutRepliesItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_replies_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedLayoutRepliesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the item gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static FeedLayoutRepliesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedLayoutRepliesItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_replies_item_view, null, false, component);
  }

  public static FeedLayoutRepliesItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view. The cast assumes that view was inflated from the replies item layout.
   */
  @Deprecated
  public static FeedLayoutRepliesItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedLayoutRepliesItemViewBinding)bind(component, view, R.layout.feed_layout_replies_item_view);
  }
}
