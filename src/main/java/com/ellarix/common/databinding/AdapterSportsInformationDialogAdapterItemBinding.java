/*
 * Gives typed access to the single view of the adapter_sports_information_dialog_adapter_item
 * layout, a TextView named content. An instance comes from inflating the layout, where every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, or from wrapping
 * an inflated root view through bind. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(), read at the moment of the call.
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

public abstract class AdapterSportsInformationDialogAdapterItemBinding extends ViewDataBinding {
  /**
   * Final, so after construction it always refers to the same TextView in the bound tree.
   */
  @NonNull
  public final TextView content;

  /**
   * A subclass finds the TextView in the inflated tree and passes it here; the local field count
   * goes straight to ViewDataBinding.
   */
  protected AdapterSportsInformationDialogAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static AdapterSportsInformationDialogAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives only layout parameters and the caller attaches the
    // returned row; with true, it is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSportsInformationDialogAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component argument is forwarded unchanged; null means no custom binding component takes
    // part.
    return ViewDataBinding.<AdapterSportsInformationDialogAdapterItemBinding>inflateInternal(inflater, R.layout.adapter_sports_information_dialog_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSportsInformationDialogAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSportsInformationDialogAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a root view that has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<AdapterSportsInformationDialogAdapterItemBinding>inflateInternal(inflater, R.layout.adapter_sports_information_dialog_adapter_item, null, false, component);
  }

  public static AdapterSportsInformationDialogAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSportsInformationDialogAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only on the root of an adapter_sports_information_dialog_adapter_item tree, since the
    // cast trusts the lookup for this layout id.
    return (AdapterSportsInformationDialogAdapterItemBinding)bind(component, view, R.layout.adapter_sports_information_dialog_adapter_item);
  }
}
