/*
 * Binds the not-meet-device dialog layout to five final view fields: a close ImageView and the
 * content, ok, retry and title TextViews. The constructor sets these fields once. Inflate
 * overloads create the layout resource, and bind overloads attach to an existing view from it.
 * Each overload without a component passes DataBindingUtil's default, so every path reaches the
 * library with the same layout id.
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

public abstract class DialogKinomapNotMeetDeviceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView retry;

    @NonNull
    public final TextView title;

    /**
     * The component, root and field count go to ViewDataBinding first. The five views are then
     * stored in the parameter order a subclass must follow.
     */
    protected DialogKinomapNotMeetDeviceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView close, TextView content, TextView ok, TextView retry,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.ok = ok;
        this.retry = retry;
        this.title = title;
    }

    @NonNull
    public static DialogKinomapNotMeetDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogKinomapNotMeetDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the layout params, and attachToRoot chooses whether the view is
        // also added to it.
        return ViewDataBinding.<DialogKinomapNotMeetDeviceBinding>inflateInternal(inflater, R.layout.dialog_kinomap_not_meet_device, root, attachToRoot, component);
    }

    @NonNull
    public static DialogKinomapNotMeetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogKinomapNotMeetDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attaching, so the returned root view is unplaced.
        return ViewDataBinding.<DialogKinomapNotMeetDeviceBinding>inflateInternal(inflater, R.layout.dialog_kinomap_not_meet_device, null, false, component);
    }

    public static DialogKinomapNotMeetDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogKinomapNotMeetDeviceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or builds the binding for a view inflated from this layout, cast to this type.
        return (DialogKinomapNotMeetDeviceBinding)bind(component, view, R.layout.dialog_kinomap_not_meet_device);
    }
}
