/*
 * Abstract data binding for the social_following_layout_item_view post item: it holds final
 * references to the layout's views and three bindable inputs, a Post, a PostCourse and a String.
 * Each input is written only through its abstract setter, which a concrete subclass implements.
 * Each getter returns the protected field as last set, which is null until its setter runs.
 * Inflate overloads without a component use DataBindingUtil.getDefaultComponent(), and every
 * inflate or bind path hands R.layout.social_following_layout_item_view to ViewDataBinding and
 * returns the result as this type. Because the view fields are filled once in the constructor, a
 * binding stays tied to one inflated view tree.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.comment.Post;
import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.view.BlogLayoutView;
import com.ellarix.common.view.feed.InfoLevelView;
import com.ellarix.common.view.fontstextview.SFTextView;

public abstract class SocialFollowingLayoutItemViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from its matching parameter. Adding a
   * view therefore means changing the field, the parameter list, the assignment and the subclass's
   * super call together, in the same order.
   */
  @NonNull
  public final BlogLayoutView bloglayoutView;

  @NonNull
  public final ConstraintLayout clPostView;

  @NonNull
  public final CardView cvChallenge;

  @NonNull
  public final CardView cvCourse;

  @NonNull
  public final ShapeableImageView ivAuthor;

  @NonNull
  public final ImageView ivChallengePic;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCoursePic;

  @NonNull
  public final ImageView ivIntensity1;

  @NonNull
  public final ImageView ivIntensity2;

  @NonNull
  public final ImageView ivIntensity3;

  @NonNull
  public final ImageView ivIntensity4;

  @NonNull
  public final ImageView ivNoFavor;

  @NonNull
  public final ImageView ivOperationMore;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llCourseView;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final InfoLevelView llLv;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChallengeEndTimeDate;

  @NonNull
  public final TextView tvChallengeEndTimeHour;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvChallengeStartTime;

  @NonNull
  public final TextView tvChallengeTransverseLine;

  @NonNull
  public final SFTextView tvChat;

  @NonNull
  public final SFTextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final SFTextView tvDate;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvMinutesUnit;

  @NonNull
  public final TextView tvParticipated;

  @NonNull
  public final TextView tvParticipatedUnit;

  @NonNull
  public final RelativeLayout viewOperationMore;

  @Bindable
  protected Post mViewModel;

  /**
   * Held apart from mViewModel; nothing in this class derives one from the other, so each must be
   * set through its own setter.
   */
  @Bindable
  protected PostCourse mCourseViewModel;

  /**
   * A plain string input, null until setStr is called.
   */
  @Bindable
  protected String mStr;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The 41 view parameters follow the order of the field declarations.
   */
  protected SocialFollowingLayoutItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlogLayoutView bloglayoutView, ConstraintLayout clPostView,
      CardView cvChallenge, CardView cvCourse, ShapeableImageView ivAuthor,
      ImageView ivChallengePic, ImageView ivComment, ImageView ivCoursePic,
      ImageView ivIntensity1, ImageView ivIntensity2, ImageView ivIntensity3,
      ImageView ivIntensity4, ImageView ivNoFavor, ImageView ivOperationMore, ImageView ivStatus,
      ImageView ivTrainerIcon, LinearLayout llComment, LinearLayout llCourseInfo,
      LinearLayout llCourseView, LinearLayout llLikes, InfoLevelView llLv,
      LottieAnimationView lottieAnimationView, RecyclerView recyclerViewPic,
      RecyclerView recyclerViewTopic, TextView tvAuthor, TextView tvChallengeEndTimeDate,
      TextView tvChallengeEndTimeHour, TextView tvChallengeName, TextView tvChallengeStartTime,
      TextView tvChallengeTransverseLine, SFTextView tvChat, SFTextView tvComment,
      TextView tvContent, TextView tvCourseName, SFTextView tvDate, TextView tvFollow,
      TextView tvMinutes, TextView tvMinutesUnit, TextView tvParticipated,
      TextView tvParticipatedUnit, RelativeLayout viewOperationMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloglayoutView = bloglayoutView;
    this.clPostView = clPostView;
    this.cvChallenge = cvChallenge;
    this.cvCourse = cvCourse;
    this.ivAuthor = ivAuthor;
    this.ivChallengePic = ivChallengePic;
    this.ivComment = ivComment;
    this.ivCoursePic = ivCoursePic;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivIntensity4 = ivIntensity4;
    this.ivNoFavor = ivNoFavor;
    this.ivOperationMore = ivOperationMore;
    this.ivStatus = ivStatus;
    this.ivTrainerIcon = ivTrainerIcon;
    this.llComment = llComment;
    this.llCourseInfo = llCourseInfo;
    this.llCourseView = llCourseView;
    this.llLikes = llLikes;
    this.llLv = llLv;
    this.lottieAnimationView = lottieAnimationView;
    this.recyclerViewPic = recyclerViewPic;
    this.recyclerViewTopic = recyclerViewTopic;
    this.tvAuthor = tvAuthor;
    this.tvChallengeEndTimeDate = tvChallengeEndTimeDate;
    this.tvChallengeEndTimeHour = tvChallengeEndTimeHour;
    this.tvChallengeName = tvChallengeName;
    this.tvChallengeStartTime = tvChallengeStartTime;
    this.tvChallengeTransverseLine = tvChallengeTransverseLine;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvFollow = tvFollow;
    this.tvMinutes = tvMinutes;
    this.tvMinutesUnit = tvMinutesUnit;
    this.tvParticipated = tvParticipated;
    this.tvParticipatedUnit = tvParticipatedUnit;
    this.viewOperationMore = viewOperationMore;
  }

  /**
   * Abstract so the subclass can store the Post and schedule a rebind, as
   * RecommendedLayoutPicTwoItemViewBindingImpl.setViewModel does for its own model.
   */
  public abstract void setViewModel(@Nullable Post viewModel);

  /**
   * Returns the field as last set; the views may not show it until pending bindings have run.
   */
  @Nullable
  public Post getViewModel() {
    return mViewModel;
  }

  /**
   * Setting a course leaves mViewModel and mStr unchanged; the three inputs are independent here.
   */
  public abstract void setCourseViewModel(@Nullable PostCourse courseViewModel);

  @Nullable
  public PostCourse getCourseViewModel() {
    return mCourseViewModel;
  }

  /**
   * Like the other setters, it must be implemented by the subclass, which decides when the new
   * string reaches the views.
   */
  public abstract void setStr(@Nullable String str);

  @Nullable
  public String getStr() {
    return mStr;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static SocialFollowingLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFollowingLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialFollowingLayoutItemViewBinding>inflateInternal(inflater, R.layout.social_following_layout_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFollowingLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFollowingLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<SocialFollowingLayoutItemViewBinding>inflateInternal(inflater, R.layout.social_following_layout_item_view, null, false, component);
  }

  /**
   * Uses the default component; the view should come from social_following_layout_item_view,
   * because bind passes that layout id.
   */
  public static SocialFollowingLayoutItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFollowingLayoutItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast yields the concrete binding that ViewDataBinding.bind creates for this layout id,
    // typed as this abstract class.
    return (SocialFollowingLayoutItemViewBinding)bind(component, view, R.layout.social_following_layout_item_view);
  }
}
