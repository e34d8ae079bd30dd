/*
 * Binds the views of a badge panel: an empty-state layout, a content layout with an icon and two
 * text views, and a further layout holding a RecyclerView. It declares no view model, so callers
 * drive every view directly through the public final fields. inflate builds the panel from its
 * layout resource and bind attaches to an existing one. Both routes end in
 * ViewBadgeCurrentlyDisplayedBindingImpl.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;

public abstract class ViewBadgeCurrentlyDisplayedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivBadgeIcon;

  @NonNull
  public final LinearLayout recentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemoveFromProfile;

  /**
   * Zero observable local fields are passed, and each view argument is stored unchanged in the
   * field of the same name.
   */
  protected ViewBadgeCurrentlyDisplayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, LinearLayout emptyLayout,
      ImageView ivBadgeIcon, LinearLayout recentLayout, RecyclerView recyclerView, TextView tvName,
      TextView tvRemoveFromProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.ivBadgeIcon = ivBadgeIcon;
    this.recentLayout = recentLayout;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvRemoveFromProfile = tvRemoveFromProfile;
  }

  @NonNull
  public static ViewBadgeCurrentlyDisplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. If attachToParent is true the panel is added to parent;
    // otherwise parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeCurrentlyDisplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewBadgeCurrentlyDisplayedBinding>inflateInternal(inflater, R.layout.view_badge_currently_displayed, parent, attachToParent, component);
  }

  @NonNull
  public static ViewBadgeCurrentlyDisplayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeCurrentlyDisplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached panel; the caller must add its root to a container.
    return ViewDataBinding.<ViewBadgeCurrentlyDisplayedBinding>inflateInternal(inflater, R.layout.view_badge_currently_displayed, null, false, component);
  }

  @NonNull
  public static ViewBadgeCurrentlyDisplayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeCurrentlyDisplayedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the concrete binding from the layout id, and the cast narrows the
    // result to this type.
    return (ViewBadgeCurrentlyDisplayedBinding)bind(component, view, R.layout.view_badge_currently_displayed);
  }
}
