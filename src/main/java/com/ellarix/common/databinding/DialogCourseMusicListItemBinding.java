/*
 * Gives typed, final access to the cover ShapeableImageView and the songTitle and writer TextViews
 * of the dialog_course_music_list_item layout. Instances are made only by the static methods:
 * inflate creates a new hierarchy from the layout, and bind wraps one that already exists. The
 * shorter overloads just add DataBindingUtil's default component before calling the longer ones,
 * which reach ViewDataBinding with the same layout id.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class DialogCourseMusicListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView writer;

  /**
   * Protected, so only subclasses call it; super registers the root view and component before the
   * three view references are stored, and the final fields never change afterwards.
   */
  protected DialogCourseMusicListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView cover, TextView songTitle, TextView writer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.songTitle = songTitle;
    this.writer = writer;
  }

  @NonNull
  public static DialogCourseMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static DialogCourseMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent makes ViewDataBinding throw
    // IllegalArgumentException before anything is inflated.
    return ViewDataBinding.<DialogCourseMusicListItemBinding>inflateInternal(inflater, R.layout.dialog_course_music_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top element's layout width and height are dropped until its
   * root view is added to a parent.
   */
  @NonNull
  public static DialogCourseMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, null, false)
   */
  @NonNull
  @Deprecated
  public static DialogCourseMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCourseMusicListItemBinding>inflateInternal(inflater, R.layout.dialog_course_music_list_item, null, false, component);
  }

  public static DialogCourseMusicListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCourseMusicListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of a hierarchy inflated from this same layout, or the library
    // throws; the cast narrows the inherited ViewDataBinding result.
    return (DialogCourseMusicListItemBinding)bind(component, view, R.layout.dialog_course_music_list_item);
  }
}
