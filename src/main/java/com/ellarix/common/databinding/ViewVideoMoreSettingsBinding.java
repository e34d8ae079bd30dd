/*
 * Holds typed references to the views of the view_video_more_settings layout, among them two check
 * boxes, two seek bars and two constraint layouts, so callers reach each view without
 * findViewById. Callers get an instance in one of two ways. The static inflate methods inflate
 * that layout and return its binding, and bind wraps a view already inflated from it. Both paths
 * go through ViewDataBinding, and the concrete subclass fills every final field once in its
 * constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewVideoMoreSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout childParent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView elevation;

  @NonNull
  public final CheckBox elevationCheckBox;

  @NonNull
  public final ImageView musicMike;

  @NonNull
  public final TextView musicProportion;

  /**
   * The layout's root view; the subclass takes it from slot 0 of the mapped views array.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SeekBar systemProgress;

  @NonNull
  public final TextView systemVolume;

  @NonNull
  public final SeekBar trainerProgress;

  @NonNull
  public final TextView trainerProportion;

  @NonNull
  public final TextView trainerVolume;

  @NonNull
  public final TextView volumeEqualizerInstruction;

  /**
   * Stores the views in the order given; _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0 because it observes no fields.
   */
  protected ViewVideoMoreSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout childParent, ImageView close, TextView elevation,
      CheckBox elevationCheckBox, ImageView musicMike, TextView musicProportion,
      ConstraintLayout parent, TextView subtitle, SeekBar systemProgress, TextView systemVolume,
      SeekBar trainerProgress, TextView trainerProportion, TextView trainerVolume,
      TextView volumeEqualizerInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.childParent = childParent;
    this.close = close;
    this.elevation = elevation;
    this.elevationCheckBox = elevationCheckBox;
    this.musicMike = musicMike;
    this.musicProportion = musicProportion;
    this.parent = parent;
    this.subtitle = subtitle;
    this.systemProgress = systemProgress;
    this.systemVolume = systemVolume;
    this.trainerProgress = trainerProgress;
    this.trainerProportion = trainerProportion;
    this.trainerVolume = trainerVolume;
    this.volumeEqualizerInstruction = volumeEqualizerInstruction;
  }

  @NonNull
  public static ViewVideoMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds process-wide, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root the top view's
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ViewVideoMoreSettingsBinding>inflateInternal(inflater, R.layout.view_video_more_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoMoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewVideoMoreSettingsBinding>inflateInternal(inflater, R.layout.view_video_more_settings, null, false, component);
  }

  public static ViewVideoMoreSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoMoreSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick the binding class for this layout; the cast assumes the
    // view was inflated from view_video_more_settings.
    return (ViewVideoMoreSettingsBinding)bind(component, view, R.layout.view_video_more_settings);
  }
}
