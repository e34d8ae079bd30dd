/*
 * Gives typed access to a list item layout for one ExerciseResultBean: a swipe container with an
 * operation area, a shadowed left area, a course picture, a Google Fit icon, and time and calorie
 * labels with DinTextView values. It holds one bindable variable, viewModel, which the
 * implementation's setViewModel stores before refreshing the text views. Static inflate and bind
 * overloads create the binding from R.layout.google_fit_activity_layout_item_view or from a view
 * already inflated from it, using DataBindingUtil's default component when none is given.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ellarix.common.network.bean.ExerciseResultBean;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.me.views.swipe.SwipeLayout;
import com.lihang.ShadowLayout;

public abstract class GoogleFitActivityLayoutItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivCoursePic;

  @NonNull
  public final ImageView ivGoogleFitIcon;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final ShadowLayout slLeft;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final DinTextView tvCalContent;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final DinTextView tvTimeContent;

  @Bindable
  protected ExerciseResultBean mViewModel;

  /**
   * Each view argument is stored in the field of the same name; the implementation passes them
   * from its mapped slots.
   */
  protected GoogleFitActivityLayoutItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ConstraintLayout clInfo, ImageView ivCoursePic,
      ImageView ivGoogleFitIcon, LinearLayout llOperation, ShadowLayout slLeft, SwipeLayout swipe,
      TextView tvCal, DinTextView tvCalContent, TextView tvOperation, TextView tvTime,
      DinTextView tvTimeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clInfo = clInfo;
    this.ivCoursePic = ivCoursePic;
    this.ivGoogleFitIcon = ivGoogleFitIcon;
    this.llOperation = llOperation;
    this.slLeft = slLeft;
    this.swipe = swipe;
    this.tvCal = tvCal;
    this.tvCalContent = tvCalContent;
    this.tvOperation = tvOperation;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind; null is accepted and
   * leaves the text views with zero values.
   */
  public abstract void setViewModel(@Nullable ExerciseResultBean viewModel);

  @Nullable
  public ExerciseResultBean getViewModel() {
    // Returns the stored bean as is, which may be null.
    return mViewModel;
  }

  @NonNull
  public static GoogleFitActivityLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated item is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoogleFitActivityLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding created for it.
    return ViewDataBinding.<GoogleFitActivityLayoutItemViewBinding>inflateInternal(inflater, R.layout.google_fit_activity_layout_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoogleFitActivityLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoogleFitActivityLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<GoogleFitActivityLayoutItemViewBinding>inflateInternal(inflater, R.layout.google_fit_activity_layout_item_view, null, false, component);
  }

  public static GoogleFitActivityLayoutItemViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoogleFitActivityLayoutItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (GoogleFitActivityLayoutItemViewBinding)bind(component, view, R.layout.google_fit_activity_layout_item_view);
  }
}
