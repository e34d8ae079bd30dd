/*
 * Gives typed access to the four views of the adapter_subtitle_list_item layout: a TextView
 * language, a ConstraintLayout parent, an ImageView tick and a plain View named view. Instances
 * are created either by inflating that layout through inflateInternal or by wrapping an inflated
 * root through bind. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() when called and delegate to the full versions.
 */
package com.ellarix.common.databinding;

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

import com.ellarix.common.R;

public abstract class AdapterSubtitleListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView language;

  /**
   * Held as a ConstraintLayout, so constraint changes can be made on it without a cast.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView tick;

  /**
   * Typed only as View; callers needing a widget-specific method must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Each argument fills the field of the same name; a subclass must keep this order, because any
   * widget fits the View parameter, so a misordered call could still compile.
   */
  protected AdapterSubtitleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView language, ConstraintLayout parent, ImageView tick,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.language = language;
    this.parent = parent;
    this.tick = tick;
    this.view = view;
  }

  @NonNull
  public static AdapterSubtitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false borrows only root's layout
    // parameters, leaving attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubtitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the resource to inflate, and the component goes through as given, null
    // included.
    return ViewDataBinding.<AdapterSubtitleListItemBinding>inflateInternal(inflater, R.layout.adapter_subtitle_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSubtitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSubtitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row has no layout parameters from a container until one adopts it.
    return ViewDataBinding.<AdapterSubtitleListItemBinding>inflateInternal(inflater, R.layout.adapter_subtitle_list_item, null, false, component);
  }

  public static AdapterSubtitleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubtitleListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view roots an adapter_subtitle_list_item tree, because the
    // lookup is keyed by that layout id.
    return (AdapterSubtitleListItemBinding)bind(component, view, R.layout.adapter_subtitle_list_item);
  }
}
