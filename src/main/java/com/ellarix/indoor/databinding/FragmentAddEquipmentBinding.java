/*
 * Holds typed, final references to the views of the fragment_add_equipment layout, and static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the data binding library, which builds the concrete subclass and passes each
 * view it found into the protected constructor. Each field is therefore set once and never
 * reassigned. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one explicitly. Callers reach views through these
 * fields instead of looking them up by id.
 */
package com.ellarix.indoor.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.view.SpreadView;
import com.ellarix.indoor.R;

public abstract class FragmentAddEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addEquipment;

  @NonNull
  public final ImageView back;

  /**
   * Custom view type from the shared common view package; it is the only field here whose type is
   * not from the platform or AndroidX.
   */
  @NonNull
  public final SpreadView bluetooth;

  @NonNull
  public final TextView clickSearchAgain;

  @NonNull
  public final TextView dataLoadingErrorAgain;

  @NonNull
  public final TextView dataLoadingErrorAgainRetrySearch;

  /**
   * One of four ConstraintLayout references, with retrySearchCL, searchCL and
   * searchWithEquipmentCL; nothing in the binding changes their visibility, so callers must do it.
   */
  @NonNull
  public final ConstraintLayout dataLoadingErrorCL;

  @NonNull
  public final ImageView dataLoadingErrorIc;

  @NonNull
  public final TextView dataLoadingErrorStatusCopy;

  @NonNull
  public final ImageView dotDataLoadingError;

  @NonNull
  public final ImageView dotRetrySearc;

  @NonNull
  public final ImageView dotSearch;

  @NonNull
  public final ImageView doubt;

  @NonNull
  public final ImageView equipmentDotSearch;

  @NonNull
  public final TextView equipmentStatusCopy;

  @NonNull
  public final TextView reSearch;

  /**
   * No adapter or layout manager is set by the binding, so the caller must attach both before any
   * item appears.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView retrySearch;

  @NonNull
  public final ConstraintLayout retrySearchCL;

  @NonNull
  public final TextView retrySearchCLStatusCopy;

  @NonNull
  public final ImageView retrySearchIc;

  @NonNull
  public final ConstraintLayout searchCL;

  @NonNull
  public final TextView searchStatusCopy;

  @NonNull
  public final ConstraintLayout searchWithEquipmentCL;

  /**
   * Only the concrete binding class calls this, passing views it pulled from the inflated layout.
   * Many parameters share a type, so the compiler cannot catch a swap, and the argument order
   * there must match this list exactly or a field silently gets the wrong view.
   */
  protected FragmentAddEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addEquipment, ImageView back, SpreadView bluetooth, TextView clickSearchAgain,
      TextView dataLoadingErrorAgain, TextView dataLoadingErrorAgainRetrySearch,
      ConstraintLayout dataLoadingErrorCL, ImageView dataLoadingErrorIc,
      TextView dataLoadingErrorStatusCopy, ImageView dotDataLoadingError, ImageView dotRetrySearc,
      ImageView dotSearch, ImageView doubt, ImageView equipmentDotSearch,
      TextView equipmentStatusCopy, TextView reSearch, RecyclerView recyclerView,
      TextView retrySearch, ConstraintLayout retrySearchCL, TextView retrySearchCLStatusCopy,
      ImageView retrySearchIc, ConstraintLayout searchCL, TextView searchStatusCopy,
      ConstraintLayout searchWithEquipmentCL) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addEquipment = addEquipment;
    this.back = back;
    this.bluetooth = bluetooth;
    this.clickSearchAgain = clickSearchAgain;
    this.dataLoadingErrorAgain = dataLoadingErrorAgain;
    this.dataLoadingErrorAgainRetrySearch = dataLoadingErrorAgainRetrySearch;
    this.dataLoadingErrorCL = dataLoadingErrorCL;
    this.dataLoadingErrorIc = dataLoadingErrorIc;
    this.dataLoadingErrorStatusCopy = dataLoadingErrorStatusCopy;
    this.dotDataLoadingError = dotDataLoadingError;
    this.dotRetrySearc = dotRetrySearc;
    this.dotSearch = dotSearch;
    this.doubt = doubt;
    this.equipmentDotSearch = equipmentDotSearch;
    this.equipmentStatusCopy = equipmentStatusCopy;
    this.reSearch = reSearch;
    this.recyclerView = recyclerView;
    this.retrySearch = retrySearch;
    this.retrySearchCL = retrySearchCL;
    this.retrySearchCLStatusCopy = retrySearchCLStatusCopy;
    this.retrySearchIc = retrySearchIc;
    this.searchCL = searchCL;
    this.searchStatusCopy = searchStatusCopy;
    this.searchWithEquipmentCL = searchWithEquipmentCL;
  }

  /**
   * Returns a detached tree; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentAddEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With parent null and attachToParent false, the root's layout params are not resolved against
   * any parent. inflateInternal then builds the concrete binding for
   * R.layout.fragment_add_equipment.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEquipmentBinding>inflateInternal(inflater, R.layout.fragment_add_equipment, null, false, component);
  }

  /**
   * When parent is given but attachToParent is false, the root's layout params are resolved
   * against parent without the view being added to it.
   */
  @NonNull
  public static FragmentAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEquipmentBinding>inflateInternal(inflater, R.layout.fragment_add_equipment, parent, attachToParent, component);
  }

  /**
   * For a view tree already inflated from fragment_add_equipment, such as a fragment's view.
   */
  public static FragmentAddEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_add_equipment, since the base bind
    // builds the binding registered for that layout id.
    return (FragmentAddEquipmentBinding)bind(component, view, R.layout.fragment_add_equipment);
  }
}
