/*
 * Exposes typed references to the five id-bearing views of the R.layout.me_fragment_my_equipment
 * layout, together with the static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. A concrete subclass fills the final fields through the protected constructor, so
 * callers read the views only after one of these factory methods returns.
 */
package com.example.module_me.databinding;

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

import com.example.module_me.R;

public abstract class MeFragmentMyEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The first three arguments go straight to ViewDataBinding. The view arguments must arrive
   * already cast and in this order, because each field is final and is set only here.
   */
  protected MeFragmentMyEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout head, ConstraintLayout parent, RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.head = head;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Inflates with the default component, which is whatever DataBindingUtil holds as its default
   * and may be null. When attachToParent is false, the parent only supplies layout params and the
   * caller adds the root itself.
   */
  @NonNull
  public static MeFragmentMyEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentMyEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentMyEquipmentBinding>inflateInternal(inflater, R.layout.me_fragment_my_equipment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below. The root
   * therefore gets no layout params from a container.
   */
  @NonNull
  public static MeFragmentMyEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentMyEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentMyEquipmentBinding>inflateInternal(inflater, R.layout.me_fragment_my_equipment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, passing the
   * default component through.
   */
  public static MeFragmentMyEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentMyEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the downcast to this type.
    return (MeFragmentMyEquipmentBinding)bind(component, view, R.layout.me_fragment_my_equipment);
  }
}
