/*
 * Holds the ok and title TextViews of the campaign-without-internet dialog layout. The static
 * factories either inflate R.layout.dialog_campaign_without_internet or bind an existing view of
 * it. Every factory funnels into the base class and casts the result to this type, and the
 * concrete subclass it creates sets both fields through the protected constructor.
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

public abstract class DialogCampaignWithoutInternetBinding extends ViewDataBinding {
  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * The local field count goes to the base class, which uses it to size its tracking of observed
   * fields; the two views are stored unchanged.
   */
  protected DialogCampaignWithoutInternetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static DialogCampaignWithoutInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCampaignWithoutInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (DialogCampaignWithoutInternetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_campaign_without_internet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCampaignWithoutInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCampaignWithoutInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached anywhere,
    // leaving placement to the caller.
    return (DialogCampaignWithoutInternetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_campaign_without_internet, null, false, component);
  }

  public static DialogCampaignWithoutInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCampaignWithoutInternetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from dialog_campaign_without_internet, without
    // inflating anything new.
    return (DialogCampaignWithoutInternetBinding)bind(component, view, R.layout.dialog_campaign_without_internet);
  }
}
