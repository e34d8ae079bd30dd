/*
 * Holds the six captured views of a challenge course item and its CourseDetails model, and
 * supplies static inflate and bind entry points for that layout. A subclass constructor passes
 * each view in once. setViewModel is left to a subclass, while getViewModel only returns
 * mViewModel. The inflate overloads end in inflateInternal with this layout id. The bind overloads
 * cast the result of ViewDataBinding.bind for that id, using DataBindingUtil's default component
 * when none is given.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.home.R;

public abstract class HomeLayoutChallengesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseSubhead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  @Bindable
  protected CourseDetails mViewModel;

  /**
   * Four parameters are TextViews, so the order the subclass passes them in decides which field
   * gets which view. A swap still compiles but mislabels the fields.
   */
  protected HomeLayoutChallengesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ivTime, TextView tvCourseName,
      TextView tvCourseSubhead, TextView tvTime, TextView tvTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivTime = ivTime;
    this.tvCourseName = tvCourseName;
    this.tvCourseSubhead = tvCourseSubhead;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
  }

  /**
   * A subclass decides how the model is stored and when views are refreshed. Assigning mViewModel
   * directly bypasses that.
   */
  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    // Returns the stored reference unchanged, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutChallengesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link 
   * #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the root to the parent now or only taking the parent's
    // layout params.
    return ViewDataBinding.<HomeLayoutChallengesItemViewBinding>inflateInternal(inflater, R.layout.home_layout_challenges_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutChallengesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<HomeLayoutChallengesItemViewBinding>inflateInternal(inflater, R.layout.home_layout_challenges_item_view, null, false, component);
  }

  @NonNull
  public static HomeLayoutChallengesItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. You should use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static HomeLayoutChallengesItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the id picks the
    // binding class.
    return (HomeLayoutChallengesItemViewBinding)bind(component, view, R.layout.home_layout_challenges_item_view);
  }
}
