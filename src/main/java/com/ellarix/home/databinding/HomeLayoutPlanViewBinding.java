/*
 * Holds the views of the plan layout as public final fields, so callers can read and change them
 * directly. This layout declares no bindable variable, so content is set by calling code through
 * the fields rather than by binding expressions. Instances come from the static inflate and bind
 * factories. Each factory resolves this layout's resource id through the data binding library. The
 * constructor only stores views that a concrete subclass has already looked up.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.view.WeeklyGoalProgress;
import com.ellarix.home.R;
import com.lihang.ShadowLayout;

/**
 * Every field is non-null and final, so a given binding always points at the same view objects for
 * as long as it lives.
 */
public abstract class HomeLayoutPlanViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGetStarted;

  @NonNull
  public final ConstraintLayout createNewPlanLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final ImageView ivIntensity1;

  @NonNull
  public final ImageView ivIntensity2;

  @NonNull
  public final ImageView ivIntensity3;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMore1;

  @NonNull
  public final ImageView ivPlanTitle;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivSwitch1;

  @NonNull
  public final LinearLayout kcalHamburgerLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout perseveredLayout;

  /**
   * progressCircular and progressCircular1 are separate WeeklyGoalProgress views, and each must be
   * updated on its own.
   */
  @NonNull
  public final WeeklyGoalProgress progressCircular;

  @NonNull
  public final WeeklyGoalProgress progressCircular1;

  /**
   * rvPlanCourse and rvPlanDate are separate lists, and each needs its own adapter and layout
   * manager from the caller.
   */
  @NonNull
  public final RecyclerView rvPlanCourse;

  @NonNull
  public final RecyclerView rvPlanDate;

  /**
   * shadowLayout and shadowLayout1 are separate instances, and neither is derived from the other.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ShadowLayout shadowLayout1;

  @NonNull
  public final TextView tvBackToToday;

  @NonNull
  public final TextView tvIntensityTitle;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKcalHamburger;

  @NonNull
  public final TextView tvKcalTitle;

  @NonNull
  public final TextView tvPerseveredNumber;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanName1;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvProgressText1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvWeekNum;

  /**
   * Arguments arrive in the same order as the fields, so any view added to or removed from the
   * layout needs a matching change here and in the subclass that calls this constructor.
   */
  protected HomeLayoutPlanViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGetStarted, ConstraintLayout createNewPlanLayout, LinearLayout dateLayout,
      ImageView ivHamburger, ImageView ivIntensity1, ImageView ivIntensity2, ImageView ivIntensity3,
      ImageView ivMore, ImageView ivMore1, ImageView ivPlanTitle, ImageView ivSwitch,
      ImageView ivSwitch1, LinearLayout kcalHamburgerLayout, View line, LinearLayout moreLayout,
      LinearLayout perseveredLayout, WeeklyGoalProgress progressCircular,
      WeeklyGoalProgress progressCircular1, RecyclerView rvPlanCourse, RecyclerView rvPlanDate,
      ShadowLayout shadowLayout, ShadowLayout shadowLayout1, TextView tvBackToToday,
      TextView tvIntensityTitle, TextView tvKcal, TextView tvKcalHamburger, TextView tvKcalTitle,
      TextView tvPerseveredNumber, TextView tvPlanName, TextView tvPlanName1,
      TextView tvProgressText, TextView tvProgressText1, TextView tvTitle, TextView tvTotalTitle,
      TextView tvWeekNum) {
    // _localFieldCount is passed to the base class, which sizes its observable field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetStarted = btGetStarted;
    this.createNewPlanLayout = createNewPlanLayout;
    this.dateLayout = dateLayout;
    this.ivHamburger = ivHamburger;
    this.ivIntensity1 = ivIntensity1;
    this.ivIntensity2 = ivIntensity2;
    this.ivIntensity3 = ivIntensity3;
    this.ivMore = ivMore;
    this.ivMore1 = ivMore1;
    this.ivPlanTitle = ivPlanTitle;
    this.ivSwitch = ivSwitch;
    this.ivSwitch1 = ivSwitch1;
    this.kcalHamburgerLayout = kcalHamburgerLayout;
    this.line = line;
    this.moreLayout = moreLayout;
    this.perseveredLayout = perseveredLayout;
    this.progressCircular = progressCircular;
    this.progressCircular1 = progressCircular1;
    this.rvPlanCourse = rvPlanCourse;
    this.rvPlanDate = rvPlanDate;
    this.shadowLayout = shadowLayout;
    this.shadowLayout1 = shadowLayout1;
    this.tvBackToToday = tvBackToToday;
    this.tvIntensityTitle = tvIntensityTitle;
    this.tvKcal = tvKcal;
    this.tvKcalHamburger = tvKcalHamburger;
    this.tvKcalTitle = tvKcalTitle;
    this.tvPerseveredNumber = tvPerseveredNumber;
    this.tvPlanName = tvPlanName;
    this.tvPlanName1 = tvPlanName1;
    this.tvProgressText = tvProgressText;
    this.tvProgressText1 = tvProgressText1;
    this.tvTitle = tvTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvWeekNum = tvWeekNum;
  }

  @NonNull
  public static HomeLayoutPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the plan layout and returns its binding cast to this type.
    return ViewDataBinding.<HomeLayoutPlanViewBinding>inflateInternal(inflater, R.layout.home_layout_plan_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses the overload with no parent, so the view is built detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied, and the caller must
    // attach the root view itself.
    return ViewDataBinding.<HomeLayoutPlanViewBinding>inflateInternal(inflater, R.layout.home_layout_plan_view, null, false, component);
  }

  public static HomeLayoutPlanViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutPlanViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the plan layout; another layout would not yield this
    // binding type.
    return (HomeLayoutPlanViewBinding)bind(component, view, R.layout.home_layout_plan_view);
  }
}
