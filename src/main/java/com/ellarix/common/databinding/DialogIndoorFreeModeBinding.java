/*
 * Holds the indoor free-mode dialog's views as final fields: a close ImageView, four TextViews and
 * a ShapeableImageView. The constructor assigns each of them once. Static methods either inflate
 * the layout resource or bind an existing view, and every overload that omits a component passes
 * DataBindingUtil's default, so all paths use the same layout id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class DialogIndoorFreeModeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView connectEquipment;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView iDont;

    @NonNull
    public final ShapeableImageView ivVideo;

    @NonNull
    public final TextView title;

    /**
     * After ViewDataBinding receives the component, root and field count, each view is stored. A
     * subclass must pass the views in this parameter order.
     */
    protected DialogIndoorFreeModeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView close, TextView connectEquipment, TextView content,
            TextView iDont, ShapeableImageView ivVideo, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.connectEquipment = connectEquipment;
        this.content = content;
        this.iDont = iDont;
        this.ivVideo = ivVideo;
        this.title = title;
    }

    @NonNull
    public static DialogIndoorFreeModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIndoorFreeModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given, its layout params are applied; attachToRoot chooses whether the view
        // is also added to root.
        return ViewDataBinding.<DialogIndoorFreeModeBinding>inflateInternal(inflater, R.layout.dialog_indoor_free_mode, root, attachToRoot, component);
    }

    @NonNull
    public static DialogIndoorFreeModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogIndoorFreeModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent, so the caller decides where the root view goes.
        return ViewDataBinding.<DialogIndoorFreeModeBinding>inflateInternal(inflater, R.layout.dialog_indoor_free_mode, null, false, component);
    }

    public static DialogIndoorFreeModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogIndoorFreeModeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (DialogIndoorFreeModeBinding)bind(component, view, R.layout.dialog_indoor_free_mode);
    }
}
