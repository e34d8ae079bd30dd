/*
 * Abstract binding for a layout exposing two text views, deviceMode and deviceType. Four inflate
 * overloads reach inflateInternal with the same layout id, and two bind overloads wrap an existing
 * view of that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.ellarix.common.R;

public abstract class BannerFreeModeBannerTwoBinding extends ViewDataBinding {

    public final TextView deviceMode;

    public final TextView deviceType;

    /**
     * Both view arguments are TextViews, so passing them in the other order would compile yet swap
     * the two fields.
     */
    protected BannerFreeModeBannerTwoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView deviceMode, TextView deviceType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceMode = deviceMode;
        this.deviceType = deviceType;
    }

    @NonNull
    public static BannerFreeModeBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerFreeModeBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BannerFreeModeBannerTwoBinding>inflateInternal(inflater, R.layout.banner_free_mode_banner_two, root, attachToRoot, component);
    }

    @NonNull
    public static BannerFreeModeBannerTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerFreeModeBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the caller gets a detached root with no container layout
        // parameters.
        return ViewDataBinding.<BannerFreeModeBannerTwoBinding>inflateInternal(inflater, R.layout.banner_free_mode_banner_two, null, false, component);
    }

    @NonNull
    public static BannerFreeModeBannerTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerFreeModeBannerTwoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding the library returns for this layout id; view should come from that
        // layout.
        return (BannerFreeModeBannerTwoBinding)bind(component, view, R.layout.banner_free_mode_banner_two);
    }
}
