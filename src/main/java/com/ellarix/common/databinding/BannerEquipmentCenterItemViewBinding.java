/*
 * Abstract binding exposing nine views of one layout: seven text views and two image views.
 * Instances come from the inflate overloads, which all funnel into inflateInternal with one layout
 * id, or from bind on a view already inflated from that layout. The fields are final and set once
 * by the constructor; overloads without a component argument use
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class BannerEquipmentCenterItemViewBinding extends ViewDataBinding {

    public final TextView cadenceDeviceBinding;

    public final ImageView centerMore;

    public final ImageView equipmentIv;

    public final TextView equipmentName;

    public final TextView goWorkout;

    public final TextView model;

    public final TextView modelDetails;

    public final TextView type;

    public final TextView typeDetails;

    /**
     * Argument order must match what a subclass passes; since seven arguments share the TextView
     * type, swapping two would still compile but store the wrong view in a field.
     */
    protected BannerEquipmentCenterItemViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cadenceDeviceBinding, ImageView centerMore,
            ImageView equipmentIv, TextView equipmentName, TextView goWorkout, TextView model,
            TextView modelDetails, TextView type, TextView typeDetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cadenceDeviceBinding = cadenceDeviceBinding;
        this.centerMore = centerMore;
        this.equipmentIv = equipmentIv;
        this.equipmentName = equipmentName;
        this.goWorkout = goWorkout;
        this.model = model;
        this.modelDetails = modelDetails;
        this.type = type;
        this.typeDetails = typeDetails;
    }

    @NonNull
    public static BannerEquipmentCenterItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form so both resolve the same layout and component
        // handling.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerEquipmentCenterItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BannerEquipmentCenterItemViewBinding>inflateInternal(inflater, R.layout.banner_equipment_center_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static BannerEquipmentCenterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerEquipmentCenterItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and has
        // no container layout parameters.
        return ViewDataBinding.<BannerEquipmentCenterItemViewBinding>inflateInternal(inflater, R.layout.banner_equipment_center_item_view, null, false, component);
    }

    @NonNull
    public static BannerEquipmentCenterItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerEquipmentCenterItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view having been inflated from this layout id; the default-component
        // form above delegates here.
        return (BannerEquipmentCenterItemViewBinding)bind(component, view, R.layout.banner_equipment_center_item_view);
    }
}
