/*
 * Gives typed access to the views of the dialog_exercise_preparation_target_selection layout, plus
 * static factories that produce a binding for it. Callers either inflate the layout through an
 * inflate overload or wrap a root view that already exists through bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. The concrete subclass sets every final view field once, in the constructor, and none
 * of them changes afterwards.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class DialogExercisePreparationTargetSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout caloriesLl;

  @NonNull
  public final TextView caloriesSelect;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout distanceLl;

  @NonNull
  public final TextView distanceSelect;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ConstraintLayout heightLl;

  @NonNull
  public final TextView heightSelect;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final TextView ok;

  /**
   * Holds the layout's root view, because the implementing subclass passes its root slot,
   * bindings[0], into this parameter.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final ConstraintLayout timeLl;

  @NonNull
  public final TextView timeSelect;

  @NonNull
  public final TextView titleSelect;

  /**
   * The subclass passes views in alphabetical order of the field names, not in layout order, so a
   * swapped argument would compile whenever the two types match. _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected DialogExercisePreparationTargetSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout caloriesLl, TextView caloriesSelect, ImageView cancel,
      ConstraintLayout distanceLl, TextView distanceSelect, LinearLayout head,
      ConstraintLayout heightLl, TextView heightSelect, ConstraintLayout mainBody, TextView ok,
      ConstraintLayout parent, LinearLayout pickerContainer, ConstraintLayout timeLl,
      TextView timeSelect, TextView titleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caloriesLl = caloriesLl;
    this.caloriesSelect = caloriesSelect;
    this.cancel = cancel;
    this.distanceLl = distanceLl;
    this.distanceSelect = distanceSelect;
    this.head = head;
    this.heightLl = heightLl;
    this.heightSelect = heightSelect;
    this.mainBody = mainBody;
    this.ok = ok;
    this.parent = parent;
    this.pickerContainer = pickerContainer;
    this.timeLl = timeLl;
    this.timeSelect = timeSelect;
    this.titleSelect = titleSelect;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static DialogExercisePreparationTargetSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExercisePreparationTargetSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given id and returns the binding the library
    // built for it.
    return ViewDataBinding.<DialogExercisePreparationTargetSelectionBinding>inflateInternal(inflater, R.layout.dialog_exercise_preparation_target_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static DialogExercisePreparationTargetSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExercisePreparationTargetSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogExercisePreparationTargetSelectionBinding>inflateInternal(inflater, R.layout.dialog_exercise_preparation_target_selection, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating again. The
   * library matches the view against the layout id passed in the overload below.
   */
  public static DialogExercisePreparationTargetSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExercisePreparationTargetSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogExercisePreparationTargetSelectionBinding)bind(component, view, R.layout.dialog_exercise_preparation_target_selection);
  }
}
