/*
 * Declares the binding type for a notification item row: it holds the row's id-bearing views as
 * public final fields and a bindable NotificationBean. Callers get an instance through inflate or
 * bind, and each of these goes through the library's inflate or bind path using this layout's
 * resource id. Setting the bean is left to the concrete subclass, which turns it into view
 * updates.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.R;
import com.ellarix.home.bean.message.NotificationBean;

public abstract class HomeLayoutMessageNotificationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotifactionMessageNum;

  @NonNull
  public final TextView tvNotifactionMessageNumFew;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final View viewLine;

  /**
   * This is the last bean handed to setViewModel; it is read back by getViewModel and by the
   * subclass during binding.
   */
  @Bindable
  protected NotificationBean mViewModel;

  /**
   * The subclass passes in views it has already looked up, so these fields are final and are set
   * once per binding.
   */
  protected HomeLayoutMessageNotificationItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ivIcon, LinearLayout llDelete,
      TextView tvName, TextView tvNotifactionMessageNum, TextView tvNotifactionMessageNumFew,
      TextView tvOperation, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivIcon = ivIcon;
    this.llDelete = llDelete;
    this.tvName = tvName;
    this.tvNotifactionMessageNum = tvNotifactionMessageNum;
    this.tvNotifactionMessageNumFew = tvNotifactionMessageNumFew;
    this.tvOperation = tvOperation;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the bean and schedule a rebind; a null value clears the bound text.
   */
  public abstract void setViewModel(@Nullable NotificationBean viewModel);

  @Nullable
  public NotificationBean getViewModel() {
    // This may be null when no bean has been set yet or when null was set last.
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutMessageNotificationItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutMessageNotificationItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding cast to this type.
    return ViewDataBinding.<HomeLayoutMessageNotificationItemViewBinding>inflateInternal(inflater, R.layout.home_layout_message_notification_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutMessageNotificationItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutMessageNotificationItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<HomeLayoutMessageNotificationItemViewBinding>inflateInternal(inflater, R.layout.home_layout_message_notification_item_view, null, false, component);
  }

  public static HomeLayoutMessageNotificationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutMessageNotificationItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (HomeLayoutMessageNotificationItemViewBinding)bind(component, view, R.layout.home_layout_message_notification_item_view);
  }
}
