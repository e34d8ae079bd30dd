/*
 * Holds final typed references to nine views of the course_fragment_warm_up_without_equipment
 * layout, together with static entry points that inflate or bind that layout. The short inflate
 * and bind overloads add DataBindingUtil's default component and forward to the component-taking
 * overloads, which pass the layout id to ViewDataBinding. No bindable variable is declared, so the
 * binding acts purely as a view holder.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.common.view.video.EmptyControlVideo;
import com.ellarix.course.R;

/**
 * Abstract; a concrete subclass resolves the views and calls the constructor, and callers use
 * inflate or bind.
 */
public abstract class CourseFragmentWarmUpWithoutEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Typed as DinTextView rather than TextView, so code reading it can use that class's own
   * members.
   */
  @NonNull
  public final DinTextView countdown;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final EmptyControlVideo detailPlayer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final TextView rightNow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * Arguments follow the alphabetical field order. Four are TextView and two are ImageView, so
   * swapping two of the same type compiles but binds the wrong view.
   */
  protected CourseFragmentWarmUpWithoutEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, DinTextView countdown, ImageView cover,
      EmptyControlVideo detailPlayer, ProgressBar progress, TextView reminder, TextView rightNow,
      TextView title, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.countdown = countdown;
    this.cover = cover;
    this.detailPlayer = detailPlayer;
    this.progress = progress;
    this.reminder = reminder;
    this.rightNow = rightNow;
    this.title = title;
    this.unit = unit;
  }

  @NonNull
  public static CourseFragmentWarmUpWithoutEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentWarmUpWithoutEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<CourseFragmentWarmUpWithoutEquipmentBinding>inflateInternal(inflater, R.layout.course_fragment_warm_up_without_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentWarmUpWithoutEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentWarmUpWithoutEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root element's layout_ attributes without a parent to build
    // LayoutParams from.
    return ViewDataBinding.<CourseFragmentWarmUpWithoutEquipmentBinding>inflateInternal(inflater, R.layout.course_fragment_warm_up_without_equipment, null, false, component);
  }

  @NonNull
  public static CourseFragmentWarmUpWithoutEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentWarmUpWithoutEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout, whose id selects the
    // binding class.
    return (CourseFragmentWarmUpWithoutEquipmentBinding)bind(component, view, R.layout.course_fragment_warm_up_without_equipment);
  }
}
