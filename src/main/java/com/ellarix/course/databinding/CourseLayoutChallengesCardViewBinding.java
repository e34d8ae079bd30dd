/*
 * Typed binding for course_layout_challenges_card_view, exposing a banner pager, a view-all
 * LinearLayout, a card title and two further TextViews as final fields. It declares no bindable
 * variables and no getters beyond these fields. The static inflate and bind overloads forward
 * DataBindingUtil's default component when none is given and pass this layout id to
 * ViewDataBinding.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class CourseLayoutChallengesCardViewBinding extends ViewDataBinding {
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
   * Assigns views already located by the concrete subclass, in this fixed parameter order.
   */
  protected CourseLayoutChallengesCardViewBinding(Object _bindingComponent, View _root,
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
  public static CourseLayoutChallengesCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root at once; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLayoutChallengesCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseLayoutChallengesCardViewBinding>inflateInternal(inflater, R.layout.course_layout_challenges_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static CourseLayoutChallengesCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLayoutChallengesCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<CourseLayoutChallengesCardViewBinding>inflateInternal(inflater, R.layout.course_layout_challenges_card_view, null, false, component);
  }

  public static CourseLayoutChallengesCardViewBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLayoutChallengesCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating it
    // again.
    return (CourseLayoutChallengesCardViewBinding)bind(component, view, R.layout.course_layout_challenges_card_view);
  }
}
