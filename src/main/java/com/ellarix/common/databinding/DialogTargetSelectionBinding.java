/*
 * Gives typed access to the thirteen views of dialog_target_selection and creates the binding by
 * inflating that layout or by wrapping an existing root. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads, which alone name
 * the layout id. A subclass resolves the views and passes them through the protected constructor
 * in the declared field order.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class DialogTargetSelectionBinding extends ViewDataBinding {
  /**
   * The distance, time and calories views come in matching pairs of a ConstraintLayout
   * (distanceLl, timeLl, caloriesLl) and a TextView (distanceSelect, timeSelect, caloriesSelect);
   * code that handles one pair usually needs the same handling for the other two.
   */
  @NonNull
  public final ConstraintLayout caloriesLl;

  @NonNull
  public final TextView caloriesSelect;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout distanceLl;

  @NonNull
  public final TextView distanceSelect;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * pickerContainer is an empty LinearLayout as far as this binding is concerned; any picker
   * inside it must be added by the caller.
   */
  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final ConstraintLayout timeLl;

  @NonNull
  public final TextView timeSelect;

  @NonNull
  public final TextView titleSelect;

  /**
   * Thirteen views arrive in alphabetical field order, not layout order, and each is stored
   * unchanged; _localFieldCount goes to the base class.
   */
  protected DialogTargetSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout caloriesLl, TextView caloriesSelect, TextView cancel,
      ConstraintLayout distanceLl, TextView distanceSelect, LinearLayout head,
      ConstraintLayout mainBody, TextView ok, ConstraintLayout parent, LinearLayout pickerContainer,
      ConstraintLayout timeLl, TextView timeSelect, TextView titleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesLl = caloriesLl;
    this.caloriesSelect = caloriesSelect;
    this.cancel = cancel;
    this.distanceLl = distanceLl;
    this.distanceSelect = distanceSelect;
    this.head = head;
    this.mainBody = mainBody;
    this.ok = ok;
    this.parent = parent;
    this.pickerContainer = pickerContainer;
    this.timeLl = timeLl;
    this.timeSelect = timeSelect;
    this.titleSelect = titleSelect;
  }

  /**
   * With attachToRoot true, the tree is added to root; root also resolves the layout parameters of
   * the top element.
   */
  @NonNull
  public static DialogTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTargetSelectionBinding>inflateInternal(inflater, R.layout.dialog_target_selection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the top element's XML layout parameters are not
   * resolved.
   */
  @NonNull
  public static DialogTargetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTargetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTargetSelectionBinding>inflateInternal(inflater, R.layout.dialog_target_selection, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_target_selection; the component overload casts the base
   * class result to this type.
   */
  public static DialogTargetSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTargetSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTargetSelectionBinding)bind(component, view, R.layout.dialog_target_selection);
  }
}
