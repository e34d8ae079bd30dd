/*
 * Gives typed access to sixteen views of the outdoor challenge fragment layout and holds the
 * OutdoorChallengeViewMode bound to it. The views include the map frame, heart-rate view, tab
 * indicator, equipment control panel, sports information panel and several pause, proceed and stop
 * icons. The static inflate and bind overloads all resolve to ViewDataBinding calls with the
 * fragment_outdoor_challenge layout id, passing DataBindingUtil's default component when none is
 * given. Setting the view model is abstract here. The concrete subclass stores it, observes two of
 * its LiveData values and switches the visibility of some of these views.
 */
package com.ellarix.outdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.dialog.HorizontalEquipmentControlView;
import com.ellarix.common.view.HeartRateView;
import com.ellarix.common.view.SportsInformationUsedView;
import com.ellarix.outdoor.ui.outdoorchallenge.OutdoorChallengeViewMode;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentOutdoorChallengeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout controlLl;

  @NonNull
  public final ImageView controlPause;

  @NonNull
  public final ImageView controlProceed;

  @NonNull
  public final ImageView controlStop;

  /**
   * Its visibility follows the view model's displayVisualItems: GONE when it holds true, VISIBLE
   * when it is false or null.
   */
  @NonNull
  public final HorizontalEquipmentControlView equipmentControlView;

  @NonNull
  public final FrameLayout frameMap;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final HeartRateView outdoorHeartRateView;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView proceed;

  /**
   * Shown while layoutStatus holds true and hidden otherwise, the opposite of unfold.
   */
  @NonNull
  public final ImageView putAway;

  /**
   * Shown only while displayVisualItems holds true, the opposite of equipmentControlView.
   */
  @NonNull
  public final SportsInformationUsedView sportsInformationView;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final ImageView unfold;

  @NonNull
  public final View view;

  @Bindable
  protected OutdoorChallengeViewMode mViewModel;

  /**
   * Receives the views the subclass casts out of its 19-slot array. The subclass passes 2 for
   * _localFieldCount, one for each observed LiveData.
   */
  protected FragmentOutdoorChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ConstraintLayout controlLl,
      ImageView controlPause, ImageView controlProceed, ImageView controlStop,
      HorizontalEquipmentControlView equipmentControlView, FrameLayout frameMap,
      MagicIndicator magicIndicator, HeartRateView outdoorHeartRateView, ImageView pause,
      ImageView proceed, ImageView putAway, SportsInformationUsedView sportsInformationView,
      ImageView stop, ImageView unfold, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.controlLl = controlLl;
    this.controlPause = controlPause;
    this.controlProceed = controlProceed;
    this.controlStop = controlStop;
    this.equipmentControlView = equipmentControlView;
    this.frameMap = frameMap;
    this.magicIndicator = magicIndicator;
    this.outdoorHeartRateView = outdoorHeartRateView;
    this.pause = pause;
    this.proceed = proceed;
    this.putAway = putAway;
    this.sportsInformationView = sportsInformationView;
    this.stop = stop;
    this.unfold = unfold;
    this.view = view;
  }

  @NonNull
  public static FragmentOutdoorChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutdoorChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below. When attachToRoot is true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentOutdoorChallengeBinding>inflateInternal(inflater, com.ellarix.outdoor.R.layout.fragment_outdoor_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutdoorChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutdoorChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOutdoorChallengeBinding>inflateInternal(inflater, com.ellarix.outdoor.R.layout.fragment_outdoor_challenge, null, false, component);
  }

  public static FragmentOutdoorChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutdoorChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the fragment_outdoor_challenge layout.
    return (FragmentOutdoorChallengeBinding)bind(component, view, com.ellarix.outdoor.R.layout.fragment_outdoor_challenge);
  }

  /**
   * Implemented by the subclass, which also marks bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OutdoorChallengeViewMode viewModel);

  @Nullable
  public OutdoorChallengeViewMode getViewModel() {
    return mViewModel;
  }
}
