/*
 * Exposes the views of view_cooling_down: a title, a content text, a progress bar and a next text
 * inside the parent container. It also provides the inflate and bind entry points that produce a
 * binding for that layout. Each entry point delegates to ViewDataBinding, which picks the concrete
 * subclass and passes the located views to the protected constructor. ViewCoolingDownBindingImpl
 * and ViewCoolingDownBindingLandImpl both extend this class and fill its fields from the same
 * slots.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewCoolingDownBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView next;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * In both subclasses, parent is the root view of the layout, so it is the same object as _root.
   */
  protected ViewCoolingDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView next, ConstraintLayout parent, ProgressBar progressBar,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.next = next;
    this.parent = parent;
    this.progressBar = progressBar;
    this.title = title;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters. The component comes from
   * DataBindingUtil.getDefaultComponent and may be null.
   */
  @NonNull
  public static ViewCoolingDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoolingDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCoolingDownBinding>inflateInternal(inflater, R.layout.view_cooling_down, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ViewCoolingDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoolingDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCoolingDownBinding>inflateInternal(inflater, R.layout.view_cooling_down, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_cooling_down instead of creating a new one.
   */
  public static ViewCoolingDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCoolingDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCoolingDownBinding)bind(component, view, R.layout.view_cooling_down);
  }
}
