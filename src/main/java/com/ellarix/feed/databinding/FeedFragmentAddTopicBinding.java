/*
 * Gives typed access to six views of the add-topic fragment layout: a ConstraintLayout, an
 * EditText, an ImageView, a RecyclerView and two TextViews. Callers get an instance from the
 * static factories, which inflate R.layout.feed_fragment_add_topic or attach to an existing root,
 * all ending in a ViewDataBinding call that builds the concrete subclass. That subclass fills the
 * final fields through the protected constructor, and the root view has no public field here.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.feed.R;

public abstract class FeedFragmentAddTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final EditText eTInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are assigned one-to-one to the fields of the same name, in alphabetical order, so
   * the subclass must supply the views in that order.
   */
  protected FeedFragmentAddTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, EditText eTInput, ImageView ivClose, RecyclerView recyclerView,
      TextView tvFinish, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.eTInput = eTInput;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FeedFragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so one set globally applies here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the root comes back detached, for the caller to add or return,
    // and its layout params are not resolved against a parent.
    return ViewDataBinding.<FeedFragmentAddTopicBinding>inflateInternal(inflater, R.layout.feed_fragment_add_topic, null, false, component);
  }

  @NonNull
  public static FeedFragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when true, the view is added
    // to it at once.
    return ViewDataBinding.<FeedFragmentAddTopicBinding>inflateInternal(inflater, R.layout.feed_fragment_add_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FeedFragmentAddTopicBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedFragmentAddTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of this layout.
    return (FeedFragmentAddTopicBinding)bind(component, view, R.layout.feed_fragment_add_topic);
  }
}
