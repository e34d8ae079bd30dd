/*
 * Binds the views of one workout history row and holds an ExerciseResultBean as its view model.
 * The row groups background and foreground images in frame layouts for warmup, primary, cooldown
 * and warmup-only. It also has course and equipment pictures and time and calorie text views.
 * Callers build it through inflate or attach it through bind; either way
 * WorkoutOverviewHistoryItemLayoutItemViewBindingImpl supplies the views. Passing a bean to
 * setViewModel lets that class fill the date, calorie and duration texts on the next pass. The
 * image and frame layout fields get no data from the bean and are left for callers to set
 * directly.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.ExerciseResultBean;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.lihang.ShadowLayout;

public abstract class WorkoutOverviewHistoryItemLayoutItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final FrameLayout flCooldown;

  @NonNull
  public final FrameLayout flPrimary;

  @NonNull
  public final FrameLayout flWarmup;

  @NonNull
  public final FrameLayout flWarmupOnly;

  @NonNull
  public final ImageView ivCooldown;

  @NonNull
  public final ShapeableImageView ivCooldownBg;

  @NonNull
  public final ImageView ivCoursePic;

  @NonNull
  public final ImageView ivEquipPic;

  @NonNull
  public final ImageView ivOnlyPic;

  @NonNull
  public final ImageView ivPrimary;

  @NonNull
  public final ShapeableImageView ivPrimaryBg;

  @NonNull
  public final ShapeableImageView ivPrimaryHaveCooldownBg;

  @NonNull
  public final ImageView ivWarmup;

  @NonNull
  public final ShapeableImageView ivWarmupBg;

  @NonNull
  public final ImageView ivWarmupOnly;

  @NonNull
  public final ShapeableImageView ivWarmupOnlyBg;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final ShadowLayout slLeft;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final DinTextView tvCalContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final DinTextView tvTimeContent;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vDate;

  @Bindable
  protected ExerciseResultBean mViewModel;

  /**
   * The concrete class passes zero observable local fields and the views in this parameter order.
   * cl is the row root, and tvCalContent and tvTimeContent are the two public text views it
   * updates from the bean.
   */
  protected WorkoutOverviewHistoryItemLayoutItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ConstraintLayout clGroup, FrameLayout flCooldown,
      FrameLayout flPrimary, FrameLayout flWarmup, FrameLayout flWarmupOnly, ImageView ivCooldown,
      ShapeableImageView ivCooldownBg, ImageView ivCoursePic, ImageView ivEquipPic,
      ImageView ivOnlyPic, ImageView ivPrimary, ShapeableImageView ivPrimaryBg,
      ShapeableImageView ivPrimaryHaveCooldownBg, ImageView ivWarmup, ShapeableImageView ivWarmupBg,
      ImageView ivWarmupOnly, ShapeableImageView ivWarmupOnlyBg, LinearLayout llCourseInfo,
      ShadowLayout slLeft, TextView tvCal, DinTextView tvCalContent, TextView tvTime,
      DinTextView tvTimeContent, View vContent, View vDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clGroup = clGroup;
    this.flCooldown = flCooldown;
    this.flPrimary = flPrimary;
    this.flWarmup = flWarmup;
    this.flWarmupOnly = flWarmupOnly;
    this.ivCooldown = ivCooldown;
    this.ivCooldownBg = ivCooldownBg;
    this.ivCoursePic = ivCoursePic;
    this.ivEquipPic = ivEquipPic;
    this.ivOnlyPic = ivOnlyPic;
    this.ivPrimary = ivPrimary;
    this.ivPrimaryBg = ivPrimaryBg;
    this.ivPrimaryHaveCooldownBg = ivPrimaryHaveCooldownBg;
    this.ivWarmup = ivWarmup;
    this.ivWarmupBg = ivWarmupBg;
    this.ivWarmupOnly = ivWarmupOnly;
    this.ivWarmupOnlyBg = ivWarmupOnlyBg;
    this.llCourseInfo = llCourseInfo;
    this.slLeft = slLeft;
    this.tvCal = tvCal;
    this.tvCalContent = tvCalContent;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.vContent = vContent;
    this.vDate = vDate;
  }

  /**
   * The concrete class stores the bean, marks it dirty and requests a rebind, so the texts follow
   * each new bean.
   */
  public abstract void setViewModel(@Nullable ExerciseResultBean viewModel);

  @Nullable
  public ExerciseResultBean getViewModel() {
    // Returns the bean last passed to setViewModel, or null before any was set.
    return mViewModel;
  }

  @NonNull
  public static WorkoutOverviewHistoryItemLayoutItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. The parent supplies layout params, and attachToParent
    // true also adds the row to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutOverviewHistoryItemLayoutItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<WorkoutOverviewHistoryItemLayoutItemViewBinding>inflateInternal(inflater, R.layout.workout_overview_history_item_layout_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static WorkoutOverviewHistoryItemLayoutItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutOverviewHistoryItemLayoutItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached row; nothing is added to a container.
    return ViewDataBinding.<WorkoutOverviewHistoryItemLayoutItemViewBinding>inflateInternal(inflater, R.layout.workout_overview_history_item_layout_item_view, null, false, component);
  }

  @NonNull
  public static WorkoutOverviewHistoryItemLayoutItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkoutOverviewHistoryItemLayoutItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the concrete binding from the layout id, so the view should be a root
    // inflated from this row layout.
    return (WorkoutOverviewHistoryItemLayoutItemViewBinding)bind(component, view, R.layout.workout_overview_history_item_layout_item_view);
  }
}
