/*
 * Binding for the course_fragment_workouttype_primary layout, which exposes no views and no
 * variables; it only supplies the inflate and bind entry points. The shorter overloads add
 * DataBindingUtil's default component and forward to the versions that pass this layout's id to
 * ViewDataBinding.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.R;

public abstract class CourseFragmentWorkouttypePrimaryBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; there are no view fields to assign.
   */
  protected CourseFragmentWorkouttypePrimaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CourseFragmentWorkouttypePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentWorkouttypePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the inflated view is left
    // unattached.
    return ViewDataBinding.<CourseFragmentWorkouttypePrimaryBinding>inflateInternal(inflater, R.layout.course_fragment_workouttype_primary, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentWorkouttypePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentWorkouttypePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes have no parent to build
    // LayoutParams from.
    return ViewDataBinding.<CourseFragmentWorkouttypePrimaryBinding>inflateInternal(inflater, R.layout.course_fragment_workouttype_primary, null, false, component);
  }

  @NonNull
  public static CourseFragmentWorkouttypePrimaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentWorkouttypePrimaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, whose id selects the binding class.
    return (CourseFragmentWorkouttypePrimaryBinding)bind(component, view, R.layout.course_fragment_workouttype_primary);
  }
}
