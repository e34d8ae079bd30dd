/*
 * Holds typed, final references to the thirteen views of fragment_cadence_equipment_select, and
 * static factories that inflate that layout or bind to an existing tree from it. The data binding
 * library builds the concrete subclass and sets each field once through the protected constructor.
 * The factories without a component pass DataBindingUtil's default to the deprecated overloads.
 */
package com.ellarix.indoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.indoor.R;

public abstract class FragmentCadenceEquipmentSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * ConstraintLayout grouping the tvBike, viewBike, tvElliptical and viewElliptical views, which
   * follow it in the slot table.
   */
  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView ivClean;

  /**
   * Root ConstraintLayout of the layout; it is distinct from the ViewGroup parameter named parent
   * in the inflate overloads.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView tvBike;

  @NonNull
  public final TextView tvElliptical;

  /**
   * Typed as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewBike;

  @NonNull
  public final View viewElliptical;

  /**
   * Order must match the concrete class's call. The several ImageView, ConstraintLayout, TextView
   * and View parameters can be swapped without a compile error.
   */
  protected FragmentCadenceEquipmentSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout clSelect, EditText editText,
      ConstraintLayout head, ImageView ivClean, ConstraintLayout parent, RecyclerView recyclerView,
      ImageView search, LinearLayout searchBar, TextView tvBike, TextView tvElliptical,
      View viewBike, View viewElliptical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clSelect = clSelect;
    this.editText = editText;
    this.head = head;
    this.ivClean = ivClean;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchBar = searchBar;
    this.tvBike = tvBike;
    this.tvElliptical = tvElliptical;
    this.viewBike = viewBike;
    this.viewElliptical = viewElliptical;
  }

  /**
   * Returns a detached tree; the caller attaches getRoot().
   */
  @NonNull
  public static FragmentCadenceEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCadenceEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<FragmentCadenceEquipmentSelectBinding>inflateInternal(inflater, R.layout.fragment_cadence_equipment_select, null, false, component);
  }

  @NonNull
  public static FragmentCadenceEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, layout params are resolved but the view is not
    // added.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCadenceEquipmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCadenceEquipmentSelectBinding>inflateInternal(inflater, R.layout.fragment_cadence_equipment_select, parent, attachToParent, component);
  }

  /**
   * For a tree already inflated from fragment_cadence_equipment_select.
   */
  public static FragmentCadenceEquipmentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCadenceEquipmentSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from fragment_cadence_equipment_select.
    return (FragmentCadenceEquipmentSelectBinding)bind(component, view, R.layout.fragment_cadence_equipment_select);
  }
}
