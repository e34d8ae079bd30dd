/*
 * Declares the binding type for one course list item. It exposes four views as final fields and
 * keeps a nullable CourseDetails in mViewModel. Writing the views is left to a subclass that
 * implements setViewModel. Every static inflate and bind method ends in the data binding library
 * with train_layout_course_list_item_view; the shorter overloads supply the default
 * DataBindingComponent.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BuyPointsView;
import com.ellarix.course.R;

public abstract class TrainLayoutCourseListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BuyPointsView buyPoints;

  @NonNull
  public final ConstraintLayout cv;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CourseDetails mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding watches; the shown subclass passes
   * 0.
   */
  protected TrainLayoutCourseListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuyPointsView buyPoints, ConstraintLayout cv, TextView tvCourseName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPoints = buyPoints;
    this.cv = cv;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrainLayoutCourseListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainLayoutCourseListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; when root is non-null its layout
    // parameters are applied either way.
    return ViewDataBinding.<TrainLayoutCourseListItemViewBinding>inflateInternal(inflater, R.layout.train_layout_course_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrainLayoutCourseListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrainLayoutCourseListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<TrainLayoutCourseListItemViewBinding>inflateInternal(inflater, R.layout.train_layout_course_list_item_view, null, false, component);
  }

  public static TrainLayoutCourseListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainLayoutCourseListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes it came from this layout.
    return (TrainLayoutCourseListItemViewBinding)bind(component, view, R.layout.train_layout_course_list_item_view);
  }
}
