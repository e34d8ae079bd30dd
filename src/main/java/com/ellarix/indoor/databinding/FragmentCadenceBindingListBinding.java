/*
 * Holds typed, final references to the nine views of fragment_cadence_binding_list, and static
 * factories that inflate the layout or bind to an existing tree from it. The factories route
 * through the data binding library, which creates the concrete subclass and fills these fields
 * once through the protected constructor. The overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated ones.
 */
package com.ellarix.indoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.indoor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCadenceBindingListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView ivClean;

  /**
   * Indicator view from the MagicIndicator library; the binding only holds it, so the caller must
   * configure its navigator.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The layout's root ConstraintLayout. It is unrelated to the ViewGroup parameter named parent in
   * the inflate overloads below.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Argument order must match the concrete class's call exactly; the three ImageView and two
   * ConstraintLayout parameters could be swapped without a compile error.
   */
  protected FragmentCadenceBindingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, EditText editText, ConstraintLayout head,
      ImageView ivClean, MagicIndicator magicIndicator, ConstraintLayout parent,
      RecyclerView recyclerView, ImageView search, LinearLayout searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editText = editText;
    this.head = head;
    this.ivClean = ivClean;
    this.magicIndicator = magicIndicator;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchBar = searchBar;
  }

  /**
   * Returns a detached tree that the caller must attach itself.
   */
  @NonNull
  public static FragmentCadenceBindingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCadenceBindingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against one.
    return ViewDataBinding.<FragmentCadenceBindingListBinding>inflateInternal(inflater, R.layout.fragment_cadence_binding_list, null, false, component);
  }

  @NonNull
  public static FragmentCadenceBindingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false resolves the root's layout params without adding
    // the view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCadenceBindingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCadenceBindingListBinding>inflateInternal(inflater, R.layout.fragment_cadence_binding_list, parent, attachToParent, component);
  }

  /**
   * For a tree already inflated from fragment_cadence_binding_list.
   */
  public static FragmentCadenceBindingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCadenceBindingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_cadence_binding_list.
    return (FragmentCadenceBindingListBinding)bind(component, view, R.layout.fragment_cadence_binding_list);
  }
}
