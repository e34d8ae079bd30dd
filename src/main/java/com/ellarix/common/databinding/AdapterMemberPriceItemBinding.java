/*
 * Gives adapter code typed handles to six views of one adapter_member_price_item row, so it can
 * fill a row without searching the tree. The handles are a discount image and text, a member
 * price, a ConstraintLayout container, a member time and an original price. Rows are made either
 * by inflating the layout through inflateInternal or by wrapping an inflated root through bind.
 * The short overloads forward to the component-taking ones with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterMemberPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discountIv;

  @NonNull
  public final TextView discountValue;

  @NonNull
  public final TextView memberPriceOne;

  /**
   * A container view; the constructor receives it as a ConstraintLayout, so code that changes its
   * constraints or children can rely on that type.
   */
  @NonNull
  public final ConstraintLayout memberTimeFatherOne;

  @NonNull
  public final TextView memberTimeOne;

  @NonNull
  public final TextView originalPrice;

  /**
   * A subclass passes the views in the order declared here; two of the TextView parameters could
   * be swapped without a compile error, so their order must match the fields.
   */
  protected AdapterMemberPriceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView discountIv, TextView discountValue, TextView memberPriceOne,
      ConstraintLayout memberTimeFatherOne, TextView memberTimeOne, TextView originalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountIv = discountIv;
    this.discountValue = discountValue;
    this.memberPriceOne = memberPriceOne;
    this.memberTimeFatherOne = memberTimeFatherOne;
    this.memberTimeOne = memberTimeOne;
    this.originalPrice = originalPrice;
  }

  @NonNull
  public static AdapterMemberPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the returned root is not yet a child of root, which is the usual
    // choice when a list adapter attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMemberPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; the component is handed on unchanged, so a
    // null component means no custom binding component.
    return ViewDataBinding.<AdapterMemberPriceItemBinding>inflateInternal(inflater, R.layout.adapter_member_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMemberPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMemberPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row gets no layout parameters from a container until it is added to
    // one.
    return ViewDataBinding.<AdapterMemberPriceItemBinding>inflateInternal(inflater, R.layout.adapter_member_price_item, null, false, component);
  }

  public static AdapterMemberPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMemberPriceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an adapter_member_price_item tree; the cast relies on the
    // lookup for that layout id returning this type.
    return (AdapterMemberPriceItemBinding)bind(component, view, R.layout.adapter_member_price_item);
  }
}
