/*
 * Holds the two views of home_layout_challenges_banner_item_view and the ChallengeListItemBean
 * shown in it, with static inflate and bind factories that route through ViewDataBinding to a
 * concrete subclass. The bean arrives through the abstract setBannerViewModel. The implementing
 * subclass records it in mBannerViewModel and schedules a rebind. getBannerViewModel returns the
 * last bean set, or null before any set.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean;

public abstract class HomeLayoutChallengesBannerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bannerImage;

  @NonNull
  public final ImageView ic;

  /**
   * Written only by the subclass setter, then read back by getBannerViewModel and by the binding
   * pass.
   */
  @Bindable
  protected ChallengeListItemBean mBannerViewModel;

  /**
   * Both views are stored once in final fields and never replaced.
   */
  protected HomeLayoutChallengesBannerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bannerImage, ImageView ic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.ic = ic;
  }

  public abstract void setBannerViewModel(@Nullable ChallengeListItemBean bannerViewModel);

  @Nullable
  public ChallengeListItemBean getBannerViewModel() {
    return mBannerViewModel;
  }

  /**
   * Default-component overload; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static HomeLayoutChallengesBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutChallengesBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner item layout and returns its binding; component may be null.
    return ViewDataBinding.<HomeLayoutChallengesBannerItemViewBinding>inflateInternal(inflater, R.layout.home_layout_challenges_banner_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutChallengesBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutChallengesBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutChallengesBannerItemViewBinding>inflateInternal(inflater, R.layout.home_layout_challenges_banner_item_view, null, false, component);
  }

  public static HomeLayoutChallengesBannerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutChallengesBannerItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while this layout id maps to this binding type.
    return (HomeLayoutChallengesBannerItemViewBinding)bind(component, view, R.layout.home_layout_challenges_banner_item_view);
  }
}
