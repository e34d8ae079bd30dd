/*
 * Binds the adapter_workout_overview_details_item layout. Besides typed fields for its views, it
 * carries two @Bindable data fields: a CourseChannelBean and an OverviewDetailsByCateType. The
 * setters for these fields are abstract and left to a concrete subclass. Callers inflate or bind
 * the same way as with the other item bindings, then call setViewModel and setTupleTagModel. The
 * getters only return what was last stored.
 */
package com.example.module_me.databinding;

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

import com.example.module_me.R;
import com.ellarix.common.network.bean.exercise.OverviewDetailsByCateType;
import com.ellarix.common.network.bean.home.CourseChannelBean;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.lihang.ShadowLayout;

public abstract class AdapterWorkoutOverviewDetailsItemBinding extends ViewDataBinding {
  /**
   * Null until a concrete setTupleTagModel stores a value.
   */
  @Bindable
  protected CourseChannelBean mTupleTagModel;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivCoursePic;

  @NonNull
  public final ShadowLayout slLeft;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final DinTextView tvCalContent;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final DinTextView tvCompletedContent;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final DinTextView tvDisContent;

  @NonNull
  public final TextView tvMi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final DinTextView tvTimeContent;

  @NonNull
  public final View vSpace;

  @Bindable
  protected OverviewDetailsByCateType mViewModel;

  /**
   * The two data fields are not constructor parameters, so they start null. The view arguments
   * follow the order the fields are declared in.
   */
  protected AdapterWorkoutOverviewDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ivCoursePic, ShadowLayout slLeft,
      TextView tvCal, DinTextView tvCalContent, TextView tvCompleted,
      DinTextView tvCompletedContent, TextView tvCourseName, TextView tvDis,
      DinTextView tvDisContent, TextView tvMi, TextView tvTime, DinTextView tvTimeContent,
      View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivCoursePic = ivCoursePic;
    this.slLeft = slLeft;
    this.tvCal = tvCal;
    this.tvCalContent = tvCalContent;
    this.tvCompleted = tvCompleted;
    this.tvCompletedContent = tvCompletedContent;
    this.tvCourseName = tvCourseName;
    this.tvDis = tvDis;
    this.tvDisContent = tvDisContent;
    this.tvMi = tvMi;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.vSpace = vSpace;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable OverviewDetailsByCateType viewModel);

  @Nullable
  public OverviewDetailsByCateType getViewModel() {
    // Returns the last value held in mViewModel, or null if none was stored.
    return mViewModel;
  }

  public abstract void setTupleTagModel(@Nullable CourseChannelBean tupleTagModel);

  @Nullable
  public CourseChannelBean getTupleTagModel() {
    // Returns mTupleTagModel as stored, or null if none was set.
    return mTupleTagModel;
  }

  @NonNull
  public static AdapterWorkoutOverviewDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkoutOverviewDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the details layout. The returned binding still has both data fields null.
    return ViewDataBinding.<AdapterWorkoutOverviewDetailsItemBinding>inflateInternal(inflater, R.layout.adapter_workout_overview_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkoutOverviewDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkoutOverviewDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the tree.
    return ViewDataBinding.<AdapterWorkoutOverviewDetailsItemBinding>inflateInternal(inflater, R.layout.adapter_workout_overview_details_item, null, false, component);
  }

  public static AdapterWorkoutOverviewDetailsItemBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWorkoutOverviewDetailsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout id, cast to this type.
    return (AdapterWorkoutOverviewDetailsItemBinding)bind(component, view, R.layout.adapter_workout_overview_details_item);
  }
}
