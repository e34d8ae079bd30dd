/*
 * Exposes the views of the sports list-video layout as final fields, together with a bindable view
 * model. The subclass constructor supplies each view exactly once. The static inflate and bind
 * methods are the only ways shown to get an instance: one inflates the
 * course_fragment_list_video_sports layout, the other wraps a view already inflated from it. Both
 * go through ViewDataBinding, which chooses the concrete class for that layout id. The model can
 * only be written through the abstract setter, and the getter returns whatever was last stored.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.ellarix.common.view.ListVideoPlaybackStatusView;
import com.ellarix.common.view.ListVideoThumbView;
import com.ellarix.common.view.ScreencastSelectionNewView;
import com.ellarix.common.view.VideoBookMarkView;
import com.ellarix.common.view.VideoCastScreenView;
import com.ellarix.common.view.VideoDataDisplaylViewNew;
import com.ellarix.common.view.VideoLoadingBoxView;
import com.ellarix.common.view.VideoMoreSettingsView;
import com.ellarix.common.view.VideoRankinglView;
import com.ellarix.common.view.video.listvideo.GSYExo2PlayerView;
import com.ellarix.course.R;
import com.ellarix.course.ui.videosports.ListVideoVideoSportsViewModel;

public abstract class CourseFragmentListVideoSportsBinding extends ViewDataBinding {
  @NonNull
  public final ActionExplanationView actionExplanationView;

  /**
   * The field is typed ConstraintLayout, and two other fields share that type, so only the
   * constructor's argument order tells them apart.
   */
  @NonNull
  public final ConstraintLayout control;

  @NonNull
  public final CoolingDownView coolingDownView;

  @NonNull
  public final VideoDataDisplaylViewNew dataDisplaylView;

  /**
   * This is the LinearLayout wrapper, distinct from the dataDisplaylView field declared above it.
   */
  @NonNull
  public final LinearLayout dataDisplaylViewLl;

  @NonNull
  public final GSYExo2PlayerView detailPlayer;

  @NonNull
  public final HorizontalEquipmentControlView equipmentControlView;

  @NonNull
  public final ListVideoThumbView listVideoThumbView;

  @NonNull
  public final ConstraintLayout rankingFather;

  @NonNull
  public final ScreencastSelectionNewView screencastSelectionView;

  /**
   * This is a plain TextView. Unlike the custom views around it, it is typed only as TextView.
   */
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
  public final ListVideoPlaybackStatusView videoPlaybackStatusView;

  @NonNull
  public final VideoRankinglView videoRankinglView;

  @NonNull
  public final ConstraintLayout volumeControlParent;

  /**
   * The field is protected so the subclass setter can assign it. The Bindable annotation marks it
   * as a layout variable, and it stays null until a model is set.
   */
  @Bindable
  protected ListVideoVideoSportsViewModel mViewModel;

  /**
   * The parameters are alphabetical by field name, and the subclass must pass views in exactly
   * this order. Three ConstraintLayout parameters (control, rankingFather, volumeControlParent)
   * share a type, so swapping any of them would compile but wire the wrong view.
   */
  protected CourseFragmentListVideoSportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionExplanationView actionExplanationView,
      ConstraintLayout control, CoolingDownView coolingDownView,
      VideoDataDisplaylViewNew dataDisplaylView, LinearLayout dataDisplaylViewLl,
      GSYExo2PlayerView detailPlayer, HorizontalEquipmentControlView equipmentControlView,
      ListVideoThumbView listVideoThumbView, ConstraintLayout rankingFather,
      ScreencastSelectionNewView screencastSelectionView, TextView tvVideoPlaySeed,
      VideoBookMarkView videoBookMarkView, VideoCastScreenView videoCastScreenView,
      VideoLoadingBoxView videoLoadingBoxView, VideoMoreSettingsView videoMoreSettingsView,
      ListVideoPlaybackStatusView videoPlaybackStatusView, VideoRankinglView videoRankinglView,
      ConstraintLayout volumeControlParent) {
    // _localFieldCount sizes the parent's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionExplanationView = actionExplanationView;
    this.control = control;
    this.coolingDownView = coolingDownView;
    this.dataDisplaylView = dataDisplaylView;
    this.dataDisplaylViewLl = dataDisplaylViewLl;
    this.detailPlayer = detailPlayer;
    this.equipmentControlView = equipmentControlView;
    this.listVideoThumbView = listVideoThumbView;
    this.rankingFather = rankingFather;
    this.screencastSelectionView = screencastSelectionView;
    this.tvVideoPlaySeed = tvVideoPlaySeed;
    this.videoBookMarkView = videoBookMarkView;
    this.videoCastScreenView = videoCastScreenView;
    this.videoLoadingBoxView = videoLoadingBoxView;
    this.videoMoreSettingsView = videoMoreSettingsView;
    this.videoPlaybackStatusView = videoPlaybackStatusView;
    this.videoRankinglView = videoRankinglView;
    this.volumeControlParent = volumeControlParent;
  }

  /**
   * The subclass decides whether storing a model also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable ListVideoVideoSportsViewModel viewModel);

  @Nullable
  public ListVideoVideoSportsViewModel getViewModel() {
    // This returns the last stored model, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static CourseFragmentListVideoSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil's process-wide setting.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentListVideoSportsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // There is no parent and attachToRoot is false, so the root gets no layout params from a
    // parent until a caller adds it somewhere.
    return ViewDataBinding.<CourseFragmentListVideoSportsBinding>inflateInternal(inflater, R.layout.course_fragment_list_video_sports, null, false, component);
  }

  @NonNull
  public static CourseFragmentListVideoSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentListVideoSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<CourseFragmentListVideoSportsBinding>inflateInternal(inflater, R.layout.course_fragment_list_video_sports, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentListVideoSportsBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentListVideoSportsBinding bind(@NonNull View view, Object component) {
    // The layout resource id is what lets ViewDataBinding pick this layout's binding class, and
    // the cast depends on that match.
    return (CourseFragmentListVideoSportsBinding)bind(component, view, R.layout.course_fragment_list_video_sports);
  }
}
