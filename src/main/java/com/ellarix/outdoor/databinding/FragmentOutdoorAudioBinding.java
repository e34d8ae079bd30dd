/*
 * Gives typed access to seven views of the outdoor audio fragment layout, among them the map
 * container, heart-rate view, countdown, progress bar and end view, and holds the
 * OutdoorFreedomModel bound to it. The static inflate and bind overloads all resolve to
 * ViewDataBinding calls with the same layout id. Those without a component pass DataBindingUtil's
 * default. The view-model setter is left to the concrete subclass, which stores the value that
 * getViewModel then returns.
 */
package com.ellarix.outdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.view.BottomViewableView;
import com.ellarix.common.view.HeartRateNewView;
import com.ellarix.common.view.ProgressBarView;
import com.ellarix.common.view.SportsCountdownView;
import com.ellarix.common.view.SportsEndView;
import com.ellarix.outdoor.ui.outdoorfreedom.OutdoorFreedomModel;

public abstract class FragmentOutdoorAudioBinding extends ViewDataBinding {
  @NonNull
  public final BottomViewableView bottomViewableView;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final HeartRateNewView outdoorHeartRateView;

  @NonNull
  public final ImageView positioning;

  @NonNull
  public final ProgressBarView progressBarView;

  @NonNull
  public final SportsCountdownView sportsCountdownView;

  @NonNull
  public final SportsEndView sportsEndView;

  @Bindable
  protected OutdoorFreedomModel mViewModel;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order in
   * its mapped array.
   */
  protected FragmentOutdoorAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomViewableView bottomViewableView, FrameLayout frameMap,
      HeartRateNewView outdoorHeartRateView, ImageView positioning, ProgressBarView progressBarView,
      SportsCountdownView sportsCountdownView, SportsEndView sportsEndView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewableView = bottomViewableView;
    this.frameMap = frameMap;
    this.outdoorHeartRateView = outdoorHeartRateView;
    this.positioning = positioning;
    this.progressBarView = progressBarView;
    this.sportsCountdownView = sportsCountdownView;
    this.sportsEndView = sportsEndView;
  }

  @NonNull
  public static FragmentOutdoorAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutdoorAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_outdoor_audio and returns its binding. When attachToRoot is true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentOutdoorAudioBinding>inflateInternal(inflater, com.ellarix.outdoor.R.layout.fragment_outdoor_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutdoorAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutdoorAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached to a parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentOutdoorAudioBinding>inflateInternal(inflater, com.ellarix.outdoor.R.layout.fragment_outdoor_audio, null, false, component);
  }

  public static FragmentOutdoorAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutdoorAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOutdoorAudioBinding)bind(component, view, com.ellarix.outdoor.R.layout.fragment_outdoor_audio);
  }

  /**
   * Implemented by the subclass; setVariable with BR.viewModel also ends here.
   */
  public abstract void setViewModel(@Nullable OutdoorFreedomModel viewModel);

  @Nullable
  public OutdoorFreedomModel getViewModel() {
    return mViewModel;
  }
}
