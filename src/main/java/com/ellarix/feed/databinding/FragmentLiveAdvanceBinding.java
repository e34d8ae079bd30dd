/*
 * Declares the typed view holder for the live advance fragment layout, with one public final
 * reference per view that has an id, plus the nested binding of its included title bar. A concrete
 * subclass fills these fields through the protected constructor once the layout has been mapped.
 * The static methods are the ways to get an instance: inflate builds a new tree from
 * fragment_live_advance, and bind wraps a tree already inflated from it. The overloads without a
 * component pass the default component from DataBindingUtil.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.databinding.IncludeBaseTitleBinding;
import com.ellarix.common.view.BannerArcView;
import com.ellarix.feed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentLiveAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final BannerArcView bannerArcView;

  /**
   * A Guideline only positions siblings inside a ConstraintLayout and draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * This is the binding object of the included title layout, not a view; the title's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeBaseTitleBinding title;

  @NonNull
  public final TextView tvCountMeIn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIntroduct;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and many share a type, so a subclass that passes two TextViews, or
   * the three numbered avatars, in the wrong order still compiles and silently mislabels views.
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected FragmentLiveAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerArcView bannerArcView, Guideline guideline2, CircleImageView ivAvatar,
      CircleImageView ivAvatar1, CircleImageView ivAvatar2, CircleImageView ivAvatar3,
      ImageView ivBackground, ImageView ivTrainerIcon, LinearLayout llOperation,
      LinearLayout statusLayout, IncludeBaseTitleBinding title, TextView tvCountMeIn, TextView tvDate,
      TextView tvFollow, TextView tvIntroduct, TextView tvLatest, TextView tvNickname,
      TextView tvPersonNumber, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerArcView = bannerArcView;
    this.guideline2 = guideline2;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivBackground = ivBackground;
    this.ivTrainerIcon = ivTrainerIcon;
    this.llOperation = llOperation;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvCountMeIn = tvCountMeIn;
    this.tvDate = tvDate;
    this.tvFollow = tvFollow;
    this.tvIntroduct = tvIntroduct;
    this.tvLatest = tvLatest;
    this.tvNickname = tvNickname;
    this.tvPersonNumber = tvPersonNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLiveAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only to build
    // the layout params of the tree's root.
    return ViewDataBinding.<FragmentLiveAdvanceBinding>inflateInternal(inflater, R.layout.fragment_live_advance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the layout_
    // attributes on its root element get no LayoutParams until it is added somewhere.
    return ViewDataBinding.<FragmentLiveAdvanceBinding>inflateInternal(inflater, R.layout.fragment_live_advance, null, false, component);
  }

  /**
   * Use this for a tree that has already been inflated from fragment_live_advance, so it is not
   * inflated a second time.
   */
  public static FragmentLiveAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_live_advance, and the result is cast to this type.
    return (FragmentLiveAdvanceBinding)bind(component, view, R.layout.fragment_live_advance);
  }
}
