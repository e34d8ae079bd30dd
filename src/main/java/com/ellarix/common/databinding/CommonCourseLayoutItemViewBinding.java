/*
 * Binds the common_course_layout_item_view layout to one CourseDetails variable and exposes eight
 * views. These are the points purchase view, an inner ConstraintLayout, a cover image, a time
 * icon, a head RecyclerView, the outer ShadowLayout, and the course name and time texts. Callers
 * inflate or bind through the static overloads and then call setViewModel; the subclass pushes
 * CourseDetails values into the views on its next binding pass. The variable gives no values to
 * recyclerViewHead or cl, so caller code must set those up itself.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BuyPointsHomeView;
import com.lihang.ShadowLayout;

public abstract class CommonCourseLayoutItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BuyPointsHomeView buyPoints;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stays null until setViewModel runs. With a null model the subclass leaves every derived value
   * null, or 0 for the duration.
   */
  @Bindable
  protected CourseDetails mViewModel;

  /**
   * The argument order must match the subclass's casts from its bindings array; two arguments of
   * the same type placed in the wrong order would bind to the wrong field.
   */
  protected CommonCourseLayoutItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuyPointsHomeView buyPoints, ConstraintLayout cl,
      ShapeableImageView iv, ImageView ivTime, RecyclerView recyclerViewHead, ShadowLayout sl,
      TextView tvCourseName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPoints = buyPoints;
    this.cl = cl;
    this.iv = iv;
    this.ivTime = ivTime;
    this.recyclerViewHead = recyclerViewHead;
    this.sl = sl;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
  }

  /**
   * Abstract so that the subclass stores the value, marks its dirty flag and requests a rebind in
   * one step.
   */
  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonCourseLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCourseLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonCourseLayoutItemViewBinding>inflateInternal(inflater, R.layout.common_course_layout_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonCourseLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCourseLayoutItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<CommonCourseLayoutItemViewBinding>inflateInternal(inflater, R.layout.common_course_layout_item_view, null, false, component);
  }

  public static CommonCourseLayoutItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCourseLayoutItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from common_course_layout_item_view.
    return (CommonCourseLayoutItemViewBinding)bind(component, view, R.layout.common_course_layout_item_view);
  }
}
