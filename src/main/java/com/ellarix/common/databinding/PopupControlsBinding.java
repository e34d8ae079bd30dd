/*
 * Binds popup_controls and exposes two LinearLayouts and a SwitchButton from the kyleduo
 * switchbutton library as final fields. The inflate overloads and the bind overloads each pass
 * this layout id to ViewDataBinding. That builds the concrete binding, which then calls the
 * protected constructor with the located views.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class PopupControlsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAdvanced;
    @NonNull
    public final LinearLayout llControls;
    @NonNull
    public final SwitchButton switchIv;

    /**
     * The two LinearLayout parameters share a type, so passing llControls where llAdvanced belongs
     * would compile but bind the wrong view.
     */
    protected PopupControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llAdvanced, LinearLayout llControls, SwitchButton switchIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdvanced = llAdvanced;
        this.llControls = llControls;
        this.switchIv = switchIv;
    }

    @NonNull
    public static PopupControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes DataBindingUtil's default component and continues through the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only lends layout parameters.
        return ViewDataBinding.<PopupControlsBinding>inflateInternal(inflater, R.layout.popup_controls, root, attachToRoot, component);
    }

    @NonNull
    public static PopupControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupControlsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching the result.
        return ViewDataBinding.<PopupControlsBinding>inflateInternal(inflater, R.layout.popup_controls, null, false, component);
    }

    public static PopupControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupControlsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view whose hierarchy came from popup_controls.
        return (PopupControlsBinding)bind(component, view, R.layout.popup_controls);
    }
}
