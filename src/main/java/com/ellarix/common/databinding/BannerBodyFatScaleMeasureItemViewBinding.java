/*
 * Abstract binding for a layout with one image view, exposed as scaleStateIc. Every inflate
 * overload ends in inflateInternal with the same layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so a default component set there reaches all of them.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class BannerBodyFatScaleMeasureItemViewBinding extends ViewDataBinding {

    public final ImageView scaleStateIc;

    /**
     * A subclass hands in the already mapped view; _localFieldCount tells the base class how many
     * observed fields to track.
     */
    protected BannerBodyFatScaleMeasureItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView scaleStateIc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleStateIc = scaleStateIc;
    }

    @NonNull
    public static BannerBodyFatScaleMeasureItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerBodyFatScaleMeasureItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BannerBodyFatScaleMeasureItemViewBinding>inflateInternal(inflater, R.layout.banner_body_fat_scale_measure_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static BannerBodyFatScaleMeasureItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerBodyFatScaleMeasureItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and carries no layout parameters
        // from a container; the caller must add it.
        return ViewDataBinding.<BannerBodyFatScaleMeasureItemViewBinding>inflateInternal(inflater, R.layout.banner_body_fat_scale_measure_item_view, null, false, component);
    }

    @NonNull
    public static BannerBodyFatScaleMeasureItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerBodyFatScaleMeasureItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects view to come from this same layout id.
        return (BannerBodyFatScaleMeasureItemViewBinding)bind(component, view, R.layout.banner_body_fat_scale_measure_item_view);
    }
}
