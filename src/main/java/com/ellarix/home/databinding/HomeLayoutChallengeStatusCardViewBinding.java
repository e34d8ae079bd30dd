/*
 * Gives typed access to a card layout whose single captured view is a BannerViewPager, and offers
 * static inflate and bind entry points for that layout. Every inflate overload ends in
 * inflateInternal with this layout id, and every bind overload ends in ViewDataBinding.bind. The
 * shorter forms pass DataBindingUtil's default component. The concrete subclass fills banner
 * through the protected constructor.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeLayoutChallengeStatusCardViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  protected HomeLayoutChallengeStatusCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    // banner is final and assigned once here, so it names the same pager for the binding's whole
    // life.
    this.banner = banner;
  }

  @NonNull
  public static HomeLayoutChallengeStatusCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, which is deprecated for callers but still does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link 
   * #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengeStatusCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<HomeLayoutChallengeStatusCardViewBinding>inflateInternal(inflater, R.layout.home_layout_challenge_status_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutChallengeStatusCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengeStatusCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<HomeLayoutChallengeStatusCardViewBinding>inflateInternal(inflater, R.layout.home_layout_challenge_status_card_view, null, false, component);
  }

  @NonNull
  public static HomeLayoutChallengeStatusCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengeStatusCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for an existing view, and the cast relies on that
    // view having been inflated from this layout.
    return (HomeLayoutChallengeStatusCardViewBinding)bind(component, view, R.layout.home_layout_challenge_status_card_view);
  }
}
