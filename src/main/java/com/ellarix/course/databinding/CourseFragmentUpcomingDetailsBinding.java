/*
 * Typed binding for course_fragment_upcoming_details. It exposes the page's banner, images, lists,
 * refresh layout, text views and an included title binding as final fields set once by a subclass
 * constructor. The page also carries one bindable CourseDetails variable, mCourseViewModel, which
 * the abstract setter hands to the concrete subclass and the getter reads back. The static inflate
 * and bind overloads pass the layout id to ViewDataBinding helpers, and the short forms add the
 * default component.
 */
package com.ellarix.course.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BannerArcView;
import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CourseFragmentUpcomingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BannerArcView bannerArcView;

  /**
   * The included title is a binding, not a view, so its inner views are reached through it.
   */
  @NonNull
  public final LayoutCommentTopBinding includeTitle;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivBackground;

  /**
   * There are four separate intensity images, numbered 1 to 4, plus a text view, tvIntentsity;
   * each is a distinct view from the layout.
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
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvIntentsity;

  @NonNull
  public final TextView tvIntroduct;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvStart;

  /**
   * This is the layout's only variable. It is protected so the subclass setter can store the value
   * and schedule the bind that pushes it into the views.
   */
  @Bindable
  protected CourseDetails mCourseViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass asks the base class for.
   */
  protected CourseFragmentUpcomingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerArcView bannerArcView, LayoutCommentTopBinding includeTitle,
      CircleImageView iv, ImageView ivBackground, ImageView ivIntensity1, ImageView ivIntensity2,
      ImageView ivIntensity3, ImageView ivIntensity4, ImageView ivShare, LinearLayout llCourseInfo,
      LinearLayout llOperation, RecyclerView recyclerViewPicture, RecyclerView recyclerViewTags,
      SmartRefreshLayout refreshLayout, TextView tvCourseName, TextView tvIntentsity,
      TextView tvIntroduct, TextView tvLatest, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerArcView = bannerArcView;
    this.includeTitle = includeTitle;
    this.iv = iv;
    this.ivBackground = ivBackground;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivIntensity4 = ivIntensity4;
    this.ivShare = ivShare;
    this.llCourseInfo = llCourseInfo;
    this.llOperation = llOperation;
    this.recyclerViewPicture = recyclerViewPicture;
    this.recyclerViewTags = recyclerViewTags;
    this.refreshLayout = refreshLayout;
    this.tvCourseName = tvCourseName;
    this.tvIntentsity = tvIntentsity;
    this.tvIntroduct = tvIntroduct;
    this.tvLatest = tvLatest;
    this.tvStart = tvStart;
  }

  /**
   * Abstract, so storing the value and any rebind it triggers are left to the concrete subclass;
   * null is accepted.
   */
  public abstract void setCourseViewModel(@Nullable CourseDetails courseViewModel);

  @Nullable
  public CourseDetails getCourseViewModel() {
    return mCourseViewModel;
  }

  @NonNull
  public static CourseFragmentUpcomingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentUpcomingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view.
    return ViewDataBinding.<CourseFragmentUpcomingDetailsBinding>inflateInternal(inflater, R.layout.course_fragment_upcoming_details, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentUpcomingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentUpcomingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<CourseFragmentUpcomingDetailsBinding>inflateInternal(inflater, R.layout.course_fragment_upcoming_details, null, false, component);
  }

  public static CourseFragmentUpcomingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentUpcomingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from course_fragment_upcoming_details, since that
    // layout id drives the lookup.
    return (CourseFragmentUpcomingDetailsBinding)bind(component, view, R.layout.course_fragment_upcoming_details);
  }
}
