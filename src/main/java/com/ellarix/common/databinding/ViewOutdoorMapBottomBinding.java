package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.HJProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the view_outdoor_map_bottom layout, all final and annotated non-null. stop is an
 * HJProgressButton while stopIv is a separate ImageView.
 */
public abstract class ViewOutdoorMapBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonParentControl;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView firstStart;

  @NonNull
  public final LinearLayout longPressStop;

  @NonNull
  public final ImageView map;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final SeekBar progressVolume;

  @NonNull
  public final ImageView start;

  @NonNull
  public final HJProgressButton stop;

  @NonNull
  public final ImageView stopIv;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView wordPlate;

  /**
   * Six ImageViews are passed by position, so swapping start and pause compiles yet wires each
   * field to the other button. The argument named view is a plain View, so a view of any type fits
   * there; keep the order matching the field list.
   */
  protected ViewOutdoorMapBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonParentControl, CircleImageView circleImageView, ImageView firstStart,
      LinearLayout longPressStop, ImageView map, ImageView pause, SeekBar progressVolume,
      ImageView start, HJProgressButton stop, ImageView stopIv, TextView totalTime, View view,
      ImageView wordPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonParentControl = buttonParentControl;
    this.circleImageView = circleImageView;
    this.firstStart = firstStart;
    this.longPressStop = longPressStop;
    this.map = map;
    this.pause = pause;
    this.progressVolume = progressVolume;
    this.start = start;
    this.stop = stop;
    this.stopIv = stopIv;
    this.totalTime = totalTime;
    this.view = view;
    this.wordPlate = wordPlate;
  }

  @NonNull
  public static ViewOutdoorMapBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the LayoutInflater that is used to inflate the layout.
   * It is NOT RECOMMENDED to use this method unless there is another Layout overriding
   * the one provided by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ViewOutdoorMapBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, even if attachToRoot is true.
    return ViewDataBinding.<ViewOutdoorMapBottomBinding>inflateInternal(inflater, R.layout.view_outdoor_map_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOutdoorMapBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the LayoutInflater that is used to inflate the layout.
   * It is NOT RECOMMENDED to use this method unless there is another Layout overriding
   * the one provided by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ViewOutdoorMapBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ViewOutdoorMapBottomBinding>inflateInternal(inflater, R.layout.view_outdoor_map_bottom, null, false, component);
  }

  public static ViewOutdoorMapBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an extra Component parameter that is NOT RECOMMENDED
   * to be used unless there is another layout overriding the one provided
   * by the Data Binding Library.
   */
  @Deprecated
  public static ViewOutdoorMapBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_outdoor_map_bottom layout; the result is cast to this
    // type.
    return (ViewOutdoorMapBottomBinding)bind(component, view, R.layout.view_outdoor_map_bottom);
  }
}
