/*
 * Holds the kick-offline dialog's close, content and title TextViews as final fields set once in
 * the constructor. Static factories inflate the layout resource or bind to a view already inflated
 * from it. Overloads without a component forward DataBindingUtil's default, so all of them share
 * one layout id.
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

public abstract class DialogKickOfflineDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * Passes the binding basics to ViewDataBinding, then stores the three TextViews, which stay
     * fixed afterwards.
     */
    protected DialogKickOfflineDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView close, TextView content, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static DialogKickOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogKickOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given root lends its layout params; attachToRoot decides whether the view is also
        // added to root.
        return ViewDataBinding.<DialogKickOfflineDialogBinding>inflateInternal(inflater, R.layout.dialog_kick_offline_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DialogKickOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogKickOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the placement of the root view to
        // the caller.
        return ViewDataBinding.<DialogKickOfflineDialogBinding>inflateInternal(inflater, R.layout.dialog_kick_offline_dialog, null, false, component);
    }

    public static DialogKickOfflineDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogKickOfflineDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view inflated from this layout, cast to this type.
        return (DialogKickOfflineDialogBinding)bind(component, view, R.layout.dialog_kick_offline_dialog);
    }
}
