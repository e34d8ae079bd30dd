/*
 * Binds the banner_member_purchase_item_view layout to a typed holder for its content, icon and
 * title views. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * The bind overloads instead wrap a view that has already been inflated, and the shorter forms
 * supply DataBindingUtil's default component. The class declares no bindable variables, so callers
 * just read the three view fields after inflating.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class BannerMemberPurchaseItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Takes views already found in the inflated layout, and hands _localFieldCount to
   * ViewDataBinding so it knows how many observable fields it may track.
   */
  protected BannerMemberPurchaseItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ShapeableImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static BannerMemberPurchaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers without a custom binding component reach the
    // same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerMemberPurchaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerMemberPurchaseItemViewBinding>inflateInternal(inflater, R.layout.banner_member_purchase_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static BannerMemberPurchaseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerMemberPurchaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params; the caller must add it to a container.
    return ViewDataBinding.<BannerMemberPurchaseItemViewBinding>inflateInternal(inflater, R.layout.banner_member_purchase_item_view, null, false, component);
  }

  public static BannerMemberPurchaseItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerMemberPurchaseItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having been inflated from this same layout id, which tells the
    // binding library which binding type to build.
    return (BannerMemberPurchaseItemViewBinding)bind(component, view, R.layout.banner_member_purchase_item_view);
  }
}
