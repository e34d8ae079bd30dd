/*
 * Gives typed fields for seven views of dialog_no_avaliable_devices, so callers need no casts. The
 * views are an ImageView, a Material ShapeableImageView, a ConstraintLayout and four text views.
 * Inflation goes through ViewDataBinding.inflateInternal with that layout id. Binding an existing
 * tree goes through ViewDataBinding.bind followed by a cast. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which are where each path
 * reaches ViewDataBinding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class DialogNoAvaliableDevicesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView availableOk;

    @NonNull
    public final TextView contactSupport;

    /**
     * Typed as ShapeableImageView, so its shape appearance and stroke can be set through this
     * field without casting.
     */
    @NonNull
    public final ShapeableImageView ivVideo;

    @NonNull
    public final TextView noAvailable;

    @NonNull
    public final TextView noAvailableContent;

    /**
     * A container rather than a leaf view. Changing its visibility also affects every view placed
     * inside it in the layout.
     */
    @NonNull
    public final ConstraintLayout noEquipment;

    @NonNull
    public final TextView rescan;

    /**
     * Three of the seven parameters have distinct types, so some misorderings fail to compile. The
     * four TextView slots contactSupport, noAvailable, noAvailableContent and rescan can still be
     * swapped silently.
     */
    protected DialogNoAvaliableDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView availableOk, TextView contactSupport, ShapeableImageView ivVideo, TextView noAvailable,
            TextView noAvailableContent, ConstraintLayout noEquipment, TextView rescan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableOk = availableOk;
        this.contactSupport = contactSupport;
        this.ivVideo = ivVideo;
        this.noAvailable = noAvailable;
        this.noAvailableContent = noAvailableContent;
        this.noEquipment = noEquipment;
        this.rescan = rescan;
    }

    @NonNull
    public static DialogNoAvaliableDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNoAvaliableDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same dialog_no_avaliable_devices id appears here, in the overload without a root and
        // in bind, so all three must change together if the layout is renamed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_avaliable_devices, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNoAvaliableDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNoAvaliableDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_avaliable_devices, null, false, component);
    }

    @NonNull
    public static DialogNoAvaliableDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNoAvaliableDevicesBinding bind(View view, Object component) {
        // Casts the base binding to this type. This is valid only for a view whose layout is
        // dialog_no_avaliable_devices.
        return (DialogNoAvaliableDevicesBinding) bind(component, view, R.layout.dialog_no_avaliable_devices);
    }
}
