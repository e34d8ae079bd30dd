/*
 * Gives typed access to the views of the feed_layout_item_view layout and holds three binding
 * variables: a Post, a PostCourse and a String. The setters for those variables are abstract. The
 * concrete subclass stores each value, marks it dirty and copies it into the views on the next
 * binding pass, while the getters here read the stored fields. The static inflate and bind methods
 * follow the usual pattern: overloads without a component pass DataBindingUtil's default component
 * to their deprecated twins.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;
import com.ellarix.common.network.bean.comment.Post;
import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.view.feed.InfoLevelView;
import com.ellarix.common.view.fontstextview.SFTextView;
import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Thirty-one public view fields, each final and set once by the constructor.
 */
public abstract class FeedLayoutItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCourse;

  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final ImageView ivChat;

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
  public final LinearLayout llLikes;

  /**
   * Typed as InfoLevelView; the subclass fills it from the post's grade and type.
   */
  @NonNull
  public final InfoLevelView llLv;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RecyclerView recyclerViewPic;

  /**
   * The root of the layout, taken from bindings slot 0 in the subclass.
   */
  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvAuthor;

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

  @Bindable
  protected PostCourse mCourseViewModel;

  /**
   * mStr is stored, but no binding expression in the subclass reads it.
   */
  @Bindable
  protected String mStr;

  /**
   * View arguments arrive in the order the subclass takes them from its bindings array; swapping
   * two views of the same type would compile but bind the wrong view.
   */
  protected FeedLayoutItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCourse, CircleImageView ivAuthor, ImageView ivChat, ImageView ivComment,
      ImageView ivCoursePic, ImageView ivIntensity1, ImageView ivIntensity2, ImageView ivIntensity3,
      ImageView ivIntensity4, ImageView ivOperationMore, ImageView ivStatus, ImageView ivTrainerIcon,
      LinearLayout llComment, LinearLayout llCourseInfo, LinearLayout llLikes, InfoLevelView llLv,
      LinearLayout llTopic, RecyclerView recyclerViewPic, ShadowLayout sl, TextView tvAuthor,
      SFTextView tvChat, SFTextView tvComment, TextView tvContent, TextView tvCourseName,
      SFTextView tvDate, TextView tvFollow, TextView tvMinutes, TextView tvMinutesUnit,
      TextView tvParticipated, TextView tvParticipatedUnit, RelativeLayout viewOperationMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCourse = cvCourse;
    this.ivAuthor = ivAuthor;
    this.ivChat = ivChat;
    this.ivComment = ivComment;
    this.ivCoursePic = ivCoursePic;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivIntensity4 = ivIntensity4;
    this.ivOperationMore = ivOperationMore;
    this.ivStatus = ivStatus;
    this.ivTrainerIcon = ivTrainerIcon;
    this.llComment = llComment;
    this.llCourseInfo = llCourseInfo;
    this.llLikes = llLikes;
    this.llLv = llLv;
    this.llTopic = llTopic;
    this.recyclerViewPic = recyclerViewPic;
    this.sl = sl;
    this.tvAuthor = tvAuthor;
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
   * The subclass stores the post and schedules a rebind of the post-driven views.
   */
  public abstract void setViewModel(@Nullable Post viewModel);

  /**
   * Returns the value last set, or null before any set.
   */
  @Nullable
  public Post getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the course and schedules a rebind of the course-driven views.
   */
  public abstract void setCourseViewModel(@Nullable PostCourse courseViewModel);

  @Nullable
  public PostCourse getCourseViewModel() {
    return mCourseViewModel;
  }

  /**
   * The subclass only stores the string; this triggers no rebind.
   */
  public abstract void setStr(@Nullable String str);

  @Nullable
  public String getStr() {
    return mStr;
  }

  @NonNull
  public static FeedLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding attached to the new
    // root.
    return ViewDataBinding.<FeedLayoutItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_item_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the new view is created unattached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FeedLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedLayoutItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_item_view, null, false, component);
  }

  /**
   * Binds to an existing view of this layout rather than inflating a new one.
   */
  public static FeedLayoutItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedLayoutItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedLayoutItemViewBinding)bind(component, view, R.layout.feed_layout_item_view);
  }
}
