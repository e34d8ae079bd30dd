/*
 * Exposes the five captured views of a challenges card (a banner pager, a view-all container and
 * three text views) and the static entry points that inflate or bind its layout. No model variable
 * is declared, so the binding holds views but fills none of them; callers set their contents
 * through these fields. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind. The forms without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeLayoutChallengesCardViewBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewChallenges;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvChallengesDescription;

  @NonNull
  public final TextView tvChallengesName;

  /**
   * The three TextView parameters share a type, so the subclass must pass them in this exact
   * order. Otherwise the title, name and description fields would point at the wrong views without
   * any compile error.
   */
  protected HomeLayoutChallengesCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerViewChallenges, LinearLayout llViewAll,
      TextView tvCardTitle, TextView tvChallengesDescription, TextView tvChallengesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewChallenges = bannerViewChallenges;
    this.llViewAll = llViewAll;
    this.tvCardTitle = tvCardTitle;
    this.tvChallengesDescription = tvChallengesDescription;
    this.tvChallengesName = tvChallengesName;
  }

  @NonNull
  public static HomeLayoutChallengesCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link 
   * #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengesCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params and the caller attaches the
    // root itself.
    return ViewDataBinding.<HomeLayoutChallengesCardViewBinding>inflateInternal(inflater, R.layout.home_layout_challenges_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutChallengesCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengesCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<HomeLayoutChallengesCardViewBinding>inflateInternal(inflater, R.layout.home_layout_challenges_card_view, null, false, component);
  }

  @NonNull
  public static HomeLayoutChallengesCardViewBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengesCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for an existing view, and the cast assumes the view
    // was inflated from this layout.
    return (HomeLayoutChallengesCardViewBinding)bind(component, view, R.layout.home_layout_challenges_card_view);
  }
}
