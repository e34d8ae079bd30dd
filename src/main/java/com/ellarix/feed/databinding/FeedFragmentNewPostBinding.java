/*
 * Declares the typed binding for the feed_fragment_new_post layout. It holds final references to
 * the layout's views, one bindable CourseEasyDetails variable, and static factories that either
 * inflate the layout or attach to a view that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.feed_fragment_new_post, and the
 * data-binding runtime returns a concrete subclass. That subclass passes the located views to the
 * protected constructor and implements setCourseViewModel. Callers read views through the fields
 * and push course data through the setter, while the getter only returns the last value stored.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.course.CourseEasyDetails;
import com.ellarix.feed.R;

/**
 * The class is abstract because storing the variable and running the bindings belong to the
 * subclass, and the constructor is protected, so instances come only from the inflate and bind
 * factories below.
 */
public abstract class FeedFragmentNewPostBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor from views the subclass
   * has already found, so any field can be used as soon as inflate or bind returns, and none can
   * be reassigned later.
   */
  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ConstraintLayout clChallenge;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout exerciseDataKcalLayout;

  @NonNull
  public final ConstraintLayout exerciseDataLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBadgeLogo;

  @NonNull
  public final ImageView ivChallengeDelete;

  @NonNull
  public final ShapeableImageView ivChallengePic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCourseDelete;

  @NonNull
  public final ShapeableImageView ivCoursePic;

  @NonNull
  public final ImageView ivIntensity1;

  @NonNull
  public final ImageView ivIntensity2;

  @NonNull
  public final ImageView ivIntensity3;

  @NonNull
  public final ShapeableImageView ivLiveConvert;

  @NonNull
  public final ShapeableImageView ivLiveLogo;

  @NonNull
  public final ImageView ivLivePlayTag;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout liveAdvanceLayout;

  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llVisibility;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RecyclerView recyclerViewTops;

  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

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
  public final TextView tvLiveNickname;

  @NonNull
  public final TextView tvLiveTag;

  @NonNull
  public final TextView tvLiveTag1;

  @NonNull
  public final TextView tvLiveTitle;

  /**
   * Despite its prefix, this field is typed RelativeLayout, not TextView, so TextView methods such
   * as setText do not compile against it.
   */
  @NonNull
  public final RelativeLayout tvSend;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVisibilityMode;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTopsView;

  /**
   * The field is typed ShapeableImageView, so only ImageView-level calls apply to it.
   */
  @NonNull
  public final ShapeableImageView webView;

  @Bindable
  protected CourseEasyDetails mCourseViewModel;

  /**
   * The subclass calls this with views it has already cast from its mapped bindings array. Each
   * argument must line up with the parameter of the same position, because a swapped argument of a
   * compatible type would compile and still put the wrong view in a field.
   */
  protected FeedFragmentNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout badgeLayout, LinearLayout clAll, ConstraintLayout clChallenge,
      ConstraintLayout clCourse, LinearLayout dataLayout, EditText et,
      LinearLayout exerciseDataKcalLayout, ConstraintLayout exerciseDataLayout,
      ShapeableImageView ivAvatar, ImageView ivBadgeLogo, ImageView ivChallengeDelete,
      ShapeableImageView ivChallengePic, ImageView ivClose, ImageView ivCourseDelete,
      ShapeableImageView ivCoursePic, ImageView ivIntensity1, ImageView ivIntensity2,
      ImageView ivIntensity3, ShapeableImageView ivLiveConvert, ShapeableImageView ivLiveLogo,
      ImageView ivLivePlayTag, View line, ConstraintLayout liveAdvanceLayout,
      ConstraintLayout liveLayout, LinearLayout llCourseInfo, LinearLayout llOperation,
      LinearLayout llTopic, LinearLayout llVisibility, LinearLayout locationLayout,
      RecyclerView recyclerViewPic, RecyclerView recyclerViewTops, NestedScrollView scrollView,
      TextView tvBadgeHint, TextView tvBadgeTitle, TextView tvChallengeEndTimeDate,
      TextView tvChallengeName, TextView tvChallengeStartTime, TextView tvChallengeTransverseLine,
      TextView tvCourseName, TextView tvDate, TextView tvDuration, TextView tvExerciseDataKcal,
      TextView tvExerciseDataKcalUnit, TextView tvExerciseDataLocation,
      TextView tvExerciseDataLocationUnit, TextView tvExerciseDataName, TextView tvExerciseDataTime,
      TextView tvLiveNickname, TextView tvLiveTag, TextView tvLiveTag1, TextView tvLiveTitle,
      RelativeLayout tvSend, TextView tvShare, TextView tvTime, TextView tvTitle, TextView tvTopic,
      TextView tvVisibilityMode, View viewLine, View viewTopsView, ShapeableImageView webView) {
    // Java requires the base ViewDataBinding setup to run first. _localFieldCount tells the base
    // class how many observable objects this binding tracks, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLayout = badgeLayout;
    this.clAll = clAll;
    this.clChallenge = clChallenge;
    this.clCourse = clCourse;
    this.dataLayout = dataLayout;
    this.et = et;
    this.exerciseDataKcalLayout = exerciseDataKcalLayout;
    this.exerciseDataLayout = exerciseDataLayout;
    this.ivAvatar = ivAvatar;
    this.ivBadgeLogo = ivBadgeLogo;
    this.ivChallengeDelete = ivChallengeDelete;
    this.ivChallengePic = ivChallengePic;
    this.ivClose = ivClose;
    this.ivCourseDelete = ivCourseDelete;
    this.ivCoursePic = ivCoursePic;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivLiveConvert = ivLiveConvert;
    this.ivLiveLogo = ivLiveLogo;
    this.ivLivePlayTag = ivLivePlayTag;
    this.line = line;
    this.liveAdvanceLayout = liveAdvanceLayout;
    this.liveLayout = liveLayout;
    this.llCourseInfo = llCourseInfo;
    this.llOperation = llOperation;
    this.llTopic = llTopic;
    this.llVisibility = llVisibility;
    this.locationLayout = locationLayout;
    this.recyclerViewPic = recyclerViewPic;
    this.recyclerViewTops = recyclerViewTops;
    this.scrollView = scrollView;
    this.tvBadgeHint = tvBadgeHint;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvChallengeEndTimeDate = tvChallengeEndTimeDate;
    this.tvChallengeName = tvChallengeName;
    this.tvChallengeStartTime = tvChallengeStartTime;
    this.tvChallengeTransverseLine = tvChallengeTransverseLine;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvExerciseDataKcal = tvExerciseDataKcal;
    this.tvExerciseDataKcalUnit = tvExerciseDataKcalUnit;
    this.tvExerciseDataLocation = tvExerciseDataLocation;
    this.tvExerciseDataLocationUnit = tvExerciseDataLocationUnit;
    this.tvExerciseDataName = tvExerciseDataName;
    this.tvExerciseDataTime = tvExerciseDataTime;
    this.tvLiveNickname = tvLiveNickname;
    this.tvLiveTag = tvLiveTag;
    this.tvLiveTag1 = tvLiveTag1;
    this.tvLiveTitle = tvLiveTitle;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvVisibilityMode = tvVisibilityMode;
    this.viewLine = viewLine;
    this.viewTopsView = viewTopsView;
    this.webView = webView;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setCourseViewModel(@Nullable CourseEasyDetails courseViewModel);

  @Nullable
  public CourseEasyDetails getCourseViewModel() {
    return mCourseViewModel;
  }

  /**
   * This uses the default binding component. With attachToRoot true, the inflated layout is added
   * to root, and with false, root only supplies layout parameters, following LayoutInflater's
   * contract.
   */
  @NonNull
  public static FeedFragmentNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is the deprecated one that takes an explicit component. Every inflate path ends
   * here or in the no-parent variant, both of which inflate R.layout.feed_fragment_new_post.
   */
  @NonNull
  @Deprecated
  public static FeedFragmentNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedFragmentNewPostBinding>inflateInternal(inflater, R.layout.feed_fragment_new_post, root, attachToRoot, component);
  }

  /**
   * This inflates without a parent and without attaching, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static FeedFragmentNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root gets no layout parameters from a
    // container until it is added somewhere.
    return ViewDataBinding.<FeedFragmentNewPostBinding>inflateInternal(inflater, R.layout.feed_fragment_new_post, null, false, component);
  }

  /**
   * The view passed in must be the root of an already inflated feed_fragment_new_post layout,
   * because binding looks the layout up by that resource id.
   */
  public static FeedFragmentNewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedFragmentNewPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (FeedFragmentNewPostBinding) bind(component, view, R.layout.feed_fragment_new_post);
  }
}
