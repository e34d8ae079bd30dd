/*
 * Holds typed references to the views of the adapter_challenges_horizontal_item layout and offers
 * static ways to inflate that layout or attach to a view already built from it. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout resource to ViewDataBinding. The view references reach this
 * class through the protected constructor, which AdapterChallengesHorizontalItemBindingImpl calls
 * once it has located every view.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.view.CircleProgress;

/**
 * Abstract so callers work only with the view fields; each field is final and set once, so one
 * binding instance belongs to exactly one inflated view tree.
 */
public abstract class AdapterChallengesHorizontalItemBinding extends ViewDataBinding {
  /**
   * Like every view field here it is annotated non-null, so callers read it without checks.
   */
  @NonNull
  public final CircleProgress cProgress;

  @NonNull
  public final ConstraintLayout clGoal;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clRanking;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ShapeableImageView sIvContentBg;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvGoalContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressName;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingTitle;

  /**
   * Only stores what it is given; the subclass looks the views up before calling, and
   * _localFieldCount tells the base class how many observable fields to track, which is zero in
   * the shown subclass.
   */
  protected AdapterChallengesHorizontalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgress cProgress, ConstraintLayout clGoal,
      ConstraintLayout clProgress, ConstraintLayout clRanking, ImageView ic, ConstraintLayout ll,
      ShapeableImageView sIvContentBg, ShapeableImageView shapeableImageView, TextView state,
      TextView title, TextView tvEndDate, TextView tvEndDateTitle, TextView tvGoalContent,
      TextView tvProgress, TextView tvProgressName, TextView tvProgressTitle, TextView tvRanking,
      TextView tvRankingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cProgress = cProgress;
    this.clGoal = clGoal;
    this.clProgress = clProgress;
    this.clRanking = clRanking;
    this.ic = ic;
    this.ll = ll;
    this.sIvContentBg = sIvContentBg;
    this.shapeableImageView = shapeableImageView;
    this.state = state;
    this.title = title;
    this.tvEndDate = tvEndDate;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvGoalContent = tvGoalContent;
    this.tvProgress = tvProgress;
    this.tvProgressName = tvProgressName;
    this.tvProgressTitle = tvProgressTitle;
    this.tvRanking = tvRanking;
    this.tvRankingTitle = tvRankingTitle;
  }

  /**
   * Passing the list's parent with attachToRoot false lets the inflater apply the root's layout
   * params from that parent while leaving it to the caller to add the view.
   */
  @NonNull
  public static AdapterChallengesHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates the layout resource and returns the binding created
   * for it; the type argument casts that result to this class.
   */
  @NonNull
  @Deprecated
  public static AdapterChallengesHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChallengesHorizontalItemBinding>inflateInternal(inflater, R.layout.adapter_challenges_horizontal_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout width and height attributes have no parent to
   * resolve against until it is added somewhere.
   */
  @NonNull
  public static AdapterChallengesHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the parent-taking overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static AdapterChallengesHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterChallengesHorizontalItemBinding>inflateInternal(inflater, R.layout.adapter_challenges_horizontal_item, null, false, component);
  }

  /**
   * Returns the binding for a view that has already been inflated from this layout instead of
   * inflating a new one.
   */
  public static AdapterChallengesHorizontalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which binding to build for the view; the cast relies on the
   * view really coming from this layout.
   */
  @Deprecated
  public static AdapterChallengesHorizontalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterChallengesHorizontalItemBinding)bind(component, view, R.layout.adapter_challenges_horizontal_item);
  }
}
