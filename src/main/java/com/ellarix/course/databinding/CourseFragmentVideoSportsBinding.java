/*
 * Holds a typed reference to each id-bearing view of the course_fragment_video_sports layout, plus
 * a bindable VideoSportsViewModel slot, and offers static entry points that inflate or bind that
 * layout. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and forward to the overloads that take one. Those pass this layout's id to
 * ViewDataBinding. A concrete subclass finds the views in the inflated tree and hands them to the
 * protected constructor, so every view field is fixed once construction ends. setViewModel is left
 * to that subclass, while getViewModel only reads the shared mViewModel field.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.ellarix.common.dialog.HorizontalEquipmentControlView;
import com.ellarix.common.view.ActionExplanationView;
import com.ellarix.common.view.CoolingDownView;
import com.ellarix.common.view.ScreencastSelectionNewView;
import com.ellarix.common.view.VideoBookMarkView;
import com.ellarix.common.view.VideoCastScreenView;
import com.ellarix.common.view.VideoDataDisplaylView;
import com.ellarix.common.view.VideoLoadingBoxView;
import com.ellarix.common.view.VideoMoreSettingsView;
import com.ellarix.common.view.VideoPlaybackStatusView;
import com.ellarix.common.view.VideoRankinglView;
import com.ellarix.common.view.linechart.LineChart;
import com.ellarix.common.view.video.GSYExoSubTitleVideoView;
import com.ellarix.course.R;
import com.ellarix.course.ui.videosports.VideoSportsViewModel;

/**
 * Abstract so that view lookup and rebinding live in a subclass; callers obtain instances through
 * inflate or bind, never by calling the constructor directly.
 */
public abstract class CourseFragmentVideoSportsBinding extends ViewDataBinding {
  /**
   * Each view field below is final and NonNull, assigned once in the constructor from the view the
   * subclass found for the matching id.
   */
  @NonNull
  public final ActionExplanationView actionExplanationView;

  @NonNull
  public final ConstraintLayout clLineChartView;

  @NonNull
  public final ConstraintLayout control;

  @NonNull
  public final CoolingDownView coolingDownView;

  @NonNull
  public final VideoDataDisplaylView dataDisplaylView;

  @NonNull
  public final GSYExoSubTitleVideoView detailPlayer;

  @NonNull
  public final HorizontalEquipmentControlView equipmentControlView;

  @NonNull
  public final FrameLayout flGuide1;

  @NonNull
  public final FrameLayout flGuide2;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LineChart mBarcharts;

  @NonNull
  public final ConstraintLayout rankingFather;

  @NonNull
  public final RelativeLayout rlGuide1;

  @NonNull
  public final RelativeLayout rlGuide2;

  @NonNull
  public final ScreencastSelectionNewView screencastSelectionView;

  @NonNull
  public final TextView tvElevation;

  @NonNull
  public final TextView tvInline;

  @NonNull
  public final TextView tvInlineTitle;

  @NonNull
  public final TextView tvVideoPlaySeed;

  @NonNull
  public final VideoBookMarkView videoBookMarkView;

  @NonNull
  public final VideoCastScreenView videoCastScreenView;

  @NonNull
  public final VideoLoadingBoxView videoLoadingBoxView;

  @NonNull
  public final VideoMoreSettingsView videoMoreSettingsView;

  @NonNull
  public final VideoPlaybackStatusView videoPlaybackStatusView;

  @NonNull
  public final VideoRankinglView videoRankinglView;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View viewBreathe;

  @NonNull
  public final ConstraintLayout volumeControlParent;

  /**
   * Bindable so layout expressions can refer to it as viewModel; it stays null until setViewModel
   * is given a non-null model.
   */
  @Bindable
  protected VideoSportsViewModel mViewModel;

  /**
   * The view arguments follow the alphabetical order of the fields. A subclass must pass them in
   * exactly this order, because several share a type (four ConstraintLayout, four TextView). A
   * swapped pair would still compile but wire the wrong view to a field.
   */
  protected CourseFragmentVideoSportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionExplanationView actionExplanationView,
      ConstraintLayout clLineChartView, ConstraintLayout control, CoolingDownView coolingDownView,
      VideoDataDisplaylView dataDisplaylView, GSYExoSubTitleVideoView detailPlayer,
      HorizontalEquipmentControlView equipmentControlView, FrameLayout flGuide1, FrameLayout flGuide2,
      ImageView ivGuide1, LinearLayout llControls, LineChart mBarcharts,
      ConstraintLayout rankingFather, RelativeLayout rlGuide1, RelativeLayout rlGuide2,
      ScreencastSelectionNewView screencastSelectionView, TextView tvElevation, TextView tvInline,
      TextView tvInlineTitle, TextView tvVideoPlaySeed, VideoBookMarkView videoBookMarkView,
      VideoCastScreenView videoCastScreenView, VideoLoadingBoxView videoLoadingBoxView,
      VideoMoreSettingsView videoMoreSettingsView, VideoPlaybackStatusView videoPlaybackStatusView,
      VideoRankinglView videoRankinglView, View viewBreathe, ConstraintLayout volumeControlParent) {
    // Must run first: the base class stores the component and root and sizes its tracking for
    // _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionExplanationView = actionExplanationView;
    this.clLineChartView = clLineChartView;
    this.control = control;
    this.coolingDownView = coolingDownView;
    this.dataDisplaylView = dataDisplaylView;
    this.detailPlayer = detailPlayer;
    this.equipmentControlView = equipmentControlView;
    this.flGuide1 = flGuide1;
    this.flGuide2 = flGuide2;
    this.ivGuide1 = ivGuide1;
    this.llControls = llControls;
    this.mBarcharts = mBarcharts;
    this.rankingFather = rankingFather;
    this.rlGuide1 = rlGuide1;
    this.rlGuide2 = rlGuide2;
    this.screencastSelectionView = screencastSelectionView;
    this.tvElevation = tvElevation;
    this.tvInline = tvInline;
    this.tvInlineTitle = tvInlineTitle;
    this.tvVideoPlaySeed = tvVideoPlaySeed;
    this.videoBookMarkView = videoBookMarkView;
    this.videoCastScreenView = videoCastScreenView;
    this.videoLoadingBoxView = videoLoadingBoxView;
    this.videoMoreSettingsView = videoMoreSettingsView;
    this.videoPlaybackStatusView = videoPlaybackStatusView;
    this.videoRankinglView = videoRankinglView;
    this.viewBreathe = viewBreathe;
    this.volumeControlParent = volumeControlParent;
  }

  /**
   * The concrete subclass decides how the model is stored and whether storing it schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable VideoSportsViewModel viewModel);

  @Nullable
  public VideoSportsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CourseFragmentVideoSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentVideoSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class. When attachToRoot is false, root only
    // supplies layout params and the new view is not added to it.
    return ViewDataBinding.<CourseFragmentVideoSportsBinding>inflateInternal(inflater, R.layout.course_fragment_video_sports, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentVideoSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentVideoSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have no parent to build
    // LayoutParams from.
    return ViewDataBinding.<CourseFragmentVideoSportsBinding>inflateInternal(inflater, R.layout.course_fragment_video_sports, null, false, component);
  }

  @NonNull
  public static CourseFragmentVideoSportsBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, for example one a fragment received from
    // another inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentVideoSportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from course_fragment_video_sports, since that layout id
    // decides which binding class is returned.
    return (CourseFragmentVideoSportsBinding)bind(component, view, R.layout.course_fragment_video_sports);
  }
}
