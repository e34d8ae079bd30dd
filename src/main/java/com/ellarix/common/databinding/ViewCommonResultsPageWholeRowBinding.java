/*
 * Typed handle on the views of view_common_results_page_whole_row. The row has one icon and title,
 * plus two value columns that each have their own title, DinTextView value and unit. The static
 * inflate overloads create the layout and return a binding for it, while bind attaches to a view
 * that already exists. Every path ends in ViewDataBinding, which constructs the concrete subclass
 * and supplies the views to the protected constructor. No bindable variables are declared, so
 * callers set text and images through the public fields.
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

import com.ellarix.common.R;
import com.ellarix.common.view.fontstextview.DinTextView;

public abstract class ViewCommonResultsPageWholeRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView unitOne;

  @NonNull
  public final TextView unitTwo;

  @NonNull
  public final DinTextView valueOne;

  @NonNull
  public final DinTextView valueTwo;

  /**
   * Stores each located view in its final field. Several arguments are TextView or DinTextView, so
   * a caller that swaps two of them, such as valueOne and valueTwo, gets no type error.
   */
  protected ViewCommonResultsPageWholeRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, TextView titleOne, TextView titleTwo,
      TextView unitOne, TextView unitTwo, DinTextView valueOne, DinTextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.unitOne = unitOne;
    this.unitTwo = unitTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
  }

  /**
   * attachToRoot decides whether the new layout is added to root.
   * DataBindingUtil.getDefaultComponent may return null, and that value is passed on unchanged.
   */
  @NonNull
  public static ViewCommonResultsPageWholeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonResultsPageWholeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonResultsPageWholeRowBinding>inflateInternal(inflater, R.layout.view_common_results_page_whole_row, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ViewCommonResultsPageWholeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonResultsPageWholeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonResultsPageWholeRowBinding>inflateInternal(inflater, R.layout.view_common_results_page_whole_row, null, false, component);
  }

  /**
   * Binds a view already inflated from view_common_results_page_whole_row, using the default
   * component.
   */
  public static ViewCommonResultsPageWholeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonResultsPageWholeRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCommonResultsPageWholeRowBinding)bind(component, view, R.layout.view_common_results_page_whole_row);
  }
}
