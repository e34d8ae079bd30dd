/*
 * Holds the views of view_course_details_share, a share card with a background image, course name,
 * time row and several description texts. It also holds two bindable inputs: a ShareDataBean view
 * model and a CourseDetails object. The getters return whatever the abstract setters last stored,
 * and the concrete subclass decides whether a setter refreshes the views. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which attaches to an existing view.
 * Both paths go through ViewDataBinding, which calls the protected constructor with the located
 * views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.bean.ShareDataBean;
import com.ellarix.common.network.bean.CourseDetails;

public abstract class ViewCourseDetailsShareBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bg;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ConstraintLayout picture;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView workoutTogether;

  /**
   * Backing field for the view model; it is written by the subclass's setViewModel and read back
   * by getViewModel.
   */
  @Bindable
  protected ShareDataBean mViewModel;

  /**
   * Backing field for the course shown on the card; the subclass reads it when computing the name,
   * time text, description and visibility.
   */
  @Bindable
  protected CourseDetails mCourseDetails;

  /**
   * Several arguments share the TextView type, so the subclass must pass them in exactly this
   * order to avoid silently mixing up, for example, tvTime and tvCourseName.
   */
  protected ViewCourseDetailsShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bg, TextView description, TextView description2,
      TextView description3, ImageView ivTime, ConstraintLayout picture, TextView tvCourseName,
      TextView tvTime, TextView workoutTogether) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.description = description;
    this.description2 = description2;
    this.description3 = description3;
    this.ivTime = ivTime;
    this.picture = picture;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
    this.workoutTogether = workoutTogether;
  }

  /**
   * In ViewCourseDetailsShareBindingImpl this only stores the bean; it neither marks anything
   * dirty nor requests a rebind.
   */
  public abstract void setViewModel(@Nullable ShareDataBean viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  @Nullable
  public ShareDataBean getViewModel() {
    return mViewModel;
  }

  /**
   * In ViewCourseDetailsShareBindingImpl this stores the course, raises dirty bit 0x1, notifies
   * listeners and schedules a rebind.
   */
  public abstract void setCourseDetails(@Nullable CourseDetails courseDetails);

  @Nullable
  public CourseDetails getCourseDetails() {
    return mCourseDetails;
  }

  /**
   * The component comes from DataBindingUtil.getDefaultComponent and may be null; root is the
   * parent used for layout parameters and, if attachToRoot is true, for attaching.
   */
  @NonNull
  public static ViewCourseDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailsShareBinding>inflateInternal(inflater, R.layout.view_course_details_share, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ViewCourseDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCourseDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCourseDetailsShareBinding>inflateInternal(inflater, R.layout.view_course_details_share, null, false, component);
  }

  /**
   * Wraps an existing view inflated from view_course_details_share, using the default component.
   */
  public static ViewCourseDetailsShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourseDetailsShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCourseDetailsShareBinding)bind(component, view, R.layout.view_course_details_share);
  }
}
