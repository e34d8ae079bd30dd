/*
 * Declares the typed view holder for the live fragment layout, exposing each view that has an id
 * as a public final field, with no included layouts or bound variables. A concrete subclass maps
 * the inflated tree and passes the views to the protected constructor in a fixed order. Instances
 * come from the static factories: inflate builds a new tree from fragment_live, optionally under a
 * parent, and bind wraps a tree already inflated from that layout. Overloads without a component
 * use the default component from DataBindingUtil.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.view.live.FloatLikeView;
import com.ellarix.common.view.video.live.LiveChatRecycleView;
import com.ellarix.common.view.video.live.LiveVideoPlayer;
import com.ellarix.feed.R;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout anchorLayout;

  /**
   * Typed only as View, so callers get just the base View API; anything subtype-specific needs a
   * cast.
   */
  @NonNull
  public final View clickLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout commentLayout1;

  /**
   * Being an EditText, the comment text can be read and edited directly through this field.
   */
  @NonNull
  public final EditText etComment;

  /**
   * A positioning helper inside ConstraintLayout with no visible content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout inputCommentLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose1;

  /**
   * Typed as a plain View, as are clickLayout and top.
   */
  @NonNull
  public final View ivCommentLine;

  @NonNull
  public final ImageView ivCommentStatus;

  @NonNull
  public final ImageView ivOverturn;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final FloatLikeView likeBtn;

  @NonNull
  public final ConstraintLayout liveCancelLayout;

  @NonNull
  public final ConstraintLayout liveCompleteLayout;

  @NonNull
  public final ConstraintLayout livePlayLayout;

  @NonNull
  public final ConstraintLayout nicknameLayout;

  /**
   * Typed as LiveChatRecycleView, unlike rvComment1, which is a plain RecyclerView, so code
   * written against one field does not carry over to the other without changes.
   */
  @NonNull
  public final LiveChatRecycleView rvComment;

  @NonNull
  public final RecyclerView rvComment1;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvBrowseNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompleteHint;

  @NonNull
  public final TextView tvCompleteTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollow1;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLiveReady;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNickname1;

  @NonNull
  public final TextView tvWatchEncore;

  /**
   * Typed as LiveVideoPlayer, so calls to that class's own methods need no cast.
   */
  @NonNull
  public final LiveVideoPlayer videoPlayer;

  /**
   * Forty-one views arrive by position, and many share a type (TextView, ImageView,
   * ConstraintLayout), so the subclass must pass them in exactly this order; a swap between
   * same-typed arguments compiles but mislabels views at runtime.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout anchorLayout, View clickLayout, LinearLayout commentLayout,
      LinearLayout commentLayout1, EditText etComment, Guideline guideline,
      LinearLayout inputCommentLayout, ShapeableImageView ivAvatar, ShapeableImageView ivAvatar1,
      ImageView ivBg, ImageView ivClose, ImageView ivClose1, View ivCommentLine,
      ImageView ivCommentStatus, ImageView ivOverturn, ImageView ivSend, ImageView ivShare,
      ImageView ivTrainerIcon, FloatLikeView likeBtn, ConstraintLayout liveCancelLayout,
      ConstraintLayout liveCompleteLayout, ConstraintLayout livePlayLayout,
      ConstraintLayout nicknameLayout, LiveChatRecycleView rvComment, RecyclerView rvComment1,
      View top, TextView tvBrowseNum, TextView tvComment, TextView tvCompleteHint,
      TextView tvCompleteTitle, TextView tvDesc, TextView tvFollow, TextView tvFollow1,
      TextView tvJoin, TextView tvLikes, TextView tvLiveReady, TextView tvNewMessage,
      TextView tvNickname, TextView tvNickname1, TextView tvWatchEncore,
      LiveVideoPlayer videoPlayer) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLayout = anchorLayout;
    this.clickLayout = clickLayout;
    this.commentLayout = commentLayout;
    this.commentLayout1 = commentLayout1;
    this.etComment = etComment;
    this.guideline = guideline;
    this.inputCommentLayout = inputCommentLayout;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.ivCommentLine = ivCommentLine;
    this.ivCommentStatus = ivCommentStatus;
    this.ivOverturn = ivOverturn;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.ivTrainerIcon = ivTrainerIcon;
    this.likeBtn = likeBtn;
    this.liveCancelLayout = liveCancelLayout;
    this.liveCompleteLayout = liveCompleteLayout;
    this.livePlayLayout = livePlayLayout;
    this.nicknameLayout = nicknameLayout;
    this.rvComment = rvComment;
    this.rvComment1 = rvComment1;
    this.top = top;
    this.tvBrowseNum = tvBrowseNum;
    this.tvComment = tvComment;
    this.tvCompleteHint = tvCompleteHint;
    this.tvCompleteTitle = tvCompleteTitle;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvFollow1 = tvFollow1;
    this.tvJoin = tvJoin;
    this.tvLikes = tvLikes;
    this.tvLiveReady = tvLiveReady;
    this.tvNewMessage = tvNewMessage;
    this.tvNickname = tvNickname;
    this.tvNickname1 = tvNickname1;
    this.tvWatchEncore = tvWatchEncore;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies the
    // layout params of the tree's root.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root element get no LayoutParams until the
    // view is added to a container.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_live tree instead of inflating it again.
   */
  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_live, and the result is cast to this type.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
