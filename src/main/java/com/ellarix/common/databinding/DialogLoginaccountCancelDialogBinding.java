/*
 * Wraps the dialog_loginaccount_cancel_dialog layout with fields for its close, content, title and
 * tvCopy text views. An instance comes either from inflating the layout or from binding a view
 * tree that is already inflated. Inflation goes through ViewDataBinding.inflateInternal, and
 * binding goes through ViewDataBinding.bind plus a cast, both keyed by that layout id. The public
 * entry points only add DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms
 * that take a component.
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

public abstract class DialogLoginaccountCancelDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCopy;

    /**
     * ViewDataBinding receives the component, root and local field count first, so the base class
     * is set up before the view fields are assigned. The four TextView arguments are positional
     * and interchangeable to the compiler.
     */
    protected DialogLoginaccountCancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView close, TextView content, TextView title, TextView tvCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.title = title;
        this.tvCopy = tvCopy;
    }

    @NonNull
    public static DialogLoginaccountCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginaccountCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loginaccount_cancel_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoginaccountCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginaccountCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false means the returned binding's root has no parent, so
        // the caller must add it to a window or parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loginaccount_cancel_dialog, null, false, component);
    }

    @NonNull
    public static DialogLoginaccountCancelDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginaccountCancelDialogBinding bind(View view, Object component) {
        // Returns the binding for a view inflated elsewhere. The cast is valid only when that view
        // came from dialog_loginaccount_cancel_dialog.
        return (DialogLoginaccountCancelDialogBinding) bind(component, view, R.layout.dialog_loginaccount_cancel_dialog);
    }
}
