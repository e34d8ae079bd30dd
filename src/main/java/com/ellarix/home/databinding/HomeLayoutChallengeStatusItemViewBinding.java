/*
 * Declares the typed view fields and the GoalChallengeBean user model for a challenge status row,
 * plus static inflate and bind entry points for its layout. A subclass constructor passes in each
 * captured view once. setUserModel is left abstract, and getUserModel only returns the stored
 * mUserModel. All inflate overloads end in inflateInternal with this layout id, all bind overloads
 * in ViewDataBinding.bind, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.home.GoalChallengeBean;
import com.ellarix.home.R;

public abstract class HomeLayoutChallengeStatusItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChallengeEndInTitle;

  @NonNull
  public final TextView tvCurrentPprogressTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvProgressTitle;

  @Bindable
  protected GoalChallengeBean mUserModel;

  /**
   * Nine of the ten views share only two types, so the argument order must match the order the
   * subclass passes them. Swapping two TextViews would still compile but put each view in the
   * wrong field. _localFieldCount is the number of observable fields the binding watches.
   */
  protected HomeLayoutChallengeStatusItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ProgressBar progressBar,
      TextView tvChallengeEndInTitle, TextView tvCurrentPprogressTitle, TextView tvEndDate,
      TextView tvMiles, TextView tvName, TextView tvProgress, TextView tvProgressPercent,
      TextView tvProgressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.progressBar = progressBar;
    this.tvChallengeEndInTitle = tvChallengeEndInTitle;
    this.tvCurrentPprogressTitle = tvCurrentPprogressTitle;
    this.tvEndDate = tvEndDate;
    this.tvMiles = tvMiles;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvProgressPercent = tvProgressPercent;
    this.tvProgressTitle = tvProgressTitle;
  }

  /**
   * An implementation has to store the model and request a rebind. Writing mUserModel directly
   * would leave the views unchanged until some other rebind runs.
   */
  public abstract void setUserModel(@Nullable GoalChallengeBean userModel);

  @Nullable
  public GoalChallengeBean getUserModel() {
    // Returns the stored reference as it is, or null if no model has been set.
    return mUserModel;
  }

  @NonNull
  public static HomeLayoutChallengeStatusItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link 
   * #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengeStatusItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to the parent now or only sized by the
    // parent's layout params.
    return ViewDataBinding.<HomeLayoutChallengeStatusItemViewBinding>inflateInternal(inflater, R.layout.home_layout_challenge_status_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutChallengeStatusItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengeStatusItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<HomeLayoutChallengeStatusItemViewBinding>inflateInternal(inflater, R.layout.home_layout_challenge_status_item_view, null, false, component);
  }

  @NonNull
  public static HomeLayoutChallengeStatusItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengeStatusItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast assumes the view came
    // from this layout.
    return (HomeLayoutChallengeStatusItemViewBinding)bind(component, view, R.layout.home_layout_challenge_status_item_view);
  }
}
