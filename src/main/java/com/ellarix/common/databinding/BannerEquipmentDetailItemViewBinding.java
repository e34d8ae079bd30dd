/*
 * Abstract binding exposing twelve views of one layout: eleven text views and one image view.
 * Every inflate overload funnels into inflateInternal with the same layout id, and every bind
 * overload into ViewDataBinding.bind, so all entry points yield a binding over the same view tree.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the final
 * fields are set once in the constructor.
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

public abstract class BannerEquipmentDetailItemViewBinding extends ViewDataBinding {

    public final TextView cadenceDeviceBinding;

    public final ImageView equipmentIv;

    public final TextView equipmentName;

    public final TextView model;

    public final TextView modelDetails;

    public final TextView numbering;

    public final TextView select;

    public final TextView selectmDone;

    public final TextView selectmModel;

    public final TextView type;

    public final TextView typeDetails;

    public final TextView unbound;

    /**
     * Eleven of the twelve view arguments are TextViews, so a subclass passing them out of this
     * order would compile yet store the wrong view in a field; the lone ImageView is the second
     * one.
     */
    protected BannerEquipmentDetailItemViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cadenceDeviceBinding, ImageView equipmentIv,
            TextView equipmentName, TextView model, TextView modelDetails, TextView numbering,
            TextView select, TextView selectmDone, TextView selectmModel, TextView type,
            TextView typeDetails, TextView unbound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cadenceDeviceBinding = cadenceDeviceBinding;
        this.equipmentIv = equipmentIv;
        this.equipmentName = equipmentName;
        this.model = model;
        this.modelDetails = modelDetails;
        this.numbering = numbering;
        this.select = select;
        this.selectmDone = selectmDone;
        this.selectmModel = selectmModel;
        this.type = type;
        this.typeDetails = typeDetails;
        this.unbound = unbound;
    }

    @NonNull
    public static BannerEquipmentDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form; with attachToRoot true the view is added to root,
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerEquipmentDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BannerEquipmentDetailItemViewBinding>inflateInternal(inflater, R.layout.banner_equipment_detail_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static BannerEquipmentDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerEquipmentDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the caller receives a detached root with no container
        // layout parameters.
        return ViewDataBinding.<BannerEquipmentDetailItemViewBinding>inflateInternal(inflater, R.layout.banner_equipment_detail_item_view, null, false, component);
    }

    @NonNull
    public static BannerEquipmentDetailItemViewBinding bind(@NonNull View view) {
        // Uses the default component so the result matches views inflated through the overloads
        // above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerEquipmentDetailItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view came from this layout id.
        return (BannerEquipmentDetailItemViewBinding)bind(component, view, R.layout.banner_equipment_detail_item_view);
    }
}
