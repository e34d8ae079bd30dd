/*
 * Exposes the nine named views of the fragment_equipment_detail_adapter layout: a banner pager,
 * six text views and two linear layouts. It shares that shape with the head binding, which adds a
 * customizePrograms entry this one lacks. All static factories route through ViewDataBinding with
 * this single layout id, so callers get back whichever concrete binding the library builds for it.
 * After construction, the public final fields give direct, unchanging references to those views.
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

public abstract class FragmentEquipmentDetailAdapterBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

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
   * Takes the views ready-made from a subclass and assigns each field exactly once, with no checks
   * here.
   */
  protected FragmentEquipmentDetailAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerView, TextView faqs, TextView features,
      TextView featuresDescribe, LinearLayout featuresLl, TextView heartRate,
      LinearLayout heartRateLl, TextView productUserManual, TextView settings) {
    // The local field count tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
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
   * The parent is used for layout parameters and is joined only when attachToRoot is true. The
   * default component supplies any registered binding adapters.
   */
  @NonNull
  public static FragmentEquipmentDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, with the same layout
    // id.
    return ViewDataBinding.<FragmentEquipmentDetailAdapterBinding>inflateInternal(inflater, R.layout.fragment_equipment_detail_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes are not applied until the view is added to
    // a container.
    return ViewDataBinding.<FragmentEquipmentDetailAdapterBinding>inflateInternal(inflater, R.layout.fragment_equipment_detail_adapter, null, false, component);
  }

  /**
   * For an existing view tree, such as a recycled list item, whose root came from this layout.
   */
  public static FragmentEquipmentDetailAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentDetailAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the layout id. The cast holds only when the view
    // belongs to this layout.
    return (FragmentEquipmentDetailAdapterBinding)bind(component, view, R.layout.fragment_equipment_detail_adapter);
  }
}
