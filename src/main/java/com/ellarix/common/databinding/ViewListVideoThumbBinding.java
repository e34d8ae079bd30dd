package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * Holds the views of the view_list_video_thumb layout. Fields are final, set once in the
 * constructor, and annotated non-null, so every one of these views must exist in the layout.
 */
public abstract class ViewListVideoThumbBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseType;

  /**
   * Views are taken by position. tvCourseName and tvCourseType share a type, so passing them in
   * swapped order still compiles but binds each field to the other view.
   */
  protected ViewListVideoThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout parent, TextView tvCourseName, TextView tvCourseType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.tvCourseName = tvCourseName;
    this.tvCourseType = tvCourseType;
  }

  @NonNull
  public static ViewListVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the LayoutInflater that is used to inflate the layout.
   * It is NOT RECOMMENDED to use this method unless there is another Layout overriding
   * the one provided by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ViewListVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null nothing is attached, whatever attachToRoot says.
    return ViewDataBinding.<ViewListVideoThumbBinding>inflateInternal(inflater, R.layout.view_list_video_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListVideoThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the LayoutInflater that is used to inflate the layout.
   * It is NOT RECOMMENDED to use this method unless there is another Layout overriding
   * the one provided by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ViewListVideoThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ViewListVideoThumbBinding>inflateInternal(inflater, R.layout.view_list_video_thumb, null, false, component);
  }

  public static ViewListVideoThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives an extra Component parameter that is NOT RECOMMENDED
   * to be used unless there is another layout overriding the one provided
   * by the Data Binding Library.
   */
  @Deprecated
  public static ViewListVideoThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_list_video_thumb layout; the result is cast to
    // this type.
    return (ViewListVideoThumbBinding)bind(component, view, R.layout.view_list_video_thumb);
  }
}
