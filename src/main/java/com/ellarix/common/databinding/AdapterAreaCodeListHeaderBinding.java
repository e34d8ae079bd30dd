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
 * Wraps the single TextView of an adapter_area_code_list_header view, reached as groupTitle.
 * inflate creates a fresh view from that layout, while bind attaches to a view that already
 * exists. Each overload lacking a component argument forwards to its deprecated sibling with
 * DataBindingUtil.getDefaultComponent(). The deprecated ones name
 * R.layout.adapter_area_code_list_header.
 */
public abstract class AdapterAreaCodeListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupTitle;

  /**
   * Only a subclass calls this; groupTitle must already be the header's TextView and is stored
   * once.
   */
  protected AdapterAreaCodeListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTitle = groupTitle;
  }

  @NonNull
  public static AdapterAreaCodeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the header is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAreaCodeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAreaCodeListHeaderBinding>inflateInternal(inflater, R.layout.adapter_area_code_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAreaCodeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAreaCodeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the header view is returned detached, with no parent layout
    // parameters.
    return ViewDataBinding.<AdapterAreaCodeListHeaderBinding>inflateInternal(inflater, R.layout.adapter_area_code_list_header, null, false, component);
  }

  public static AdapterAreaCodeListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAreaCodeListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an adapter_area_code_list_header layout.
    return (AdapterAreaCodeListHeaderBinding)bind(component, view, R.layout.adapter_area_code_list_header);
  }
}
