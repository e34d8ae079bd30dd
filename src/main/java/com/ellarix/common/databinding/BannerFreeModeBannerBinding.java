/*
 * Abstract binding for a layout holding one ShapeableImageView, exposed as iv. Four inflate
 * overloads end in inflateInternal with the same layout id, and the two bind overloads wrap an
 * already inflated view of that layout. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class BannerFreeModeBannerBinding extends ViewDataBinding {

    public final ShapeableImageView iv;

    /**
     * The base constructor runs before the final field is set; a subclass supplies the mapped
     * view.
     */
    protected BannerFreeModeBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    @NonNull
    public static BannerFreeModeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerFreeModeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BannerFreeModeBannerBinding>inflateInternal(inflater, R.layout.banner_free_mode_banner, root, attachToRoot, component);
    }

    @NonNull
    public static BannerFreeModeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerFreeModeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the returned root is detached and the caller must add it to a
        // container.
        return ViewDataBinding.<BannerFreeModeBannerBinding>inflateInternal(inflater, R.layout.banner_free_mode_banner, null, false, component);
    }

    @NonNull
    public static BannerFreeModeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerFreeModeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for this layout id; view is expected to come from
        // that layout.
        return (BannerFreeModeBannerBinding)bind(component, view, R.layout.banner_free_mode_banner);
    }
}
