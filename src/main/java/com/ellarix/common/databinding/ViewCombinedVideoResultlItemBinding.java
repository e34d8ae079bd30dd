/*
 * Gives typed access to the five views of the view_combined_video_resultl_item layout: a
 * DinTextView value, the description and unit TextViews, and the iv and uestionMark images. The
 * inflate overloads build a new tree from that resource, and bind wraps an existing one. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one, and those call ViewDataBinding.inflateInternal or bind with
 * the same layout id.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.fontstextview.DinTextView;

public abstract class ViewCombinedVideoResultlItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView uestionMark;

  @NonNull
  public final TextView unit;

  @NonNull
  public final DinTextView value;

  /**
   * Parameters follow field names alphabetically rather than layout position. Because description
   * and unit share a type, as do iv and uestionMark, swapping either pair would compile yet put
   * content in the wrong view.
   */
  protected ViewCombinedVideoResultlItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView iv, ImageView uestionMark, TextView unit,
      DinTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.iv = iv;
    this.uestionMark = uestionMark;
    this.unit = unit;
    this.value = value;
  }

  @NonNull
  public static ViewCombinedVideoResultlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCombinedVideoResultlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCombinedVideoResultlItemBinding>inflateInternal(inflater, R.layout.view_combined_video_resultl_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned tree is detached and its top view's XML layout_ attributes are
   * not turned into layout parameters, so the caller supplies them when adding it somewhere.
   */
  @NonNull
  public static ViewCombinedVideoResultlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCombinedVideoResultlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCombinedVideoResultlItemBinding>inflateInternal(inflater, R.layout.view_combined_video_resultl_item, null, false, component);
  }

  public static ViewCombinedVideoResultlItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCombinedVideoResultlItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCombinedVideoResultlItemBinding)bind(component, view, R.layout.view_combined_video_resultl_item);
  }
}
