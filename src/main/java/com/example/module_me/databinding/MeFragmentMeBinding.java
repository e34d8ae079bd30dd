/*
 * Typed binding base for me_fragment_me. The constructor stores one final reference per view that
 * has an id, and the static inflate and bind overloads pass that layout id to ViewDataBinding,
 * which returns the concrete subclass. Two bindable variables, a MeUserBean and a String, live in
 * protected fields; the abstract setters fill them and the getters return them. Callers inflate or
 * bind, then set the variables, and how a set value reaches the views is left to the subclass.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;
import com.ellarix.common.view.feed.InfoLevelView;
import com.ellarix.me.bean.MeUserBean;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MeFragmentMeBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final, is assigned once in the constructor and is marked
   * NonNull on the promise that the subclass passes a view found in the inflated tree.
   */
  @NonNull
  public final CircleImageView cIVPicture;

  @NonNull
  public final TextView calorieIllustrate;

  /**
   * Exposed under its own ShadowLayout type, so that library's setters can be called without a
   * cast.
   */
  @NonNull
  public final ShadowLayout calorieShadowLayout;

  @NonNull
  public final TextView calorieUnit;

  @NonNull
  public final TextView calorieValue;

  @NonNull
  public final TextView calorieWeek;

  @NonNull
  public final LinearLayout fitnessOverviewTitleLayout;

  /**
   * A ConstraintLayout Guideline only positions its siblings and draws nothing; it is exposed
   * because it carries an id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShadowLayout headShadowLayout;

  @NonNull
  public final ImageView icHeadReturn;

  @NonNull
  public final ImageView icMember;

  @NonNull
  public final ShadowLayout iconListShadowLayout;

  /**
   * One of two RecyclerViews in this layout. Nothing in this class assigns an adapter to
   * iconRecyclerView or recyclerView, so the caller must do it.
   */
  @NonNull
  public final RecyclerView iconRecyclerView;

  @NonNull
  public final ShadowLayout iconShadowLayout;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivFitnessOverviewTitleMore;

  @NonNull
  public final ImageView ivGoCalendar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivWorkoutOverviewTitleMore;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final ImageView memberArrow;

  @NonNull
  public final TextView memberButton;

  @NonNull
  public final ConstraintLayout memberCl;

  @NonNull
  public final LinearLayout nameLL;

  @NonNull
  public final View personalDetailsBackground;

  @NonNull
  public final ImageView purchaseOrder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout so that library's refresh and load listeners can be attached
   * without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as InfoLevelView, so its own methods can be called directly.
   */
  @NonNull
  public final InfoLevelView rlLevel;

  /**
   * Space views take up room in the layout but draw nothing; these three appear only because they
   * carry ids.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView sunnyfitExplain;

  @NonNull
  public final TextView sunnyfitPro;

  @NonNull
  public final TextView tvFitnessOverviewTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkoutOverviewTitle;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTotal;

  @NonNull
  public final View viewWeightsweek;

  @NonNull
  public final TextView weightsIllustrate;

  @NonNull
  public final ShadowLayout weightsShadowLayout;

  @NonNull
  public final TextView weightsUnit;

  @NonNull
  public final TextView weightsValue;

  @NonNull
  public final TextView weightsWeek;

  @NonNull
  public final LinearLayout workoutOverviewTitleLayout;

  /**
   * Protected so the subclass setter can write it; it is null until set, and
   * getMeUserBeanViewModel returns it as is.
   */
  @Bindable
  protected MeUserBean mMeUserBeanViewModel;

  /**
   * Follows the same pattern for the string variable, which getStr returns unchanged.
   */
  @Bindable
  protected String mStr;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer slots. Every other argument
   * lands in the field of the same name, in declaration order, so adding a view means changing
   * this signature and every call of it together.
   */
  protected MeFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cIVPicture, TextView calorieIllustrate, ShadowLayout calorieShadowLayout,
      TextView calorieUnit, TextView calorieValue, TextView calorieWeek,
      LinearLayout fitnessOverviewTitleLayout, Guideline guideline, ShadowLayout headShadowLayout,
      ImageView icHeadReturn, ImageView icMember, ShadowLayout iconListShadowLayout,
      RecyclerView iconRecyclerView, ShadowLayout iconShadowLayout, ImageView ivBadge,
      ImageView ivFitnessOverviewTitleMore, ImageView ivGoCalendar, ImageView ivMessage,
      ImageView ivPoints, ImageView ivRanking, ImageView ivWorkoutOverviewTitleMore,
      LinearLayout llBadge, LinearLayout llPoints, LinearLayout llRank, ImageView memberArrow,
      TextView memberButton, ConstraintLayout memberCl, LinearLayout nameLL,
      View personalDetailsBackground, ImageView purchaseOrder, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, InfoLevelView rlLevel, Space space1, Space space2,
      Space space3, TextView sunnyfitExplain, TextView sunnyfitPro, TextView tvFitnessOverviewTitle,
      TextView tvUserName, TextView tvWorkoutOverviewTitle, View viewTotal, View viewWeightsweek,
      TextView weightsIllustrate, ShadowLayout weightsShadowLayout, TextView weightsUnit,
      TextView weightsValue, TextView weightsWeek, LinearLayout workoutOverviewTitleLayout) {
    // The superclass records the root and the binding component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cIVPicture = cIVPicture;
    this.calorieIllustrate = calorieIllustrate;
    this.calorieShadowLayout = calorieShadowLayout;
    this.calorieUnit = calorieUnit;
    this.calorieValue = calorieValue;
    this.calorieWeek = calorieWeek;
    this.fitnessOverviewTitleLayout = fitnessOverviewTitleLayout;
    this.guideline = guideline;
    this.headShadowLayout = headShadowLayout;
    this.icHeadReturn = icHeadReturn;
    this.icMember = icMember;
    this.iconListShadowLayout = iconListShadowLayout;
    this.iconRecyclerView = iconRecyclerView;
    this.iconShadowLayout = iconShadowLayout;
    this.ivBadge = ivBadge;
    this.ivFitnessOverviewTitleMore = ivFitnessOverviewTitleMore;
    this.ivGoCalendar = ivGoCalendar;
    this.ivMessage = ivMessage;
    this.ivPoints = ivPoints;
    this.ivRanking = ivRanking;
    this.ivWorkoutOverviewTitleMore = ivWorkoutOverviewTitleMore;
    this.llBadge = llBadge;
    this.llPoints = llPoints;
    this.llRank = llRank;
    this.memberArrow = memberArrow;
    this.memberButton = memberButton;
    this.memberCl = memberCl;
    this.nameLL = nameLL;
    this.personalDetailsBackground = personalDetailsBackground;
    this.purchaseOrder = purchaseOrder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlLevel = rlLevel;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.sunnyfitExplain = sunnyfitExplain;
    this.sunnyfitPro = sunnyfitPro;
    this.tvFitnessOverviewTitle = tvFitnessOverviewTitle;
    this.tvUserName = tvUserName;
    this.tvWorkoutOverviewTitle = tvWorkoutOverviewTitle;
    this.viewTotal = viewTotal;
    this.viewWeightsweek = viewWeightsweek;
    this.weightsIllustrate = weightsIllustrate;
    this.weightsShadowLayout = weightsShadowLayout;
    this.weightsUnit = weightsUnit;
    this.weightsValue = weightsValue;
    this.weightsWeek = weightsWeek;
    this.workoutOverviewTitleLayout = workoutOverviewTitleLayout;
  }

  /**
   * The subclass owns how setting this schedules a view update; the base only keeps the field.
   */
  public abstract void setMeUserBeanViewModel(@Nullable MeUserBean meUserBeanViewModel);

  @Nullable
  public MeUserBean getMeUserBeanViewModel() {
    return mMeUserBeanViewModel;
  }

  /**
   * As with the view model, any rebind on a new string is left to the subclass.
   */
  public abstract void setStr(@Nullable String str);

  @Nullable
  public String getStr() {
    return mStr;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params
   * and the caller adds the root itself.
   */
  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates me_fragment_me and returns the binding instance created for it,
    // typed through the generic argument.
    return ViewDataBinding.<MeFragmentMeBinding>inflateInternal(inflater, R.layout.me_fragment_me, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and without parent layout params.
   */
  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentMeBinding>inflateInternal(inflater, R.layout.me_fragment_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from me_fragment_me, using the default component; the cast below
   * relies on the lookup being keyed by that layout id.
   */
  public static MeFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MeFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeFragmentMeBinding)bind(component, view, R.layout.me_fragment_me);
  }
}
