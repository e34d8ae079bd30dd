/*
 * Holds typed references to the views of the feed_fragment_dynamic_details layout, along with
 * three bindable data variables: a PostDetails, a String and a PostCourse. Callers get an instance
 * from one of the static inflate methods, which build the view tree from that layout. They can
 * also use bind, which attaches to a view already inflated from it. The constructor receives every
 * view and stores it in a final field, so the references stay fixed for the binding's life. The
 * setters for the data variables are abstract, and the getters here return protected fields that
 * stay null until something assigns them.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.network.bean.comment.PostDetails;
import com.ellarix.common.view.BlogLayoutView;
import com.ellarix.common.view.feed.InfoLevelView;
import com.ellarix.common.view.fontstextview.SFTextView;
import com.ellarix.feed.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract with a protected constructor, so callers get instances from the inflate and bind
 * factories below rather than by new, and any instance they receive is a concrete subclass that
 * implements the three setters.
 */
public abstract class FeedFragmentDynamicDetailsBinding extends ViewDataBinding {
  /**
   * Every view field below is final and annotated non-null, so after construction callers can read
   * it without a null check, and it keeps pointing at the same view whatever the data variables
   * are set to.
   */
  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final LinearLayout blockLayout;

  @NonNull
  public final BlogLayoutView bloglayoutView;

  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final LinearLayout clInput;

  @NonNull
  public final LinearLayout clInputHint;

  @NonNull
  public final ConstraintLayout clLikes;

  @NonNull
  public final CardView cvChallenge;

  @NonNull
  public final CardView cvCourse;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * The only EditText among these fields, so it is the one view here from which typed user input
   * can be read back through getText().
   */
  @NonNull
  public final EditText eTInput;

  @NonNull
  public final LinearLayout exerciseDataKcalLayout;

  @NonNull
  public final ConstraintLayout exerciseDataLayout;

  /**
   * One of two CircleImageView fields, the other being ivAuthorBar below; they are distinct views,
   * so changing the image on one leaves the other as it was.
   */
  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final CircleImageView ivAuthorBar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBadgeLogo;

  @NonNull
  public final ShapeableImageView ivChallengePic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentLoading;

  @NonNull
  public final ShapeableImageView ivCoursePic;

  @NonNull
  public final ImageView ivInputFront;

  /**
   * First of four image views, ivIntensity1 to ivIntensity4, kept as separate fields rather than
   * an array, so code that updates them must address each one by name.
   */
  @NonNull
  public final ImageView ivIntensity1;

  @NonNull
  public final ImageView ivIntensity2;

  @NonNull
  public final ImageView ivIntensity3;

  @NonNull
  public final ImageView ivIntensity4;

  @NonNull
  public final ShapeableImageView ivLiveConvert;

  @NonNull
  public final ShapeableImageView ivLiveLogo;

  @NonNull
  public final ImageView ivLivePlayTag;

  @NonNull
  public final ImageView ivNoFavor;

  @NonNull
  public final ImageView ivOperationMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout liveAdvanceLayout;

  @NonNull
  public final LinearLayout liveEndLayout;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llCourseView;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputFront;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final InfoLevelView llLv;

  @NonNull
  public final ConstraintLayout llOperation;

  @NonNull
  public final LinearLayout llOperation1;

  @NonNull
  public final LinearLayout llReplyNameFront;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final LinearLayout locationLayout;

  /**
   * Nothing in this class starts, stops or loads an animation on this view; that is left to
   * whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Nothing in this class sets a layout manager or adapter on this RecyclerView or on the three
   * that follow it.
   */
  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewLikes;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBadgeHint;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvChallengeEndTimeDate;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvChallengeStartTime;

  @NonNull
  public final TextView tvChallengeTransverseLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseName;

  /**
   * The only field typed as SFTextView; the rest of the text fields are plain TextView.
   */
  @NonNull
  public final SFTextView tvDate;

  @NonNull
  public final TextView tvExerciseDataKcal;

  @NonNull
  public final TextView tvExerciseDataKcalUnit;

  @NonNull
  public final TextView tvExerciseDataLocation;

  @NonNull
  public final TextView tvExerciseDataLocationUnit;

  @NonNull
  public final TextView tvExerciseDataName;

  @NonNull
  public final TextView tvExerciseDataTime;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowBar;

  @NonNull
  public final TextView tvInputFront;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLikesCount;

  @NonNull
  public final TextView tvLiveDate;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final TextView tvLiveNickname;

  @NonNull
  public final TextView tvLiveTag;

  @NonNull
  public final TextView tvLiveTag1;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvPostsCount;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvReleaseFront;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyNameFront;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLiked;

  @NonNull
  public final TextView tvWatchEncore;

  @NonNull
  public final View viewInputClose;

  @NonNull
  public final View viewKeyboard;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSplit;

  /**
   * Declared as ShapeableImageView, so only image and shape methods are available through this
   * field.
   */
  @NonNull
  public final ShapeableImageView webView;

  /**
   * Bindable backing field for the PostDetails variable; protected so the concrete subclass can
   * assign it, and null until assigned, which getPostViewModel then returns unchanged.
   */
  @Bindable
  protected PostDetails mPostViewModel;

  /**
   * Bindable backing field for the String variable, read back by getStr; it starts as null like
   * the other two.
   */
  @Bindable
  protected String mStr;

  /**
   * Bindable backing field for the PostCourse variable, read back by getCourseViewModel.
   */
  @Bindable
  protected PostCourse mCourseViewModel;

  /**
   * Takes the binding component, the root view and the count of local observable fields, then
   * every view in the same order as the field declarations, so adding or removing a view field
   * changes this signature and every call to it.
   */
  protected FeedFragmentDynamicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout authorLayout, ConstraintLayout badgeLayout,
      LinearLayout blockLayout, BlogLayoutView bloglayoutView, LinearLayout clAll,
      ConstraintLayout clBar, LinearLayout clInput, LinearLayout clInputHint,
      ConstraintLayout clLikes, CardView cvChallenge, CardView cvCourse, LinearLayout dataLayout,
      EditText eTInput, LinearLayout exerciseDataKcalLayout, ConstraintLayout exerciseDataLayout,
      CircleImageView ivAuthor, CircleImageView ivAuthorBar, ShapeableImageView ivAvatar,
      ImageView ivBadge, ImageView ivBadgeLogo, ShapeableImageView ivChallengePic, ImageView ivClose,
      ImageView ivCommentLoading, ShapeableImageView ivCoursePic, ImageView ivInputFront,
      ImageView ivIntensity1, ImageView ivIntensity2, ImageView ivIntensity3, ImageView ivIntensity4,
      ShapeableImageView ivLiveConvert, ShapeableImageView ivLiveLogo, ImageView ivLivePlayTag,
      ImageView ivNoFavor, ImageView ivOperationMore, ImageView ivShare, ImageView ivTrainerIcon,
      View line, ConstraintLayout liveAdvanceLayout, LinearLayout liveEndLayout,
      ConstraintLayout liveLayout, LinearLayout llCourseInfo, LinearLayout llCourseView,
      LinearLayout llInput, LinearLayout llInputFront, LinearLayout llLikes, InfoLevelView llLv,
      ConstraintLayout llOperation, LinearLayout llOperation1, LinearLayout llReplyNameFront,
      LinearLayout llSuccess, LinearLayout locationLayout, LottieAnimationView lottieAnimationView,
      RecyclerView recyclerViewComment, RecyclerView recyclerViewLikes, RecyclerView recyclerViewPic,
      RecyclerView recyclerViewTopic, SmartRefreshLayout refreshLayout, NestedScrollView scrollView,
      TextView tvAuthor, TextView tvBack, TextView tvBadgeHint, TextView tvBadgeTitle,
      TextView tvChallengeEndTimeDate, TextView tvChallengeName, TextView tvChallengeStartTime,
      TextView tvChallengeTransverseLine, TextView tvContent, TextView tvCourseName, SFTextView tvDate,
      TextView tvExerciseDataKcal, TextView tvExerciseDataKcalUnit,
      TextView tvExerciseDataLocation, TextView tvExerciseDataLocationUnit, TextView tvExerciseDataName,
      TextView tvExerciseDataTime, TextView tvFollow, TextView tvFollowBar, TextView tvInputFront,
      TextView tvLikes, TextView tvLikesCount, TextView tvLiveDate, TextView tvLiveEnd,
      TextView tvLiveNickname, TextView tvLiveTag, TextView tvLiveTag1, TextView tvLiveTime,
      TextView tvLiveTitle, TextView tvMinutes, TextView tvPosts, TextView tvPostsCount,
      TextView tvRelease, TextView tvReleaseFront, TextView tvReplyName, TextView tvReplyNameFront,
      TextView tvTitle, TextView tvTitleLiked, TextView tvWatchEncore, View viewInputClose,
      View viewKeyboard, View viewLine, View viewSplit, ShapeableImageView webView) {
    // ViewDataBinding uses _localFieldCount to size its array of observable-field listeners, one
    // slot per observed local field; a count of 2, for example, gives two slots, and 0 gives none.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no checks; a null passed in is stored as is despite the non-null
    // annotation on the field, so the caller must supply every view.
    this.authorLayout = authorLayout;
    this.badgeLayout = badgeLayout;
    this.blockLayout = blockLayout;
    this.bloglayoutView = bloglayoutView;
    this.clAll = clAll;
    this.clBar = clBar;
    this.clInput = clInput;
    this.clInputHint = clInputHint;
    this.clLikes = clLikes;
    this.cvChallenge = cvChallenge;
    this.cvCourse = cvCourse;
    this.dataLayout = dataLayout;
    this.eTInput = eTInput;
    this.exerciseDataKcalLayout = exerciseDataKcalLayout;
    this.exerciseDataLayout = exerciseDataLayout;
    this.ivAuthor = ivAuthor;
    this.ivAuthorBar = ivAuthorBar;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivBadgeLogo = ivBadgeLogo;
    this.ivChallengePic = ivChallengePic;
    this.ivClose = ivClose;
    this.ivCommentLoading = ivCommentLoading;
    this.ivCoursePic = ivCoursePic;
    this.ivInputFront = ivInputFront;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivIntensity4 = ivIntensity4;
    this.ivLiveConvert = ivLiveConvert;
    this.ivLiveLogo = ivLiveLogo;
    this.ivLivePlayTag = ivLivePlayTag;
    this.ivNoFavor = ivNoFavor;
    this.ivOperationMore = ivOperationMore;
    this.ivShare = ivShare;
    this.ivTrainerIcon = ivTrainerIcon;
    this.line = line;
    this.liveAdvanceLayout = liveAdvanceLayout;
    this.liveEndLayout = liveEndLayout;
    this.liveLayout = liveLayout;
    this.llCourseInfo = llCourseInfo;
    this.llCourseView = llCourseView;
    this.llInput = llInput;
    this.llInputFront = llInputFront;
    this.llLikes = llLikes;
    this.llLv = llLv;
    this.llOperation = llOperation;
    this.llOperation1 = llOperation1;
    this.llReplyNameFront = llReplyNameFront;
    this.llSuccess = llSuccess;
    this.locationLayout = locationLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewLikes = recyclerViewLikes;
    this.recyclerViewPic = recyclerViewPic;
    this.recyclerViewTopic = recyclerViewTopic;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAuthor = tvAuthor;
    this.tvBack = tvBack;
    this.tvBadgeHint = tvBadgeHint;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvChallengeEndTimeDate = tvChallengeEndTimeDate;
    this.tvChallengeName = tvChallengeName;
    this.tvChallengeStartTime = tvChallengeStartTime;
    this.tvChallengeTransverseLine = tvChallengeTransverseLine;
    this.tvContent = tvContent;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvExerciseDataKcal = tvExerciseDataKcal;
    this.tvExerciseDataKcalUnit = tvExerciseDataKcalUnit;
    this.tvExerciseDataLocation = tvExerciseDataLocation;
    this.tvExerciseDataLocationUnit = tvExerciseDataLocationUnit;
    this.tvExerciseDataName = tvExerciseDataName;
    this.tvExerciseDataTime = tvExerciseDataTime;
    this.tvFollow = tvFollow;
    this.tvFollowBar = tvFollowBar;
    this.tvInputFront = tvInputFront;
    this.tvLikes = tvLikes;
    this.tvLikesCount = tvLikesCount;
    this.tvLiveDate = tvLiveDate;
    this.tvLiveEnd = tvLiveEnd;
    this.tvLiveNickname = tvLiveNickname;
    this.tvLiveTag = tvLiveTag;
    this.tvLiveTag1 = tvLiveTag1;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMinutes = tvMinutes;
    this.tvPosts = tvPosts;
    this.tvPostsCount = tvPostsCount;
    this.tvRelease = tvRelease;
    this.tvReleaseFront = tvReleaseFront;
    this.tvReplyName = tvReplyName;
    this.tvReplyNameFront = tvReplyNameFront;
    this.tvTitle = tvTitle;
    this.tvTitleLiked = tvTitleLiked;
    this.tvWatchEncore = tvWatchEncore;
    this.viewInputClose = viewInputClose;
    this.viewKeyboard = viewKeyboard;
    this.viewLine = viewLine;
    this.viewSplit = viewSplit;
    this.webView = webView;
  }

  /**
   * Abstract; what setting the post variable does to the views is defined by the concrete
   * subclass, and the annotation permits null.
   */
  public abstract void setPostViewModel(@Nullable PostDetails postViewModel);

  /**
   * Returns whatever the field holds, which is null before any assignment and may also be null
   * afterwards, since the setter accepts null.
   */
  @Nullable
  public PostDetails getPostViewModel() {
    return mPostViewModel;
  }

  /**
   * Abstract like the other two setters; the annotation permits null for the String variable.
   */
  public abstract void setStr(@Nullable String str);

  @Nullable
  public String getStr() {
    return mStr;
  }

  /**
   * Abstract setter for the PostCourse variable; null is permitted by the annotation.
   */
  public abstract void setCourseViewModel(@Nullable PostCourse courseViewModel);

  @Nullable
  public PostCourse getCourseViewModel() {
    return mCourseViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, which applies whatever was registered through
   * setDefaultComponent. When attachToRoot is true, the new root view is added to root. When root
   * is non-null, it also supplies the layout parameters.
   */
  @NonNull
  public static FeedFragmentDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload instead of calling inflateInternal directly, so both
    // paths go through one place that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a specific DataBindingComponent instead of the default one; marked
   * deprecated in favour of the overload above.
   */
  @NonNull
  @Deprecated
  public static FeedFragmentDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding runtime and returns its
    // binding; the explicit type argument fixes the result type, so no cast is needed here, unlike
    // in bind.
    return ViewDataBinding.<FeedFragmentDynamicDetailsBinding>inflateInternal(inflater, R.layout.feed_fragment_dynamic_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view starts detached and no parent layout parameters apply to
   * its root until the caller adds it somewhere.
   */
  @NonNull
  public static FeedFragmentDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the two-argument overload, which fixes the root as null
    // and attachToRoot as false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component counterpart of the detached inflate; deprecated like the other
   * component-taking overloads.
   */
  @NonNull
  @Deprecated
  public static FeedFragmentDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and false, so the result matches the detached inflation of the
    // one-argument overload.
    return ViewDataBinding.<FeedFragmentDynamicDetailsBinding>inflateInternal(inflater, R.layout.feed_fragment_dynamic_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from feed_fragment_dynamic_details, using the default
   * component; unlike inflate, it creates no new views.
   */
  public static FeedFragmentDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of bind; deprecated, with the one-argument overload above as the usual
   * entry point.
   */
  @Deprecated
  public static FeedFragmentDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with this layout's id and casts the result,
    // because that method returns the general ViewDataBinding type.
    return (FeedFragmentDynamicDetailsBinding)bind(component, view, R.layout.feed_fragment_dynamic_details);
  }
}
