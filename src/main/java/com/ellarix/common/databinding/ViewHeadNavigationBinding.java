/*
 * Gives typed access to the view_head_navigation layout: three title TextViews, three plain Views
 * and a baseline View. An instance comes from the static inflate overloads, which create the
 * layout, or from bind, which wraps an existing root. Both delegate to the data binding library
 * with this layout's id.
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

import com.ellarix.common.R;

public abstract class ViewHeadNavigationBinding extends ViewDataBinding {
  @NonNull
  public final View baseline;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Parameters follow the order baseline, titleOne, titleThree, titleTwo, viewOne, viewThree,
   * viewTwo rather than one, two, three. A caller passing views positionally has to match that
   * order, or the Three and Two references get swapped without any compile error.
   */
  protected ViewHeadNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseline, TextView titleOne, TextView titleThree, TextView titleTwo, View viewOne,
      View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseline = baseline;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static ViewHeadNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root only takes effect when root is non-null; the binding wraps the inflated
    // layout either way.
    return ViewDataBinding.<ViewHeadNavigationBinding>inflateInternal(inflater, R.layout.view_head_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeadNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach step.
    return ViewDataBinding.<ViewHeadNavigationBinding>inflateInternal(inflater, R.layout.view_head_navigation, null, false, component);
  }

  public static ViewHeadNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of view_head_navigation for the cast to succeed.
    return (ViewHeadNavigationBinding)bind(component, view, R.layout.view_head_navigation);
  }
}
