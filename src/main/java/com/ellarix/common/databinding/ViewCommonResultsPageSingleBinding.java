/*
 * Holds typed references to the views of the view_common_results_page_single layout and provides
 * the static entry points that create or attach such a binding. The views form two matching sets,
 * one without a suffix and one ending in Two. Each set has an icon, a title, a DinTextView value,
 * a unit and a uestionMark image, grouped under the containers oneLl and twoLl. Callers either
 * inflate the layout through an inflate overload or wrap an already inflated view with bind. Both
 * paths go through ViewDataBinding, which builds the concrete subclass and hands the located views
 * to the protected constructor. No bindable variables are declared, so callers fill the views
 * directly through the public fields.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.fontstextview.DinTextView;

public abstract class ViewCommonResultsPageSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ConstraintLayout oneLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final ConstraintLayout twoLl;

  @NonNull
  public final ImageView uestionMarkOne;

  @NonNull
  public final ImageView uestionMarkTwo;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitTwo;

  @NonNull
  public final DinTextView value;

  @NonNull
  public final DinTextView valueTwo;

  /**
   * Each view argument is stored as given, and several share a type. The subclass must therefore
   * pass them in exactly this parameter order, or, for example, title and titleTwo would end up
   * swapped without any cast failing.
   */
  protected ViewCommonResultsPageSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView iconTwo, ConstraintLayout oneLl,
      TextView title, TextView titleTwo, ConstraintLayout twoLl, ImageView uestionMarkOne,
      ImageView uestionMarkTwo, TextView unit, TextView unitTwo, DinTextView value,
      DinTextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconTwo = iconTwo;
    this.oneLl = oneLl;
    this.title = title;
    this.titleTwo = titleTwo;
    this.twoLl = twoLl;
    this.uestionMarkOne = uestionMarkOne;
    this.uestionMarkTwo = uestionMarkTwo;
    this.unit = unit;
    this.unitTwo = unitTwo;
    this.value = value;
    this.valueTwo = valueTwo;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which may be null and is passed on as is.
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewCommonResultsPageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonResultsPageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonResultsPageSingleBinding>inflateInternal(inflater, R.layout.view_common_results_page_single, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * carries no parent layout parameters.
   */
  @NonNull
  public static ViewCommonResultsPageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonResultsPageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonResultsPageSingleBinding>inflateInternal(inflater, R.layout.view_common_results_page_single, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_common_results_page_single instead of
   * inflating a new one, using the default component.
   */
  public static ViewCommonResultsPageSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonResultsPageSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCommonResultsPageSingleBinding)bind(component, view, R.layout.view_common_results_page_single);
  }
}
