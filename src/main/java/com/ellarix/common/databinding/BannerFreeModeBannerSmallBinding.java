/*
 * Abstract binding for a layout exposing five views: two image views, two text views and a
 * ConstraintLayout named main. Instances come from the inflate overloads, which all reach
 * inflateInternal with one layout id, or from bind on a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and each
 * field is final and set once in the constructor.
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

public abstract class BannerFreeModeBannerSmallBinding extends ViewDataBinding {

    public final ImageView devicePicture;

    public final TextView equipmentCategory;

    public final TextView equipmentModel;

    public final ImageView go;

    public final ConstraintLayout main;

    /**
     * Argument order matters: the two ImageView arguments and the two TextView arguments each
     * share a type, so swapping a pair would compile but store the wrong view.
     */
    protected BannerFreeModeBannerSmallBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView devicePicture, TextView equipmentCategory,
            TextView equipmentModel, ImageView go, ConstraintLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devicePicture = devicePicture;
        this.equipmentCategory = equipmentCategory;
        this.equipmentModel = equipmentModel;
        this.go = go;
        this.main = main;
    }

    @NonNull
    public static BannerFreeModeBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form; with attachToRoot true the view is added to root,
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerFreeModeBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BannerFreeModeBannerSmallBinding>inflateInternal(inflater, R.layout.banner_free_mode_banner_small, root, attachToRoot, component);
    }

    @NonNull
    public static BannerFreeModeBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerFreeModeBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false give back a detached root without container layout
        // parameters.
        return ViewDataBinding.<BannerFreeModeBannerSmallBinding>inflateInternal(inflater, R.layout.banner_free_mode_banner_small, null, false, component);
    }

    @NonNull
    public static BannerFreeModeBannerSmallBinding bind(@NonNull View view) {
        // The default component keeps this result consistent with bindings made by the inflate
        // overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerFreeModeBannerSmallBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects view to have been inflated from this layout id.
        return (BannerFreeModeBannerSmallBinding)bind(component, view, R.layout.banner_free_mode_banner_small);
    }
}
