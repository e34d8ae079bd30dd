/*
 * Typed entry point for the course_fragment_workouttype_secondary layout. It holds no child view
 * fields and serves only to create a binding or attach one to a view. Overloads without a
 * component argument forward to a sibling with DataBindingUtil.getDefaultComponent(). The
 * component-taking overloads hand the layout id to ViewDataBinding's inflateInternal or bind,
 * which return the concrete binding for that layout.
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

/**
 * Abstract because instances come from the data binding library's layout-to-binding lookup; the
 * constructor just forwards the component, the root view and the count of observed fields.
 */
public abstract class CourseFragmentWorkouttypeSecondaryBinding extends ViewDataBinding {
  protected CourseFragmentWorkouttypeSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CourseFragmentWorkouttypeSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentWorkouttypeSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseFragmentWorkouttypeSecondaryBinding>inflateInternal(inflater, R.layout.course_fragment_workouttype_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentWorkouttypeSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentWorkouttypeSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container supplies layout parameters and nothing is attached.
    return ViewDataBinding.<CourseFragmentWorkouttypeSecondaryBinding>inflateInternal(inflater, R.layout.course_fragment_workouttype_secondary, null, false, component);
  }

  public static CourseFragmentWorkouttypeSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentWorkouttypeSecondaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (CourseFragmentWorkouttypeSecondaryBinding)bind(component, view, R.layout.course_fragment_workouttype_secondary);
  }
}
