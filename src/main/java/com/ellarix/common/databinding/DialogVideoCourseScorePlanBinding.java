/*
 * Binds the dialog_video_course_score_plan layout to twenty-three typed fields. There are four
 * ConstraintLayouts, two plain ImageViews, five LottieAnimationViews named ivStart through
 * ivStart4, and twelve TextViews, including tvStar through tvStar4 and tvItem through tvItem2. The
 * static inflate overloads build the layout and bind wraps a view that is already inflated. The
 * overloads without a component supply DataBindingUtil's default component and call the deprecated
 * forms, which give ViewDataBinding the layout id. Once constructed, every field keeps its view
 * for the lifetime of the binding, because all fields are final.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ellarix.common.R;

public abstract class DialogVideoCourseScorePlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ConstraintLayout clStarQuestionnaire;

  @NonNull
  public final ConstraintLayout clStarQuestionnaireText;

  @NonNull
  public final ImageView ivClose;

  /**
   * The Lottie views come from the com.airbnb.lottie library. Their animations are controlled
   * through the LottieAnimationView API, not the ImageView API.
   */
  @NonNull
  public final LottieAnimationView ivStart;

  @NonNull
  public final LottieAnimationView ivStart1;

  @NonNull
  public final LottieAnimationView ivStart2;

  @NonNull
  public final LottieAnimationView ivStart3;

  @NonNull
  public final LottieAnimationView ivStart4;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvShareExperience;

  /**
   * tvStar through tvStar4 are separate fields, so code that updates all five must address each
   * one by name.
   */
  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvYes;

  /**
   * The implementation class passes views by position, so the parameter order here must match its
   * casts exactly. For example, the fifth view parameter is ivClose. Moving a parameter without
   * updating those casts would put a view in the wrong field or throw a ClassCastException.
   */
  protected DialogVideoCourseScorePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clItemView,
      ConstraintLayout clStarQuestionnaire, ConstraintLayout clStarQuestionnaireText,
      ImageView ivClose, LottieAnimationView ivStart, LottieAnimationView ivStart1,
      LottieAnimationView ivStart2, LottieAnimationView ivStart3, LottieAnimationView ivStart4,
      ImageView ivSuccess, TextView tvContent, TextView tvDone, TextView tvItem, TextView tvItem1,
      TextView tvItem2, TextView tvShareExperience, TextView tvStar, TextView tvStar1,
      TextView tvStar2, TextView tvStar3, TextView tvStar4, TextView tvYes) {
    // The base class needs the component, the root and the observed field count before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clItemView = clItemView;
    this.clStarQuestionnaire = clStarQuestionnaire;
    this.clStarQuestionnaireText = clStarQuestionnaireText;
    this.ivClose = ivClose;
    this.ivStart = ivStart;
    this.ivStart1 = ivStart1;
    this.ivStart2 = ivStart2;
    this.ivStart3 = ivStart3;
    this.ivStart4 = ivStart4;
    this.ivSuccess = ivSuccess;
    this.tvContent = tvContent;
    this.tvDone = tvDone;
    this.tvItem = tvItem;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvShareExperience = tvShareExperience;
    this.tvStar = tvStar;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogVideoCourseScorePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoCourseScorePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_course_score_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoCourseScorePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent view, for example when the layout becomes a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoCourseScorePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, and the caller adds it later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_course_score_plan, null, false, component);
  }

  public static DialogVideoCourseScorePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoCourseScorePlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding class to create for the view before the
    // cast.
    return (DialogVideoCourseScorePlanBinding)bind(component, view, R.layout.dialog_video_course_score_plan);
  }
}
