/*
 * Gives typed access to thirty views of the view_video_initial_loading layout. They include the
 * ImageViews pause, proceed, videoControl and volumeControl, a SeekBar and a ProgressBar, song
 * title, singer and image views, subtitle and heart-rate rows, and several ConstraintLayout
 * containers. A binding is obtained from an inflate overload, which builds a new tree from the
 * layout, or from bind, which wraps an existing tree. Both routes reach the protected constructor,
 * which assigns every view to a final field.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewVideoInitialLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout control;

  @NonNull
  public final TextView endOutwork;

  @NonNull
  public final LinearLayout functionButton;

  @NonNull
  public final TextView heartRate;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final LinearLayout llMoveInfo;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView proceed;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView realSceneDescription;

  @NonNull
  public final ConstraintLayout songFather;

  @NonNull
  public final ImageView songIv;

  @NonNull
  public final TextView songSinger;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final ImageView subtitle;

  @NonNull
  public final LinearLayout subtitleLl;

  /**
   * timeProgressBar is a SeekBar, so it takes touch input, while progressBar is a plain
   * ProgressBar.
   */
  @NonNull
  public final SeekBar timeProgressBar;

  @NonNull
  public final LinearLayout topControlLl;

  @NonNull
  public final LinearLayout topHeartLl;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ConstraintLayout transition;

  @NonNull
  public final TextView tvMoveDuration;

  @NonNull
  public final TextView tvMoveTime;

  @NonNull
  public final ConstraintLayout videoCl;

  @NonNull
  public final ImageView videoControl;

  @NonNull
  public final ImageView videoTv;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView volumeControl;

  /**
   * Receives the thirty views in alphabetical order of field name and stores each one unchanged.
   * Callers must pass them in exactly this order: many parameters share a type, such as the
   * ImageView and TextView arguments, so swapping two of them would still compile.
   */
  protected ViewVideoInitialLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout control, TextView endOutwork,
      LinearLayout functionButton, TextView heartRate, ImageView ivAfter, ImageView ivBefore,
      LinearLayout llMoveInfo, ConstraintLayout parent, ImageView pause, ImageView proceed,
      ProgressBar progressBar, TextView realSceneDescription, ConstraintLayout songFather,
      ImageView songIv, TextView songSinger, TextView songTitle, ImageView subtitle,
      LinearLayout subtitleLl, SeekBar timeProgressBar, LinearLayout topControlLl,
      LinearLayout topHeartLl, TextView totalTime, ConstraintLayout transition,
      TextView tvMoveDuration, TextView tvMoveTime, ConstraintLayout videoCl, ImageView videoControl,
      ImageView videoTv, View view, ImageView volumeControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.control = control;
    this.endOutwork = endOutwork;
    this.functionButton = functionButton;
    this.heartRate = heartRate;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.llMoveInfo = llMoveInfo;
    this.parent = parent;
    this.pause = pause;
    this.proceed = proceed;
    this.progressBar = progressBar;
    this.realSceneDescription = realSceneDescription;
    this.songFather = songFather;
    this.songIv = songIv;
    this.songSinger = songSinger;
    this.songTitle = songTitle;
    this.subtitle = subtitle;
    this.subtitleLl = subtitleLl;
    this.timeProgressBar = timeProgressBar;
    this.topControlLl = topControlLl;
    this.topHeartLl = topHeartLl;
    this.totalTime = totalTime;
    this.transition = transition;
    this.tvMoveDuration = tvMoveDuration;
    this.tvMoveTime = tvMoveTime;
    this.videoCl = videoCl;
    this.videoControl = videoControl;
    this.videoTv = videoTv;
    this.view = view;
    this.volumeControl = volumeControl;
  }

  @NonNull
  public static ViewVideoInitialLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, matching the one-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoInitialLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies only layout parameters for the
    // new tree.
    return ViewDataBinding.<ViewVideoInitialLoadingBinding>inflateInternal(inflater, R.layout.view_video_initial_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoInitialLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoInitialLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ViewVideoInitialLoadingBinding>inflateInternal(inflater, R.layout.view_video_initial_loading, null, false, component);
  }

  public static ViewVideoInitialLoadingBinding bind(@NonNull View view) {
    // The view should be the root of a view_video_initial_loading tree, because the lookup below
    // uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoInitialLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type. The layout id passed here ties the lookup to
    // view_video_initial_loading.
    return (ViewVideoInitialLoadingBinding)bind(component, view, R.layout.view_video_initial_loading);
  }
}
