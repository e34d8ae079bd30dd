/*
 * Declares the typed binding base for the me_fragment_level layout. The constructor stores one
 * final reference per view that has an id, and the static inflate and bind methods pass that
 * layout resource to ViewDataBinding, which returns the matching concrete subclass. Two bindable
 * variables, a GradePageBean and a String, live in protected fields. The abstract setters write
 * those fields and the getters read them back. Callers inflate or bind first, then set the
 * variables: the views can be used at once, but bound values only appear after the subclass runs
 * its bindings.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.me.bean.GradePageBean;
import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MeFragmentLevelBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final, is assigned once in the constructor and is marked
   * NonNull on the promise that the subclass passes a view it found in the inflated tree.
   */
  @NonNull
  public final CircleImageView cIVPicture;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivPicBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvBadges;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final DinTextView tvPoints;

  @NonNull
  public final TextView tvRecords;

  @NonNull
  public final TextView tvSg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewBarSecond;

  /**
   * Protected so the subclass setter can store it before asking for a rebind; it is null until a
   * value is set.
   */
  @Bindable
  protected GradePageBean mGradePageViewModel;

  /**
   * Follows the same pattern for the string variable, and getStr returns it unchanged.
   */
  @Bindable
  protected String mStr;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observer slots. Every other argument
   * lands in the field of the same name, in the same order, so adding a view means changing this
   * signature and its caller together.
   */
  protected MeFragmentLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cIVPicture, ConstraintLayout clBar, ImageView ivBack, ImageView ivHint,
      ImageView ivPicBg, ProgressBar progressBar, RecyclerView recyclerView,
      NestedScrollView scrollView, ShadowLayout sl, TextView tvBadges, TextView tvCardTitle,
      TextView tvHint, TextView tvIntroduction, DinTextView tvPoints, TextView tvRecords,
      TextView tvSg, TextView tvTitle, View viewBar, View viewBarSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cIVPicture = cIVPicture;
    this.clBar = clBar;
    this.ivBack = ivBack;
    this.ivHint = ivHint;
    this.ivPicBg = ivPicBg;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.sl = sl;
    this.tvBadges = tvBadges;
    this.tvCardTitle = tvCardTitle;
    this.tvHint = tvHint;
    this.tvIntroduction = tvIntroduction;
    this.tvPoints = tvPoints;
    this.tvRecords = tvRecords;
    this.tvSg = tvSg;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewBarSecond = viewBarSecond;
  }

  /**
   * The subclass decides how setting the view model schedules a view update; the getter below only
   * returns the stored field.
   */
  public abstract void setGradePageViewModel(@Nullable GradePageBean gradePageViewModel);

  @Nullable
  public GradePageBean getGradePageViewModel() {
    return mGradePageViewModel;
  }

  public abstract void setStr(@Nullable String str);

  @Nullable
  public String getStr() {
    return mStr;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, the parent only
   * supplies layout params and the caller must add the returned root itself.
   */
  @NonNull
  public static MeFragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MeFragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates me_fragment_level and returns the binding the library creates for
    // that layout, typed through the generic argument.
    return ViewDataBinding.<MeFragmentLevelBinding>inflateInternal(inflater, R.layout.me_fragment_level, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and without parent layout params.
   */
  @NonNull
  public static MeFragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MeFragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentLevelBinding>inflateInternal(inflater, R.layout.me_fragment_level, null, false, component);
  }

  /**
   * Wraps a view already inflated from me_fragment_level; the cast below relies on the lookup
   * being keyed by that layout id.
   */
  public static MeFragmentLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MeFragmentLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeFragmentLevelBinding)bind(component, view, R.layout.me_fragment_level);
  }
}
