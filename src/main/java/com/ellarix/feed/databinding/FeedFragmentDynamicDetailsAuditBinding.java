/*
 * Gives typed access to the views of the feed_fragment_dynamic_details_audit layout and carries
 * three bindable values: a PostDetails, a String and a PostCourse. The static inflate methods
 * create an instance by inflating that layout, and the bind methods wrap a view that already
 * exists. Either path goes through ViewDataBinding, which builds the concrete subclass and passes
 * every view to the constructor here. The setters are abstract and the getters only return the
 * stored fields, so a value reads as null until its setter has been called on an instance obtained
 * from inflate or bind.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.network.bean.comment.PostDetails;
import com.ellarix.common.view.BlogLayoutView;
import com.ellarix.common.view.feed.InfoLevelView;
import com.ellarix.common.view.fontstextview.SFTextView;
import com.ellarix.feed.R;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedFragmentDynamicDetailsAuditBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final BlogLayoutView bloglayoutView;

  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final CardView cvChallenge;

  @NonNull
  public final CardView cvCourse;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout exerciseDataKcalLayout;

  @NonNull
  public final ConstraintLayout exerciseDataLayout;

  @NonNull
  public final CircleImageView ivAuthor;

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
  public final ShapeableImageView ivCoursePic;

  /**
   * The four intensity icons are four separate ImageView fields rather than an array, so any code
   * that walks through them has to name each one.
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
  public final ImageView ivTrainerIcon;

  @NonNull
  public final ImageView ivVideoConvert;

  /**
   * Both line and viewLine are plain View fields, as are videoClick and viewOperationSpace further
   * down, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout liveAdvanceLayout;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llCourseView;

  @NonNull
  public final LinearLayout llInputFront;

  @NonNull
  public final InfoLevelView llLv;

  @NonNull
  public final ConstraintLayout llOperation;

  @NonNull
  public final LinearLayout llOperation1;

  @NonNull
  public final FrameLayout llSuccess;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout slLeft;

  @NonNull
  public final TextView tvAuthor;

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

  @NonNull
  public final SFTextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvErrorHint;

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
  public final TextView tvLiveDate;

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
  public final TextView tvReEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View videoClick;

  @NonNull
  public final CardView videoLayout;

  @NonNull
  public final ImageView videoView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOperationSpace;

  @NonNull
  public final ShapeableImageView webView;

  @Bindable
  protected PostDetails mPostViewModel;

  /**
   * Unlike the other two bound values, this one is a plain String rather than a bean.
   */
  @Bindable
  protected String mStr;

  @Bindable
  protected PostCourse mCourseViewModel;

  /**
   * Views arrive by position, in the same order as the field declarations. Several neighbouring
   * parameters share a type, for example ivIntensity1 to ivIntensity4 or the long run of TextView
   * parameters. Reordering any of them would still compile but would wire the wrong view to a
   * field, because the compiler catches only type mismatches.
   */
  protected FeedFragmentDynamicDetailsAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout authorLayout, ConstraintLayout badgeLayout,
      BlogLayoutView bloglayoutView, LinearLayout clAll, CardView cvChallenge, CardView cvCourse,
      LinearLayout dataLayout, LinearLayout exerciseDataKcalLayout,
      ConstraintLayout exerciseDataLayout, CircleImageView ivAuthor, ShapeableImageView ivAvatar,
      ImageView ivBadge, ImageView ivBadgeLogo, ShapeableImageView ivChallengePic, ImageView ivClose,
      ShapeableImageView ivCoursePic, ImageView ivIntensity1, ImageView ivIntensity2,
      ImageView ivIntensity3, ImageView ivIntensity4, ShapeableImageView ivLiveConvert,
      ShapeableImageView ivLiveLogo, ImageView ivLivePlayTag, ImageView ivTrainerIcon,
      ImageView ivVideoConvert, View line, ConstraintLayout liveAdvanceLayout,
      ConstraintLayout liveLayout, LinearLayout llCourseInfo, LinearLayout llCourseView,
      LinearLayout llInputFront, InfoLevelView llLv, ConstraintLayout llOperation,
      LinearLayout llOperation1, FrameLayout llSuccess, LinearLayout locationLayout,
      RecyclerView recyclerViewPic, RecyclerView recyclerViewTopic,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, ShadowLayout slLeft,
      TextView tvAuthor, TextView tvBadgeHint, TextView tvBadgeTitle,
      TextView tvChallengeEndTimeDate, TextView tvChallengeName, TextView tvChallengeStartTime,
      TextView tvChallengeTransverseLine, TextView tvContent, TextView tvCourseName,
      SFTextView tvDate, TextView tvDelete, TextView tvErrorHint, TextView tvExerciseDataKcal,
      TextView tvExerciseDataKcalUnit, TextView tvExerciseDataLocation,
      TextView tvExerciseDataLocationUnit, TextView tvExerciseDataName, TextView tvExerciseDataTime,
      TextView tvLiveDate, TextView tvLiveNickname, TextView tvLiveTag, TextView tvLiveTag1,
      TextView tvLiveTime, TextView tvLiveTitle, TextView tvMinutes, TextView tvReEdit,
      TextView tvTitle, View videoClick, CardView videoLayout, ImageView videoView, View viewLine,
      View viewOperationSpace, ShapeableImageView webView) {
    // Java requires the super call to run first, so ViewDataBinding records the component, the
    // root view and _localFieldCount before any view field is assigned. The count tells the base
    // class how many observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLayout = authorLayout;
    this.badgeLayout = badgeLayout;
    this.bloglayoutView = bloglayoutView;
    this.clAll = clAll;
    this.cvChallenge = cvChallenge;
    this.cvCourse = cvCourse;
    this.dataLayout = dataLayout;
    this.exerciseDataKcalLayout = exerciseDataKcalLayout;
    this.exerciseDataLayout = exerciseDataLayout;
    this.ivAuthor = ivAuthor;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivBadgeLogo = ivBadgeLogo;
    this.ivChallengePic = ivChallengePic;
    this.ivClose = ivClose;
    this.ivCoursePic = ivCoursePic;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivIntensity4 = ivIntensity4;
    this.ivLiveConvert = ivLiveConvert;
    this.ivLiveLogo = ivLiveLogo;
    this.ivLivePlayTag = ivLivePlayTag;
    this.ivTrainerIcon = ivTrainerIcon;
    this.ivVideoConvert = ivVideoConvert;
    this.line = line;
    this.liveAdvanceLayout = liveAdvanceLayout;
    this.liveLayout = liveLayout;
    this.llCourseInfo = llCourseInfo;
    this.llCourseView = llCourseView;
    this.llInputFront = llInputFront;
    this.llLv = llLv;
    this.llOperation = llOperation;
    this.llOperation1 = llOperation1;
    this.llSuccess = llSuccess;
    this.locationLayout = locationLayout;
    this.recyclerViewPic = recyclerViewPic;
    this.recyclerViewTopic = recyclerViewTopic;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.slLeft = slLeft;
    this.tvAuthor = tvAuthor;
    this.tvBadgeHint = tvBadgeHint;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvChallengeEndTimeDate = tvChallengeEndTimeDate;
    this.tvChallengeName = tvChallengeName;
    this.tvChallengeStartTime = tvChallengeStartTime;
    this.tvChallengeTransverseLine = tvChallengeTransverseLine;
    this.tvContent = tvContent;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvErrorHint = tvErrorHint;
    this.tvExerciseDataKcal = tvExerciseDataKcal;
    this.tvExerciseDataKcalUnit = tvExerciseDataKcalUnit;
    this.tvExerciseDataLocation = tvExerciseDataLocation;
    this.tvExerciseDataLocationUnit = tvExerciseDataLocationUnit;
    this.tvExerciseDataName = tvExerciseDataName;
    this.tvExerciseDataTime = tvExerciseDataTime;
    this.tvLiveDate = tvLiveDate;
    this.tvLiveNickname = tvLiveNickname;
    this.tvLiveTag = tvLiveTag;
    this.tvLiveTag1 = tvLiveTag1;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvMinutes = tvMinutes;
    this.tvReEdit = tvReEdit;
    this.tvTitle = tvTitle;
    this.videoClick = videoClick;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.viewLine = viewLine;
    this.viewOperationSpace = viewOperationSpace;
    this.webView = webView;
  }

  public abstract void setPostViewModel(@Nullable PostDetails postViewModel);

  @Nullable
  public PostDetails getPostViewModel() {
    // Returns whatever the setter last stored, with no copy or default, so it is null for a fresh
    // binding.
    return mPostViewModel;
  }

  /**
   * Takes a nullable String that the layout can read as the str variable.
   */
  public abstract void setStr(@Nullable String str);

  @Nullable
  public String getStr() {
    return mStr;
  }

  /**
   * Stores the course bean alongside the post bean; the two are set independently and neither
   * setter reads the other.
   */
  public abstract void setCourseViewModel(@Nullable PostCourse courseViewModel);

  @Nullable
  public PostCourse getCourseViewModel() {
    return mCourseViewModel;
  }

  /**
   * The usual entry point when a parent ViewGroup is known. It fills in DataBindingUtil's default
   * component and delegates to the four-argument overload.
   */
  @NonNull
  public static FeedFragmentDynamicDetailsAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, which
    // may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentDynamicDetailsAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource with the given parent and returns it as this
    // binding type. With attachToRoot false, root only supplies layout parameters and the caller
    // adds the view later. With true, the view is added to root at once.
    return ViewDataBinding.<FeedFragmentDynamicDetailsAuditBinding>inflateInternal(inflater, R.layout.feed_fragment_dynamic_details_audit, root, attachToRoot, component);
  }

  /**
   * For use when there is no parent yet; it passes along the default component and ends up
   * inflating with a null root.
   */
  @NonNull
  public static FeedFragmentDynamicDetailsAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentDynamicDetailsAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot set to false mean the inflated view has no parent. Any layout_
    // attributes on the layout's root element are therefore not resolved against a container until
    // the caller adds the view somewhere.
    return ViewDataBinding.<FeedFragmentDynamicDetailsAuditBinding>inflateInternal(inflater, R.layout.feed_fragment_dynamic_details_audit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, again
   * using the default component.
   */
  public static FeedFragmentDynamicDetailsAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedFragmentDynamicDetailsAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding, so the result is cast to this type.
    // Passing the layout id ties the lookup to feed_fragment_dynamic_details_audit, so the view
    // given should be the root of that layout.
    return (FeedFragmentDynamicDetailsAuditBinding)bind(component, view, R.layout.feed_fragment_dynamic_details_audit);
  }
}
