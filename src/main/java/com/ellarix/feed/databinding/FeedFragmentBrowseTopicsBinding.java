/*
 * Gives typed access to the browse-topics fragment layout: an ImageView, two TextViews, a
 * SmartRefreshLayout, a RecyclerView and a ConstraintLayout exposed as father. Static factories
 * inflate R.layout.feed_fragment_browse_topics or attach to an existing root, and each ends in a
 * ViewDataBinding call that builds the concrete subclass. That subclass fills these final fields
 * through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.ellarix.feed.databinding;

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

import com.ellarix.feed.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FeedFragmentBrowseTopicsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirm;

  /**
   * The concrete class fills this from slot 0, the layout's root, so father and the root are the
   * same view.
   */
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Parameters run alphabetically from back to title and each is assigned to the field of the same
   * name; the subclass must pass the views in exactly this order.
   */
  protected FeedFragmentBrowseTopicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView confirm, ConstraintLayout father,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.father = father;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static FeedFragmentBrowseTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component, so one set through DataBindingUtil.setDefaultComponent
    // applies here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentBrowseTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout
    // params are not resolved against a parent.
    return ViewDataBinding.<FeedFragmentBrowseTopicsBinding>inflateInternal(inflater, R.layout.feed_fragment_browse_topics, null, false, component);
  }

  @NonNull
  public static FeedFragmentBrowseTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentBrowseTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when true, the inflated view
    // is added to root at once.
    return ViewDataBinding.<FeedFragmentBrowseTopicsBinding>inflateInternal(inflater, R.layout.feed_fragment_browse_topics, root, attachToRoot, component);
  }

  @NonNull
  public static FeedFragmentBrowseTopicsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedFragmentBrowseTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast straight to this type, so view must be the root of this layout.
    return (FeedFragmentBrowseTopicsBinding)bind(component, view, R.layout.feed_fragment_browse_topics);
  }
}
