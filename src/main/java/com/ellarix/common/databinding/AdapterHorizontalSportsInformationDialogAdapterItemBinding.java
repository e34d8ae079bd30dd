/*
 * Typed binding for the adapter_horizontal_sports_information_dialog_adapter_item layout, which
 * exposes a single TextView named content. The inflate and bind overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout resource to ViewDataBinding.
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

/**
 * A one-view item; all of its display is set through the content field.
 */
public abstract class AdapterHorizontalSportsInformationDialogAdapterItemBinding extends ViewDataBinding {
  /**
   * Non-null by annotation, so callers set its text without a null check.
   */
  @NonNull
  public final TextView content;

  /**
   * Stores the view the concrete binding found and passes _localFieldCount on to the base class.
   */
  protected AdapterHorizontalSportsInformationDialogAdapterItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static AdapterHorizontalSportsInformationDialogAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With the list parent and attachToRoot false, the item gets layout params from that parent
    // and the caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHorizontalSportsInformationDialogAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, cast to this type by
    // the type argument.
    return ViewDataBinding.<AdapterHorizontalSportsInformationDialogAdapterItemBinding>inflateInternal(inflater, R.layout.adapter_horizontal_sports_information_dialog_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHorizontalSportsInformationDialogAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout width and height are not applied at this
    // point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHorizontalSportsInformationDialogAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the parent-taking overload with null root and attachToRoot false.
    return ViewDataBinding.<AdapterHorizontalSportsInformationDialogAdapterItemBinding>inflateInternal(inflater, R.layout.adapter_horizontal_sports_information_dialog_adapter_item, null, false, component);
  }

  public static AdapterHorizontalSportsInformationDialogAdapterItemBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHorizontalSportsInformationDialogAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class build the matching binding; the cast relies on the view
    // coming from this layout.
    return (AdapterHorizontalSportsInformationDialogAdapterItemBinding)bind(component, view, R.layout.adapter_horizontal_sports_information_dialog_adapter_item);
  }
}
