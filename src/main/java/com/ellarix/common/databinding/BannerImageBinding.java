/*
 * Abstract binding for a layout whose only exposed view is a ShapeableImageView named iv. Four
 * inflate overloads end in inflateInternal with one layout id, and two bind overloads wrap an
 * existing view of that layout. BannerImageBindingImpl extends this class and supplies the view,
 * which is also the layout's root.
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

public abstract class BannerImageBinding extends ViewDataBinding {

    public final ShapeableImageView iv;

    /**
     * The final field is set once, after the base constructor has run.
     */
    protected BannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BannerImageBinding>inflateInternal(inflater, R.layout.banner_image, root, attachToRoot, component);
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must add it.
        return ViewDataBinding.<BannerImageBinding>inflateInternal(inflater, R.layout.banner_image, null, false, component);
    }

    @NonNull
    public static BannerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from this layout id.
        return (BannerImageBinding)bind(component, view, R.layout.banner_image);
    }
}
