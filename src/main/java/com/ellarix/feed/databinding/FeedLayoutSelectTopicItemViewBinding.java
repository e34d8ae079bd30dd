/*
 * Gives typed access to a topic selection item. It holds the hot and top icons, the join info row
 * and the create-topic text, and stores the TopicSelectBean shown in them. The inflate overloads
 * build the view tree from the select topic item layout, and bind wraps a view already inflated
 * from it. Every path goes through the binding library's internal helpers with a binding
 * component. Because setViewModel is abstract, the returned object is a subclass that decides how
 * the bean reaches the views.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.feed.R;
import com.ellarix.feed.bean.TopicSelectBean;

public abstract class FeedLayoutSelectTopicItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llJoinInfo;

  @NonNull
  public final TextView tvCreateTopic;

  /**
   * Holds the bean from the last setViewModel call, or null before any call. getViewModel returns
   * it without copying.
   */
  @Bindable
  protected TopicSelectBean mViewModel;

  /**
   * Stores each view argument in the public final field of the same name. The caller decides which
   * inflated view goes into each argument.
   */
  protected FeedLayoutSelectTopicItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHot, ImageView ivTop, LinearLayout llJoinInfo,
      TextView tvCreateTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivTop = ivTop;
    this.llJoinInfo = llJoinInfo;
    this.tvCreateTopic = tvCreateTopic;
  }

  public abstract void setViewModel(@Nullable TopicSelectBean viewModel);

  @Nullable
  public TopicSelectBean getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot set to true, the item is added to root as soon
   * as it is built.
   */
  @NonNull
  public static FeedLayoutSelectTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedLayoutSelectTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the select topic item layout id, so this class binds only that resource.
    return ViewDataBinding.<FeedLayoutSelectTopicItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_select_topic_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedLayoutSelectTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the item is returned detached and has no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FeedLayoutSelectTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedLayoutSelectTopicItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_select_topic_item_view, null, false, component);
  }

  public static FeedLayoutSelectTopicItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view. The cast assumes the view was inflated from the select topic item
   * layout.
   */
  @Deprecated
  public static FeedLayoutSelectTopicItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedLayoutSelectTopicItemViewBinding)bind(component, view, R.layout.feed_layout_select_topic_item_view);
  }
}
