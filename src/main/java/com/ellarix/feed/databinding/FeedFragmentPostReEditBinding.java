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
 * Typed handle for feed_fragment_post_re_edit. Every view field is final and assigned once in the
 * constructor from views found in the inflated tree. The course and challenge cards both read the
 * single courseViewModel variable.
 */
public abstract class FeedFragmentPostReEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ConstraintLayout clChallenge;

  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final EditText et;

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
  public final ImageView ivIntensity4;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final LinearLayout llVisibility;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final RecyclerView recyclerViewTops;

  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationUnit;

  @NonNull
  public final TextView tvParticipated;

  @NonNull
  public final RelativeLayout tvSend;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVisibilityMode;

  /**
   * This is the only bindable variable. Change it only through setCourseViewModel so the
   * implementation marks its bindings dirty; writing the field directly would not refresh any
   * view.
   */
  @Bindable
  protected CourseEasyDetails mCourseViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0 because no observable fields are watched.
   */
  protected FeedFragmentPostReEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clAll, ConstraintLayout clChallenge, ConstraintLayout clCourse, EditText et,
      ImageView ivChallengeDelete, ShapeableImageView ivChallengePic, ImageView ivClose,
      ImageView ivCourseDelete, ShapeableImageView ivCoursePic, ImageView ivIntensity1,
      ImageView ivIntensity2, ImageView ivIntensity3, ImageView ivIntensity4,
      LinearLayout llCourseInfo, LinearLayout llTopic, LinearLayout llVisibility,
      RecyclerView recyclerViewPic, RecyclerView recyclerViewTops, NestedScrollView scrollView,
      TextView tvChallengeEndTimeDate, TextView tvChallengeEndTimeHour, TextView tvChallengeName,
      TextView tvChallengeStartTime, TextView tvChallengeTransverseLine, TextView tvCourseName,
      TextView tvDuration, TextView tvDurationUnit, TextView tvParticipated, RelativeLayout tvSend,
      TextView tvShare, TextView tvTitle, TextView tvTopic, TextView tvVisibilityMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.clChallenge = clChallenge;
    this.clCourse = clCourse;
    this.et = et;
    this.ivChallengeDelete = ivChallengeDelete;
    this.ivChallengePic = ivChallengePic;
    this.ivClose = ivClose;
    this.ivCourseDelete = ivCourseDelete;
    this.ivCoursePic = ivCoursePic;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivIntensity4 = ivIntensity4;
    this.llCourseInfo = llCourseInfo;
    this.llTopic = llTopic;
    this.llVisibility = llVisibility;
    this.recyclerViewPic = recyclerViewPic;
    this.recyclerViewTops = recyclerViewTops;
    this.scrollView = scrollView;
    this.tvChallengeEndTimeDate = tvChallengeEndTimeDate;
    this.tvChallengeEndTimeHour = tvChallengeEndTimeHour;
    this.tvChallengeName = tvChallengeName;
    this.tvChallengeStartTime = tvChallengeStartTime;
    this.tvChallengeTransverseLine = tvChallengeTransverseLine;
    this.tvCourseName = tvCourseName;
    this.tvDuration = tvDuration;
    this.tvDurationUnit = tvDurationUnit;
    this.tvParticipated = tvParticipated;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvVisibilityMode = tvVisibilityMode;
  }

  /**
   * Null is accepted. With null, the bound text falls back to null strings, the numbers and
   * intensity fall back to 0, and the picture URL is null.
   */
  public abstract void setCourseViewModel(@Nullable CourseEasyDetails CourseViewModel);

  @Nullable
  public CourseEasyDetails getCourseViewModel() {
    return mCourseViewModel;
  }

  @NonNull
  public static FeedFragmentPostReEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many recompilations when
   * using DataBinding. The DataBindingComponent is used by BindingAdapters that
   * is used by the binding inflated in this method. The consumers of this method can call this
   * method by passing the DataBindingComponent instance, which should be instance of
   * DataBindingComponent generated by the Data Binding annotation processor.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FeedFragmentPostReEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout, attaching to root only when attachToRoot is true. The result is cast to
    // this type, so the layout must keep mapping to this binding class.
    return ViewDataBinding.<FeedFragmentPostReEditBinding>inflateInternal(inflater, R.layout.feed_fragment_post_re_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FeedFragmentPostReEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many recompilations when
   * using DataBinding. The DataBindingComponent is used by BindingAdapters that
   * is used by the binding inflated in this method. The consumers of this method can call this
   * method by passing the DataBindingComponent instance, which should be instance of
   * DataBindingComponent generated by the Data Binding annotation processor.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FeedFragmentPostReEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the layout_* attributes on the layout's root element have no parent to
    // resolve against; the caller must supply layout params when adding the view.
    return ViewDataBinding.<FeedFragmentPostReEditBinding>inflateInternal(inflater, R.layout.feed_fragment_post_re_edit, null, false, bindingComponent);
  }

  @NonNull
  public static FeedFragmentPostReEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many recompilations when
   * using DataBinding. The DataBindingComponent is used by BindingAdapters that
   * is used by the binding inflated in this method. The consumers of this method can call this
   * method by passing the DataBindingComponent instance, which should be instance of
   * DataBindingComponent generated by the Data Binding annotation processor.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FeedFragmentPostReEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of feed_fragment_post_re_edit, or the cast fails. A view that
    // already carries a binding yields that existing binding.
    return (FeedFragmentPostReEditBinding)bind(bindingComponent, view, R.layout.feed_fragment_post_re_edit);
  }
}
