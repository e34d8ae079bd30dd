/*
 * Declares the binding type for the older course screening popup layout. It holds twenty-one
 * public final view references, each assigned once in the constructor, and static factories that
 * either inflate the layout or bind an existing view. The short inflate and bind overloads add the
 * default binding component and delegate to the longer ones. Those call into ViewDataBinding with
 * this layout resource and return the concrete binding for it. The views include five
 * label-and-RecyclerView pairs, a time label with a RangeSeekBar, and title-bar and reset/done
 * controls.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;
import com.jaygoo.widget.RangeSeekBar;

public abstract class PopupCourseScreeningOldControllerBinding extends ViewDataBinding {
  public final TextView classType;

  public final RecyclerView classTypeRecyclerView;

  public final ConstraintLayout constraintLayout;

  public final TextView done;

  public final TextView equipment;

  public final RecyclerView equipmentTypeRecyclerView;

  public final TextView intensity;

  public final RecyclerView intensityTypeRecyclerView;

  public final ImageView ivBack;

  public final LinearLayout llParent;

  /**
   * This slider comes from an external widget library. It occupies slot 17 in the implementation's
   * id table.
   */
  public final RangeSeekBar range;

  public final TextView reset;

  public final RelativeLayout rlTitle;

  public final TextView targetArea;

  public final RecyclerView targetAreaRecyclerView;

  public final TextView time;

  public final TextView tvPopTitle;

  public final View view;

  public final View viewBarSpace;

  public final TextView workoutType;

  public final RecyclerView workoutTypeRecyclerView;

  /**
   * The parameters are in alphabetical order by field name, and the implementation must pass its
   * casts in exactly this order. Many neighbours share a type, so swapping two TextView arguments
   * would still compile but would attach the wrong views to the fields.
   */
  protected PopupCourseScreeningOldControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView classType, RecyclerView classTypeRecyclerView,
      ConstraintLayout constraintLayout, TextView done, TextView equipment,
      RecyclerView equipmentTypeRecyclerView, TextView intensity,
      RecyclerView intensityTypeRecyclerView, ImageView ivBack, LinearLayout llParent,
      RangeSeekBar range, TextView reset, RelativeLayout rlTitle, TextView targetArea,
      RecyclerView targetAreaRecyclerView, TextView time, TextView tvPopTitle, View view,
      View viewBarSpace, TextView workoutType, RecyclerView workoutTypeRecyclerView) {
    // _localFieldCount is the number of observable fields this binding tracks. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.classType = classType;
    this.classTypeRecyclerView = classTypeRecyclerView;
    this.constraintLayout = constraintLayout;
    this.done = done;
    this.equipment = equipment;
    this.equipmentTypeRecyclerView = equipmentTypeRecyclerView;
    this.intensity = intensity;
    this.intensityTypeRecyclerView = intensityTypeRecyclerView;
    this.ivBack = ivBack;
    this.llParent = llParent;
    this.range = range;
    this.reset = reset;
    this.rlTitle = rlTitle;
    this.targetArea = targetArea;
    this.targetAreaRecyclerView = targetAreaRecyclerView;
    this.time = time;
    this.tvPopTitle = tvPopTitle;
    this.view = view;
    this.viewBarSpace = viewBarSpace;
    this.workoutType = workoutType;
    this.workoutTypeRecyclerView = workoutTypeRecyclerView;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * inflated view is not added to it.
   */
  @NonNull
  public static PopupCourseScreeningOldControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseScreeningOldControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding object, so the result is the
    // concrete implementation class rather than this abstract type.
    return ViewDataBinding.<PopupCourseScreeningOldControllerBinding>inflateInternal(inflater, R.layout.popup_course_screening_old_controller, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container.
   */
  @NonNull
  public static PopupCourseScreeningOldControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCourseScreeningOldControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCourseScreeningOldControllerBinding>inflateInternal(inflater, R.layout.popup_course_screening_old_controller, null, false, component);
  }

  /**
   * The view must come from popup_course_screening_old_controller, because the two-argument
   * overload casts the result to this binding type.
   */
  public static PopupCourseScreeningOldControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCourseScreeningOldControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupCourseScreeningOldControllerBinding)bind(component, view, R.layout.popup_course_screening_old_controller);
  }
}
