/*
 * Declares the typed handle for one social feed item: public fields for the avatar, picture, like
 * and comment views and the text views, plus a bindable Post whose values the subclass copies into
 * those views. The static inflate and bind methods load home_layout_social_item_view. The
 * overloads without a component pass DataBindingUtil's default one, and ViewDataBinding returns
 * the concrete subclass. Callers set the Post with setViewModel and read it back with
 * getViewModel, which returns null until a Post is set.
 */
package com.ellarix.home.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.comment.Post;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.common.view.fontstextview.SFTextView;
import com.ellarix.home.R;
import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeLayoutSocialItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAuthor;

  /**
   * The subclass sets this view's background to the Post's like state, choosing the selected or
   * unselected drawable.
   */
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ShapeableImageView ivPic1;

  @NonNull
  public final ShapeableImageView ivPic2;

  @NonNull
  public final ShapeableImageView ivPicNum;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvAuthor;

  /**
   * The subclass fills this with the Post's favor count.
   */
  @NonNull
  public final SFTextView tvChat;

  /**
   * The subclass fills this with the Post's review count.
   */
  @NonNull
  public final SFTextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentBlack;

  @NonNull
  public final DinTextView tvDate;

  @NonNull
  public final DinTextView tvLevel;

  @NonNull
  public final TextView tvPicNum;

  /**
   * The Post being shown; the subclass stores it here and reads it at bind time.
   */
  @Bindable
  protected Post mViewModel;

  protected HomeLayoutSocialItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAuthor, ImageView ivChat, ImageView ivComment,
      ImageView ivLevel, ShapeableImageView ivPic, ShapeableImageView ivPic1,
      ShapeableImageView ivPic2, ShapeableImageView ivPicNum, ImageView ivTrainerIcon,
      LinearLayout llComment, LinearLayout llLikes, LinearLayout llLv, LinearLayout llPic,
      LinearLayout llTopic, ShadowLayout sl, TextView tvAuthor, SFTextView tvChat,
      SFTextView tvComment, TextView tvContent, TextView tvContentBlack, DinTextView tvDate,
      DinTextView tvLevel, TextView tvPicNum) {
    // Only the root and the observed-field count go to the parent; each view reference below is
    // final, so it stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthor = ivAuthor;
    this.ivChat = ivChat;
    this.ivComment = ivComment;
    this.ivLevel = ivLevel;
    this.ivPic = ivPic;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPicNum = ivPicNum;
    this.ivTrainerIcon = ivTrainerIcon;
    this.llComment = llComment;
    this.llLikes = llLikes;
    this.llLv = llLv;
    this.llPic = llPic;
    this.llTopic = llTopic;
    this.sl = sl;
    this.tvAuthor = tvAuthor;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvContentBlack = tvContentBlack;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvPicNum = tvPicNum;
  }

  public abstract void setViewModel(@Nullable Post viewModel);

  @Nullable
  public Post getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutSocialItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSocialItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; root may be null.
    return ViewDataBinding.<HomeLayoutSocialItemViewBinding>inflateInternal(inflater, R.layout.home_layout_social_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutSocialItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSocialItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item is not attached and receives no parent layout params.
    return ViewDataBinding.<HomeLayoutSocialItemViewBinding>inflateInternal(inflater, R.layout.home_layout_social_item_view, null, false, component);
  }

  public static HomeLayoutSocialItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutSocialItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from home_layout_social_item_view; the result is cast to this type.
    return (HomeLayoutSocialItemViewBinding)bind(component, view, R.layout.home_layout_social_item_view);
  }
}
