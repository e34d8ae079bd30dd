/*
 * Binds the views of one user profile setting list row to public fields and holds a nullable
 * String view model. The static inflate overloads build the row from its layout resource, and the
 * bind overloads attach to a row that already exists. Both routes end in
 * MeLayoutUserProfileSettingListItemViewBindingImpl, whose constructor fills the view fields.
 * Callers then use the view fields directly and may pass the String through setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;

public abstract class MeLayoutUserProfileSettingListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvHidden;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected String mViewModel;

  /**
   * The subclass passes zero observable local fields and the views it found in the inflated tree.
   * Each view argument is stored unchanged in the final field of the same name.
   */
  protected MeLayoutUserProfileSettingListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clView, ImageView ivSort, ImageView ivStatus,
      TextView tvAuthor, TextView tvHidden, TextView tvHint, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivSort = ivSort;
    this.ivStatus = ivStatus;
    this.tvAuthor = tvAuthor;
    this.tvHidden = tvHidden;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeLayoutUserProfileSettingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. The parent supplies layout params, and attachToParent
    // true also adds the row to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutUserProfileSettingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MeLayoutUserProfileSettingListItemViewBinding>inflateInternal(inflater, R.layout.me_layout_user_profile_setting_list_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static MeLayoutUserProfileSettingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutUserProfileSettingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the row comes back detached and the caller must add its
    // root to a container.
    return ViewDataBinding.<MeLayoutUserProfileSettingListItemViewBinding>inflateInternal(inflater, R.layout.me_layout_user_profile_setting_list_item_view, null, false, component);
  }

  @NonNull
  public static MeLayoutUserProfileSettingListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutUserProfileSettingListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the concrete binding class from the layout id, so the view should be a
    // root inflated from this row layout. The cast narrows the result to this type.
    return (MeLayoutUserProfileSettingListItemViewBinding)bind(component, view, R.layout.me_layout_user_profile_setting_list_item_view);
  }
}
