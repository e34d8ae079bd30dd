/*
 * Declares the typed view references and the view-model slot for the
 * course_fragment_video_no_equipment layout, plus static entry points that create or attach a
 * binding for it. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call inflateInternal with this layout's id. bind
 * does the same for a view that is already inflated. Subclasses receive the views through the
 * protected constructor and must implement setViewModel.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.view.ScreencastSelectionNewView;
import com.ellarix.common.view.VideoBookMarkView;
import com.ellarix.common.view.VideoCastScreenView;
import com.ellarix.common.view.VideoLoadingBoxView;
import com.ellarix.common.view.VideoMoreSettingsView;
import com.ellarix.common.view.VideoPlaybackStatusView;
import com.ellarix.common.view.video.GSYExoSubTitleVideoView;
import com.ellarix.course.R;
import com.ellarix.course.ui.videonoequipment.VideoNoEquipmentViewModel;

public abstract class CourseFragmentVideoNoEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout control;

  @NonNull
  public final GSYExoSubTitleVideoView detailPlayer;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ScreencastSelectionNewView screencastSelectionView;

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

  /**
   * Returned by getViewModel; the base class never assigns it, and setting it is left to the
   * subclass's setViewModel.
   */
  @Bindable
  protected VideoNoEquipmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view reference arrives already cast by the caller and is stored exactly as given.
   */
  protected CourseFragmentVideoNoEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout control, GSYExoSubTitleVideoView detailPlayer,
      ImageView ivThumb, ScreencastSelectionNewView screencastSelectionView,
      VideoBookMarkView videoBookMarkView, VideoCastScreenView videoCastScreenView,
      VideoLoadingBoxView videoLoadingBoxView, VideoMoreSettingsView videoMoreSettingsView,
      VideoPlaybackStatusView videoPlaybackStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.control = control;
    this.detailPlayer = detailPlayer;
    this.ivThumb = ivThumb;
    this.screencastSelectionView = screencastSelectionView;
    this.videoBookMarkView = videoBookMarkView;
    this.videoCastScreenView = videoCastScreenView;
    this.videoLoadingBoxView = videoLoadingBoxView;
    this.videoMoreSettingsView = videoMoreSettingsView;
    this.videoPlaybackStatusView = videoPlaybackStatusView;
  }

  public abstract void setViewModel(@Nullable VideoNoEquipmentViewModel viewModel);

  @Nullable
  public VideoNoEquipmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null. Following LayoutInflater, the new view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static CourseFragmentVideoNoEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentVideoNoEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentVideoNoEquipmentBinding>inflateInternal(inflater, R.layout.course_fragment_video_no_equipment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent is used when inflating the root.
   */
  @NonNull
  public static CourseFragmentVideoNoEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentVideoNoEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentVideoNoEquipmentBinding>inflateInternal(inflater, R.layout.course_fragment_video_no_equipment, null, false, component);
  }

  public static CourseFragmentVideoNoEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call made with this layout's id to this binding type.
   */
  @Deprecated
  public static CourseFragmentVideoNoEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CourseFragmentVideoNoEquipmentBinding)bind(component, view, R.layout.course_fragment_video_no_equipment);
  }
}
