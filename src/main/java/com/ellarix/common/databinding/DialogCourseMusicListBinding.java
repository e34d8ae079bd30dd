/*
 * Holds typed, final references to the close ImageView, RecyclerView and title TextView of the
 * dialog_course_music_list layout. It creates them by inflating that layout or by attaching to
 * views already inflated from it. The short inflate and bind overloads fetch DataBindingUtil's
 * default component and forward it to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding, so every path ends in the same library call with the same id.
 */
package com.ellarix.common.databinding;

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

import com.ellarix.common.R;

/**
 * Abstract, so it is never built with new; instances come back from inflateInternal or bind
 * already cast to this type.
 */
public abstract class DialogCourseMusicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * ViewDataBinding receives the component, root and observed-field count first; the three view
   * references are then fixed for the binding's lifetime.
   */
  protected DialogCourseMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * The default component is null until one is set on DataBindingUtil, so this equals the
   * four-argument call with that value.
   */
  @NonNull
  public static DialogCourseMusicListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogCourseMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the new views are added to root; with false, root
    // only lends layout parameters to the top element.
    return ViewDataBinding.<DialogCourseMusicListBinding>inflateInternal(inflater, R.layout.dialog_course_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCourseMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, null, false)
   */
  @NonNull
  @Deprecated
  public static DialogCourseMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCourseMusicListBinding>inflateInternal(inflater, R.layout.dialog_course_music_list, null, false, component);
  }

  public static DialogCourseMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCourseMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; view must be the root
    // inflated from this layout, otherwise the library throws.
    return (DialogCourseMusicListBinding)bind(component, view, R.layout.dialog_course_music_list);
  }
}
