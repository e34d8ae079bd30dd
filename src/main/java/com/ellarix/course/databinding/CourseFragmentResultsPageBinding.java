/*
 * Typed binding for course_fragment_results_page. It exposes the page title, the back, share and
 * comment images, a RecyclerView, a share text view and two included layouts (a share dialog and
 * report tips). Every one is a final field set once by a subclass constructor. The static inflate
 * and bind overloads pass the layout id to ViewDataBinding helpers, and the short forms supply
 * DataBindingUtil's default component.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.databinding.DialogShareingExperienceBinding;
import com.ellarix.common.databinding.FragmentCourseReportTipsBinding;
import com.ellarix.course.R;

public abstract class CourseFragmentResultsPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView share;

  /**
   * shareLayout and tipsLayout are bindings of included layouts; their inner views are reached
   * through these objects.
   */
  @NonNull
  public final DialogShareingExperienceBinding shareLayout;

  @NonNull
  public final FragmentCourseReportTipsBinding tipsLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGoShareToCourse;

  /**
   * _localFieldCount is the number of observable slots the base class allocates; the subclass
   * passes 2, one for each included binding.
   */
  protected CourseFragmentResultsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView ivComment, RecyclerView recyclerView,
      ImageView share, DialogShareingExperienceBinding shareLayout,
      FragmentCourseReportTipsBinding tipsLayout, TextView title, TextView tvGoShareToCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivComment = ivComment;
    this.recyclerView = recyclerView;
    this.share = share;
    this.shareLayout = shareLayout;
    this.tipsLayout = tipsLayout;
    this.title = title;
    this.tvGoShareToCourse = tvGoShareToCourse;
  }

  @NonNull
  public static CourseFragmentResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root view.
    return ViewDataBinding.<CourseFragmentResultsPageBinding>inflateInternal(inflater, R.layout.course_fragment_results_page, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentResultsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseFragmentResultsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<CourseFragmentResultsPageBinding>inflateInternal(inflater, R.layout.course_fragment_results_page, null, false, component);
  }

  public static CourseFragmentResultsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseFragmentResultsPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from course_fragment_results_page, since that id
    // drives the lookup.
    return (CourseFragmentResultsPageBinding)bind(component, view, R.layout.course_fragment_results_page);
  }
}
