package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

/**
 * Holds the views of the view_outdoor_audio layout. All are final, set once, and annotated
 * non-null, so each must be present in the layout.
 */
public abstract class ViewOutdoorAudioBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final SeekBar progressVolume;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  /**
   * Four arguments are TextViews (content, playTime, title, totalTime). Reordering them still
   * compiles but silently binds fields to the wrong views, so keep the argument order matching the
   * field list.
   */
  protected ViewOutdoorAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ImageView collection, TextView content, TextView playTime,
      SeekBar progressVolume, TextView title, TextView totalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.collection = collection;
    this.content = content;
    this.playTime = playTime;
    this.progressVolume = progressVolume;
    this.title = title;
    this.totalTime = totalTime;
  }

  @NonNull
  public static ViewOutdoorAudioBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewOutdoorAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, even if attachToRoot is true.
    return ViewDataBinding.<ViewOutdoorAudioBinding>inflateInternal(inflater, R.layout.view_outdoor_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOutdoorAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the LayoutInflater that is used to inflate the layout.
   * It is NOT RECOMMENDED to use this method unless there is another Layout overriding
   * the one provided by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ViewOutdoorAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params that a parent would supply are not applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<ViewOutdoorAudioBinding>inflateInternal(inflater, R.layout.view_outdoor_audio, null, false, component);
  }

  public static ViewOutdoorAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an extra Component parameter that is NOT RECOMMENDED
   * to be used unless there is another layout overriding the one provided
   * by the Data Binding Library.
   */
  @Deprecated
  public static ViewOutdoorAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_outdoor_audio layout; the result is cast to this type.
    return (ViewOutdoorAudioBinding)bind(component, view, R.layout.view_outdoor_audio);
  }
}
