/*
 * Gives typed access to the sixteen views of the fragment_indoor_audio layout, built either by
 * inflating that layout or by wrapping a view that already holds it. Each inflate or bind overload
 * without a component argument supplies DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin passes the layout id to ViewDataBinding, which returns a concrete
 * subclass. The subclass fills every field once through the protected constructor. The fields are
 * final, so the view references stay fixed for the life of the binding.
 */
package com.ellarix.indoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.ellarix.common.view.AudioHalfArcProgressView;
import com.ellarix.common.view.HJProgressNewButton;
import com.ellarix.common.view.HeartRateNewView;
import com.ellarix.common.view.ProgressBarView;
import com.ellarix.common.view.SportsEndView;
import com.ellarix.indoor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from a subclass; it declares no bindable variables, so all it
 * exposes is view references.
 */
public abstract class FragmentIndoorAudioBinding extends ViewDataBinding {
  @NonNull
  public final AudioHalfArcProgressView audioHalfArcProgressView;

  @NonNull
  public final ImageView bgCircleImageView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final TextView content;

  @NonNull
  public final RealtimeBlurView ivBg;

  @NonNull
  public final HeartRateNewView outdoorHeartRateView;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final ProgressBarView progressBarView;

  @NonNull
  public final SportsEndView sportsEndView;

  @NonNull
  public final ImageView start;

  @NonNull
  public final HJProgressNewButton stop;

  @NonNull
  public final ImageView stopIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalTime;

  /**
   * The view parameters come in alphabetical order of field name, not layout order.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentIndoorAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioHalfArcProgressView audioHalfArcProgressView, ImageView bgCircleImageView,
      CircleImageView circleImageView, ImageView collection, TextView content,
      RealtimeBlurView ivBg, HeartRateNewView outdoorHeartRateView, ImageView pause,
      TextView playTime, ProgressBarView progressBarView, SportsEndView sportsEndView,
      ImageView start, HJProgressNewButton stop, ImageView stopIv, TextView title,
      TextView totalTime) {
    // The base constructor must run first. Many parameters share a type, such as pause and start
    // as ImageView, so a caller that swaps their order compiles but wires the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioHalfArcProgressView = audioHalfArcProgressView;
    this.bgCircleImageView = bgCircleImageView;
    this.circleImageView = circleImageView;
    this.collection = collection;
    this.content = content;
    this.ivBg = ivBg;
    this.outdoorHeartRateView = outdoorHeartRateView;
    this.pause = pause;
    this.playTime = playTime;
    this.progressBarView = progressBarView;
    this.sportsEndView = sportsEndView;
    this.start = start;
    this.stop = stop;
    this.stopIv = stopIv;
    this.title = title;
    this.totalTime = totalTime;
  }

  /**
   * Keeps the caller's root and attach choice and adds the default component from DataBindingUtil,
   * which may be null.
   */
  @NonNull
  public static FragmentIndoorAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the following method instead to provide a DataBindingComponent.
   *   ViewDataBinding.inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
   *   @Nullable ViewGroup root,  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent).
   */
  @NonNull
  @Deprecated
  public static FragmentIndoorAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result of inflateInternal come back without a
    // cast. When attachToRoot is false, LayoutInflater uses root only for layout parameters and
    // leaves the new view detached.
    return ViewDataBinding.<FragmentIndoorAudioBinding>inflateInternal(inflater, R.layout.fragment_indoor_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentIndoorAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the following method instead to provide a DataBindingComponent.
   *   ViewDataBinding.inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
   *   @Nullable ViewGroup root,  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent).
   */
  @NonNull
  @Deprecated
  public static FragmentIndoorAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentIndoorAudioBinding>inflateInternal(inflater, R.layout.fragment_indoor_audio, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  @NonNull
  public static FragmentIndoorAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the following method instead to provide a DataBindingComponent.
   *   ViewDataBinding.bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent).
   */
  @Deprecated
  public static FragmentIndoorAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast holds
    // because that binding is a subclass of this type.
    return (FragmentIndoorAudioBinding)bind(component, view, R.layout.fragment_indoor_audio);
  }
}
