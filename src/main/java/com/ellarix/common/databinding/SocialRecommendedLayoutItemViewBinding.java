/*
 * Binds the social_recommended_layout_item_view layout: it keeps a final reference to each of the
 * layout's views that the constructor receives, plus three bindable variables, a Post, a
 * PostCourse and a String. The constructor receives the views once, and they never change
 * afterwards. A concrete subclass implements the three abstract setters; this class only stores
 * the variables and returns them through the getters. The static inflate and bind factories are
 * the entry points: they either inflate R.layout.social_recommended_layout_item_view or attach to
 * an existing view. They use the default binding component from DataBindingUtil unless the caller
 * passes one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.comment.Post;
import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.view.BlogLayoutView;
import com.ellarix.common.view.feed.InfoLevelView;
import com.ellarix.common.view.fontstextview.SFTextView;
import com.ellarix.common.view.video.custom.CustomRenderVideoPlayer;

/**
 * The class is abstract because the three variable setters are abstract, so callers always receive
 * a subclass instance from inflate or bind and never construct one directly. The public view
 * fields let adapter code reach any view without calling findViewById.
 */
public abstract class SocialRecommendedLayoutItemViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout authorLayout;

    @NonNull
    public final ConstraintLayout badgeLayout;

    @NonNull
    public final BlogLayoutView bloglayoutView;

    @NonNull
    public final ConstraintLayout clPostView;

    @NonNull
    public final ConstraintLayout clThree;

    @NonNull
    public final androidx.cardview.widget.CardView cvChallenge;

    @NonNull
    public final androidx.cardview.widget.CardView cvCourse;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final LinearLayout exerciseDataKcalLayout;

    @NonNull
    public final ConstraintLayout exerciseDataLayout;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAuthor;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivBadgeLogo;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivChallengePic;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCoursePic;

    /**
     * The four intensity icons are separate fields rather than an array, so any code that updates
     * them must address each of ivIntensity1 to ivIntensity4 by name.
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
    public final com.google.android.material.imageview.ShapeableImageView ivLiveLogo;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final ImageView ivNoFavor;

    @NonNull
    public final ImageView ivOperationMore;

    @NonNull
    public final ImageView ivPicLinkOne;

    @NonNull
    public final ImageView ivPicLinkThree;

    @NonNull
    public final ImageView ivPicLinkTwo;

    @NonNull
    public final ImageView ivStatus;

    /**
     * The three ivThree images are independent fields declared in One, Three, Two order; their
     * names, not their declaration order, say which image each one is.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivThreeOne;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivThreeThree;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivThreeTwo;

    @NonNull
    public final ImageView ivTrainerIcon;

    @NonNull
    public final ImageView ivVideoConvert;

    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout liveAdvanceLayout;

    @NonNull
    public final LinearLayout liveEndLayout;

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
    public final LinearLayout llOperation;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * Two separate RecyclerViews are exposed, and each needs its own adapter and layout manager
     * set by the caller. Sharing one adapter between them would mix the picture items and the
     * topic items.
     */
    @NonNull
    public final RecyclerView recyclerViewPic;

    @NonNull
    public final RecyclerView recyclerViewTopic;

    @NonNull
    public final LinearLayout replayLayout;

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
    public final TextView tvPicNum;

    @NonNull
    public final TextView tvPostStatus;

    @NonNull
    public final TextView tvReplay;

    @NonNull
    public final TextView tvWatchEncore;

    @NonNull
    public final TextView tvWatchMore;

    @NonNull
    public final View videoBackground;

    @NonNull
    public final View videoClick;

    @NonNull
    public final androidx.cardview.widget.CardView videoLayout;

    /**
     * videoView is a CustomRenderVideoPlayer rather than a platform VideoView, so playback control
     * goes through that class's own API.
     */
    @NonNull
    public final CustomRenderVideoPlayer videoView;

    @NonNull
    public final View viewLine;

    @NonNull
    public final RelativeLayout viewOperationMore;

    /**
     * Despite its name, webView is typed as a ShapeableImageView, so it can only display an image
     * and cannot load web content.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView webView;

    @Bindable
    protected Post mViewModel;

    /**
     * Holds the PostCourse from setCourseViewModel. It is stored independently of mViewModel, so a
     * course can be set, replaced or cleared without touching the post.
     */
    @Bindable
    protected PostCourse mCourseViewModel;

    /**
     * Holds the String from setStr and is null until that setter is called with a value.
     */
    @Bindable
    protected String mStr;

    /**
     * Views arrive as positional arguments and are copied into the fields in the same order. Many
     * parameters share a type (TextView, ImageView, LinearLayout), so a caller that swaps two of
     * them compiles without error but wires the wrong view to a field. _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected SocialRecommendedLayoutItemViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout authorLayout, ConstraintLayout badgeLayout,
        BlogLayoutView bloglayoutView, ConstraintLayout clPostView, ConstraintLayout clThree,
        androidx.cardview.widget.CardView cvChallenge, androidx.cardview.widget.CardView cvCourse,
        LinearLayout dataLayout, LinearLayout exerciseDataKcalLayout,
        ConstraintLayout exerciseDataLayout, com.google.android.material.imageview.ShapeableImageView ivAuthor,
        com.google.android.material.imageview.ShapeableImageView ivAvatar, ImageView ivBadge,
        ImageView ivBadgeLogo, com.google.android.material.imageview.ShapeableImageView ivChallengePic,
        ImageView ivComment, com.google.android.material.imageview.ShapeableImageView ivCoursePic,
        ImageView ivIntensity1, ImageView ivIntensity2, ImageView ivIntensity3, ImageView ivIntensity4,
        com.google.android.material.imageview.ShapeableImageView ivLiveLogo, ImageView ivLoading,
        ImageView ivMute, ImageView ivNoFavor, ImageView ivOperationMore, ImageView ivPicLinkOne,
        ImageView ivPicLinkThree, ImageView ivPicLinkTwo, ImageView ivStatus,
        com.google.android.material.imageview.ShapeableImageView ivThreeOne,
        com.google.android.material.imageview.ShapeableImageView ivThreeThree,
        com.google.android.material.imageview.ShapeableImageView ivThreeTwo, ImageView ivTrainerIcon,
        ImageView ivVideoConvert, View line, ConstraintLayout liveAdvanceLayout,
        LinearLayout liveEndLayout, LinearLayout llComment, LinearLayout llCourseInfo,
        LinearLayout llCourseView, LinearLayout llLikes, InfoLevelView llLv,
        LinearLayout llOperation, LinearLayout locationLayout, LottieAnimationView lottieAnimationView,
        RecyclerView recyclerViewPic, RecyclerView recyclerViewTopic, LinearLayout replayLayout,
        TextView tvAuthor, TextView tvBadgeHint, TextView tvBadgeTitle,
        TextView tvChallengeEndTimeDate, TextView tvChallengeName, TextView tvChallengeStartTime,
        TextView tvChallengeTransverseLine, SFTextView tvChat, SFTextView tvComment, TextView tvContent,
        TextView tvCourseName, SFTextView tvDate, TextView tvExerciseDataKcal,
        TextView tvExerciseDataKcalUnit, TextView tvExerciseDataLocation,
        TextView tvExerciseDataLocationUnit, TextView tvExerciseDataName, TextView tvExerciseDataTime,
        TextView tvFollow, TextView tvLiveDate, TextView tvLiveEnd, TextView tvLiveNickname,
        TextView tvLiveTag, TextView tvLiveTag1, TextView tvLiveTime, TextView tvLiveTitle,
        TextView tvMinutes, TextView tvPicNum, TextView tvPostStatus, TextView tvReplay,
        TextView tvWatchEncore, TextView tvWatchMore, View videoBackground, View videoClick,
        androidx.cardview.widget.CardView videoLayout, CustomRenderVideoPlayer videoView, View viewLine,
        RelativeLayout viewOperationMore, com.google.android.material.imageview.ShapeableImageView webView) {
        // Java requires the superclass constructor to run first, so ViewDataBinding stores the
        // component and root view before any field below is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorLayout = authorLayout;
        this.badgeLayout = badgeLayout;
        this.bloglayoutView = bloglayoutView;
        this.clPostView = clPostView;
        this.clThree = clThree;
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
        this.ivComment = ivComment;
        this.ivCoursePic = ivCoursePic;
        this.ivIntensity1 = ivIntensity1;
        this.ivIntensity2 = ivIntensity2;
        this.ivIntensity3 = ivIntensity3;
        this.ivIntensity4 = ivIntensity4;
        this.ivLiveLogo = ivLiveLogo;
        this.ivLoading = ivLoading;
        this.ivMute = ivMute;
        this.ivNoFavor = ivNoFavor;
        this.ivOperationMore = ivOperationMore;
        this.ivPicLinkOne = ivPicLinkOne;
        this.ivPicLinkThree = ivPicLinkThree;
        this.ivPicLinkTwo = ivPicLinkTwo;
        this.ivStatus = ivStatus;
        this.ivThreeOne = ivThreeOne;
        this.ivThreeThree = ivThreeThree;
        this.ivThreeTwo = ivThreeTwo;
        this.ivTrainerIcon = ivTrainerIcon;
        this.ivVideoConvert = ivVideoConvert;
        this.line = line;
        this.liveAdvanceLayout = liveAdvanceLayout;
        this.liveEndLayout = liveEndLayout;
        this.llComment = llComment;
        this.llCourseInfo = llCourseInfo;
        this.llCourseView = llCourseView;
        this.llLikes = llLikes;
        this.llLv = llLv;
        this.llOperation = llOperation;
        this.locationLayout = locationLayout;
        this.lottieAnimationView = lottieAnimationView;
        this.recyclerViewPic = recyclerViewPic;
        this.recyclerViewTopic = recyclerViewTopic;
        this.replayLayout = replayLayout;
        this.tvAuthor = tvAuthor;
        this.tvBadgeHint = tvBadgeHint;
        this.tvBadgeTitle = tvBadgeTitle;
        this.tvChallengeEndTimeDate = tvChallengeEndTimeDate;
        this.tvChallengeName = tvChallengeName;
        this.tvChallengeStartTime = tvChallengeStartTime;
        this.tvChallengeTransverseLine = tvChallengeTransverseLine;
        this.tvChat = tvChat;
        this.tvComment = tvComment;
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
        this.tvLiveDate = tvLiveDate;
        this.tvLiveEnd = tvLiveEnd;
        this.tvLiveNickname = tvLiveNickname;
        this.tvLiveTag = tvLiveTag;
        this.tvLiveTag1 = tvLiveTag1;
        this.tvLiveTime = tvLiveTime;
        this.tvLiveTitle = tvLiveTitle;
        this.tvMinutes = tvMinutes;
        this.tvPicNum = tvPicNum;
        this.tvPostStatus = tvPostStatus;
        this.tvReplay = tvReplay;
        this.tvWatchEncore = tvWatchEncore;
        this.tvWatchMore = tvWatchMore;
        this.videoBackground = videoBackground;
        this.videoClick = videoClick;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.viewLine = viewLine;
        this.viewOperationMore = viewOperationMore;
        this.webView = webView;
    }

    /**
     * Accepts null, so a recycled item can clear its post. What the views show after that depends
     * on the subclass implementation.
     */
    public abstract void setViewModel(@Nullable Post viewModel);

    /**
     * Returns the value last stored in mViewModel, which is null if setViewModel has not yet
     * stored a Post.
     */
    @Nullable
    public Post getViewModel() {
        return mViewModel;
    }

    /**
     * Takes a PostCourse independently of setViewModel, so item code may call the two setters in
     * either order.
     */
    public abstract void setCourseViewModel(@Nullable PostCourse courseViewModel);

    /**
     * Returns the stored course variable, or null before any course has been set.
     */
    @Nullable
    public PostCourse getCourseViewModel() {
        return mCourseViewModel;
    }

    /**
     * Like the other setters, it accepts null and leaves the actual update to the subclass.
     */
    public abstract void setStr(@Nullable String str);

    /**
     * Returns mStr unchanged. No default value is applied.
     */
    @Nullable
    public String getStr() {
        return mStr;
    }

    /**
     * Convenience overload that fills in DataBindingUtil's default component. With attachToRoot
     * true, LayoutInflater adds the inflated views to root. With false, root only supplies layout
     * parameters, which suits RecyclerView items because the RecyclerView adds them itself.
     */
    @NonNull
    public static SocialRecommendedLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout resource through ViewDataBinding.inflateInternal with the caller's
     * component. The deprecated annotation steers callers toward the overload without a component.
     */
    @NonNull
    @Deprecated
    public static SocialRecommendedLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so this factory always builds a binding for this one layout
        // and types the result as this class.
        return ViewDataBinding.<SocialRecommendedLayoutItemViewBinding>inflateInternal(inflater, R.layout.social_recommended_layout_item_view, root, attachToRoot, component);
    }

    /**
     * For inflating without a parent: it passes the default component to the overload below, which
     * uses no root and no attachment.
     */
    @NonNull
    public static SocialRecommendedLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialRecommendedLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes null as root and false for attachToRoot, so the inflated root has no parent. Its
        // layout parameters are not resolved against a container until it is added somewhere.
        return ViewDataBinding.<SocialRecommendedLayoutItemViewBinding>inflateInternal(inflater, R.layout.social_recommended_layout_item_view, null, false, component);
    }

    /**
     * Binds a view that is already inflated, for example one inflated earlier without data
     * binding, using the default component.
     */
    public static SocialRecommendedLayoutItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant of bind that takes an explicit component. It forwards to
     * ViewDataBinding.bind together with this layout's resource id.
     */
    @Deprecated
    public static SocialRecommendedLayoutItemViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it to
        // this class. The layout id passed with the view selects the binding class to create.
        return (SocialRecommendedLayoutItemViewBinding)bind(component, view, R.layout.social_recommended_layout_item_view);
    }
}
