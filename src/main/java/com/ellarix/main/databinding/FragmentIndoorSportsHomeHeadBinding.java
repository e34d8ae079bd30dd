/*
 * Holds typed references to the views of the indoor-sports home header layout, plus static entry
 * points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind call goes through ViewDataBinding, which builds the concrete subclass; that
 * subclass fills the final fields through the protected constructor. The non-deprecated overloads
 * fetch DataBindingUtil's default component and forward to the deprecated ones, which make the
 * actual call with R.layout.fragment_indoor_sports_home_head.
 */
package com.ellarix.main.databinding;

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

import com.ellarix.main.R;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

public abstract class FragmentIndoorSportsHomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ConstraintLayout cadenceDeviceCl;

  @NonNull
  public final ImageView cadenceDeviceIv;

  @NonNull
  public final TextView cadenceDeviceName;

  @NonNull
  public final TextView cadenceTitle;

  @NonNull
  public final TextView currentlySelecte;

  @NonNull
  public final ConstraintLayout device;

  @NonNull
  public final ImageView equipment;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final ShadowLayout equipmentSl;

  @NonNull
  public final TextView freeMode;

  @NonNull
  public final TextView goalMode;

  @NonNull
  public final TextView myEquipment;

  @NonNull
  public final TextView myEquipmentCadence;

  @NonNull
  public final TextView numbering;

  @NonNull
  public final ConstraintLayout ordinaryEquipmentCl;

  /**
   * Views arrive in field declaration order and each is stored in the field of the same position,
   * so a subclass must pass them in exactly this order. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentIndoorSportsHomeHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerView, ConstraintLayout cadenceDeviceCl,
      ImageView cadenceDeviceIv, TextView cadenceDeviceName, TextView cadenceTitle,
      TextView currentlySelecte, ConstraintLayout device, ImageView equipment,
      TextView equipmentName, ShadowLayout equipmentSl, TextView freeMode, TextView goalMode,
      TextView myEquipment, TextView myEquipmentCadence, TextView numbering,
      ConstraintLayout ordinaryEquipmentCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cadenceDeviceCl = cadenceDeviceCl;
    this.cadenceDeviceIv = cadenceDeviceIv;
    this.cadenceDeviceName = cadenceDeviceName;
    this.cadenceTitle = cadenceTitle;
    this.currentlySelecte = currentlySelecte;
    this.device = device;
    this.equipment = equipment;
    this.equipmentName = equipmentName;
    this.equipmentSl = equipmentSl;
    this.freeMode = freeMode;
    this.goalMode = goalMode;
    this.myEquipment = myEquipment;
    this.myEquipmentCadence = myEquipmentCadence;
    this.numbering = numbering;
    this.ordinaryEquipmentCl = ordinaryEquipmentCl;
  }

  @NonNull
  public static FragmentIndoorSportsHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndoorSportsHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndoorSportsHomeHeadBinding>inflateInternal(inflater, R.layout.fragment_indoor_sports_home_head, null, false, component);
  }

  @NonNull
  public static FragmentIndoorSportsHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndoorSportsHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<FragmentIndoorSportsHomeHeadBinding>inflateInternal(inflater, R.layout.fragment_indoor_sports_home_head, root, attachToRoot, component);
  }

  public static FragmentIndoorSportsHomeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndoorSportsHomeHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view, which is why the result can be
    // cast to this type.
    return (FragmentIndoorSportsHomeHeadBinding)bind(component, view, R.layout.fragment_indoor_sports_home_head);
  }
}
