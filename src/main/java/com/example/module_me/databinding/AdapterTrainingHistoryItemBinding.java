/*
 * Holds a typed reference to each view with an id in adapter_training_history_item, so callers
 * reach widgets through fields instead of findViewById. The static inflate methods build the view
 * tree from R.layout.adapter_training_history_item and return the binding. The bind methods wrap a
 * view tree that already exists. Both paths go through ViewDataBinding, which returns the concrete
 * subclass for that layout. Every field is final and set once in the protected constructor, so a
 * binding refers to the same views for its whole life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.utils.VerticalTextView;

public abstract class AdapterTrainingHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView calories;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final VerticalTextView date;

  @NonNull
  public final TextView distance;

  /**
   * The concrete subclass fills this from slot 0 of its view array, the slot that holds the
   * layout's root, so this is the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final FrameLayout flCooldown;

  @NonNull
  public final FrameLayout flPrimary;

  @NonNull
  public final FrameLayout flWarmup;

  @NonNull
  public final FrameLayout flWarmupOnly;

  @NonNull
  public final ConstraintLayout item;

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
  public final TextView kcal;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final TextView mph;

  @NonNull
  public final TextView time;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vDate;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored in the order of the parameters, so a subclass must pass them in exactly this order;
   * many arguments share a type, so a swap still compiles but points fields at the wrong widgets.
   */
  protected AdapterTrainingHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calories, ConstraintLayout clGroup, VerticalTextView date,
      TextView distance, ConstraintLayout father, FrameLayout flCooldown, FrameLayout flPrimary,
      FrameLayout flWarmup, FrameLayout flWarmupOnly, ConstraintLayout item, ImageView ivCooldown,
      ShapeableImageView ivCooldownBg, ImageView ivCoursePic, ImageView ivEquipPic,
      ImageView ivOnlyPic, ImageView ivPrimary, ShapeableImageView ivPrimaryBg,
      ShapeableImageView ivPrimaryHaveCooldownBg, ImageView ivWarmup, ShapeableImageView ivWarmupBg,
      ImageView ivWarmupOnly, ShapeableImageView ivWarmupOnlyBg, TextView kcal,
      LinearLayout llCourseInfo, TextView mph, TextView time, View vContent, View vDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calories = calories;
    this.clGroup = clGroup;
    this.date = date;
    this.distance = distance;
    this.father = father;
    this.flCooldown = flCooldown;
    this.flPrimary = flPrimary;
    this.flWarmup = flWarmup;
    this.flWarmupOnly = flWarmupOnly;
    this.item = item;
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
    this.kcal = kcal;
    this.llCourseInfo = llCourseInfo;
    this.mph = mph;
    this.time = time;
    this.vContent = vContent;
    this.vDate = vDate;
  }

  /**
   * Uses DataBindingUtil's default component. root and attachToRoot follow LayoutInflater rules:
   * when attachToRoot is true the tree is added to root; when false, root only supplies layout
   * params.
   */
  @NonNull
  public static AdapterTrainingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it with the
    // given component.
    return ViewDataBinding.<AdapterTrainingHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_training_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTrainingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // ViewGroup until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a standalone tree.
    return ViewDataBinding.<AdapterTrainingHistoryItemBinding>inflateInternal(inflater, R.layout.adapter_training_history_item, null, false, component);
  }

  public static AdapterTrainingHistoryItemBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTrainingHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the binding for this layout id as the base type, so
    // the result is cast here.
    return (AdapterTrainingHistoryItemBinding)bind(component, view, R.layout.adapter_training_history_item);
  }
}
