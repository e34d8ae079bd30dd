/*
 * Holds typed references to thirteen views of the video comment dialog layout, among them a
 * SmartRefreshLayout, a RecyclerView, an EditText, two ImageViews and several TextViews. Static
 * factories either inflate R.layout.dialog_dynamic_video_comment or attach to an existing view;
 * each ends in a ViewDataBinding call, after which the library builds the concrete subclass whose
 * constructor fills these fields. The root view itself has no public field in this class.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only views that carry ids are exposed; each field is final and set once, so the binding stays
 * tied to the one inflated layout.
 */
public abstract class DialogDynamicVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout comSmartRefreshLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final View line;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvEditContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvReplyingTo;

  @NonNull
  public final TextView tvReplyingToName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the fields in alphabetical order, from bottomLayout to tvTitle, and the
   * subclass must pass views in that same order; swapping two TextViews compiles but wires the
   * wrong view.
   */
  protected DialogDynamicVideoCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, SmartRefreshLayout comSmartRefreshLayout,
      EditText etContent, ImageView ivClose, ImageView ivSend, View line, View lineView,
      RecyclerView rvComment, TextView tvEditContent, TextView tvEmpty, TextView tvReplyingTo,
      TextView tvReplyingToName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.comSmartRefreshLayout = comSmartRefreshLayout;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivSend = ivSend;
    this.line = line;
    this.lineView = lineView;
    this.rvComment = rvComment;
    this.tvEditContent = tvEditContent;
    this.tvEmpty = tvEmpty;
    this.tvReplyingTo = tvReplyingTo;
    this.tvReplyingToName = tvReplyingToName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDynamicVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so one set earlier through
    // DataBindingUtil.setDefaultComponent is applied here as well.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout
    // params are not resolved against any parent, so the caller must add it somewhere itself.
    return ViewDataBinding.<DialogDynamicVideoCommentBinding>inflateInternal(inflater, R.layout.dialog_dynamic_video_comment, null, false, component);
  }

  @NonNull
  public static DialogDynamicVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the single-argument overload, but keeping the caller's
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when true, the inflated view
    // is added to root immediately.
    return ViewDataBinding.<DialogDynamicVideoCommentBinding>inflateInternal(inflater, R.layout.dialog_dynamic_video_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicVideoCommentBinding bind(@NonNull View view) {
    // Goes through the default component so bound views get the same component as inflated ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDynamicVideoCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, since the library's result is cast straight to this
    // type.
    return (DialogDynamicVideoCommentBinding)bind(component, view, R.layout.dialog_dynamic_video_comment);
  }
}
