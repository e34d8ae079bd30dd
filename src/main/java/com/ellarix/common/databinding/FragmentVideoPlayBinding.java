/*
 * Gives typed, final references to the fourteen views of the fragment_video_play layout, plus
 * static factories that produce them. A caller either inflates the layout through an inflate
 * overload or wraps an already inflated hierarchy through bind. Both paths end in ViewDataBinding,
 * which creates a concrete subclass and hands the views to the protected constructor. The class
 * has no @Bindable field, so the object only holds view references and carries no data of its own.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.video.custom.CustomRenderVideoPlayer;

public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final CustomRenderVideoPlayer detailPlayer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureRight;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewClickMask;

  @NonNull
  public final View viewTop;

  /**
   * Each view argument is stored once in a final field, so the references never change for the
   * life of the binding. _localFieldCount is passed untouched to the base class, which uses it to
   * size its table of observed fields.
   */
  protected FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, CustomRenderVideoPlayer detailPlayer, ImageView ivBack, ImageView ivMute,
      ImageView ivStatus, ImageView ivThumb, ImageView pictureLeftBack, TextView pictureRight,
      TextView pictureTitle, RelativeLayout rlAlbum, RelativeLayout titleBar, View viewBg,
      View viewClickMask, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.detailPlayer = detailPlayer;
    this.ivBack = ivBack;
    this.ivMute = ivMute;
    this.ivStatus = ivStatus;
    this.ivThumb = ivThumb;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureRight = pictureRight;
    this.pictureTitle = pictureTitle;
    this.rlAlbum = rlAlbum;
    this.titleBar = titleBar;
    this.viewBg = viewBg;
    this.viewClickMask = viewClickMask;
    this.viewTop = viewTop;
  }

  /**
   * Uses the component registered through DataBindingUtil, so callers need not supply one. With
   * attachToRoot false, the parent only lends layout parameters and the new root is not added to
   * it.
   */
  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_video_play and returns the binding built for its root. The
    // component is forwarded as is and may be null.
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays detached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout's hierarchy instead of inflating a new one.
   */
  public static FragmentVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while R.layout.fragment_video_play maps to this binding type.
    return (FragmentVideoPlayBinding)bind(component, view, R.layout.fragment_video_play);
  }
}
