/*
 * Gives typed access to the views of the fragment_equipment_centerfragment_adapter_head layout:
 * one banner pager, seven text views and two linear layouts. Its static factories either inflate
 * that layout or wrap a view that is already inflated. Every factory funnels into
 * ViewDataBinding's inflateInternal or bind with this one layout id, so the data binding library,
 * not this class, chooses and builds the concrete binding that comes back. The abstract
 * constructor only stores the views a subclass hands it, and callers then read the public final
 * fields, which are never reassigned.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentEquipmentCenterfragmentAdapterHeadBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView customizePrograms;

  @NonNull
  public final TextView faqs;

  @NonNull
  public final TextView features;

  @NonNull
  public final TextView featuresDescribe;

  @NonNull
  public final LinearLayout featuresLl;

  @NonNull
  public final TextView heartRate;

  @NonNull
  public final LinearLayout heartRateLl;

  @NonNull
  public final TextView productUserManual;

  @NonNull
  public final TextView settings;

  /**
   * A subclass passes in views it has already located in the inflated tree. Each field is assigned
   * exactly once here, and the constructor does no lookup or null check of its own.
   */
  protected FragmentEquipmentCenterfragmentAdapterHeadBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BannerViewPager bannerView, TextView customizePrograms,
      TextView faqs, TextView features, TextView featuresDescribe, LinearLayout featuresLl,
      TextView heartRate, LinearLayout heartRateLl, TextView productUserManual, TextView settings) {
    // ViewDataBinding uses the local field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.customizePrograms = customizePrograms;
    this.faqs = faqs;
    this.features = features;
    this.featuresDescribe = featuresDescribe;
    this.featuresLl = featuresLl;
    this.heartRate = heartRate;
    this.heartRateLl = heartRateLl;
    this.productUserManual = productUserManual;
    this.settings = settings;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout parameters and the inflated root stays detached.
   */
  @NonNull
  public static FragmentEquipmentCenterfragmentAdapterHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass component as null when no custom binding adapters are registered.
   */
  @NonNull
  @Deprecated
  public static FragmentEquipmentCenterfragmentAdapterHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEquipmentCenterfragmentAdapterHeadBinding>inflateInternal(inflater, R.layout.fragment_equipment_centerfragment_adapter_head, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentCenterfragmentAdapterHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentCenterfragmentAdapterHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the layout_ attributes on the root element
    // produce no layout parameters until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentEquipmentCenterfragmentAdapterHeadBinding>inflateInternal(inflater, R.layout.fragment_equipment_centerfragment_adapter_head, null, false, component);
  }

  /**
   * Use this for a view inflated by other means, for example a RecyclerView item. It must be the
   * root of this layout.
   */
  public static FragmentEquipmentCenterfragmentAdapterHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentCenterfragmentAdapterHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id, and the cast narrows that result.
    // Passing a view from another layout does not produce this type.
    return (FragmentEquipmentCenterfragmentAdapterHeadBinding)bind(component, view, R.layout.fragment_equipment_centerfragment_adapter_head);
  }
}
