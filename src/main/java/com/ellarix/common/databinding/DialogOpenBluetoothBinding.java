/*
 * Gives the dialog_open_bluetooth layout a binding with an ImageView named close and the text
 * views content, no, ok and title. inflate creates the views through
 * ViewDataBinding.inflateInternal. bind adopts views already inflated from that layout through
 * ViewDataBinding.bind and a cast. The overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() into the deprecated variants, which hold the only calls
 * into ViewDataBinding.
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

public abstract class DialogOpenBluetoothBinding extends ViewDataBinding {
    /**
     * close is an ImageView, not a TextView, so setText is not available through this field.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView no;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView title;

    /**
     * The leading ImageView fixes close's position in the argument list. content, no, ok and title
     * all share the TextView type, so swapping any of those four still compiles.
     */
    protected DialogOpenBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close,
            TextView content, TextView no, TextView ok, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.no = no;
        this.ok = ok;
        this.title = title;
    }

    @NonNull
    public static DialogOpenBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOpenBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root immediately. false only borrows root's
        // layout parameters and returns the view unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_bluetooth, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOpenBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOpenBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_bluetooth, null, false, component);
    }

    @NonNull
    public static DialogOpenBluetoothBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOpenBluetoothBinding bind(View view, Object component) {
        // Succeeds as this type only for the root of a view inflated from dialog_open_bluetooth.
        return (DialogOpenBluetoothBinding) bind(component, view, R.layout.dialog_open_bluetooth);
    }
}
