/*
 * Gives typed access to four text views of the dialog_login_account_disabled layout, so callers
 * can set text and click listeners without looking views up by id. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding.bind followed by a cast. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so every path shares one
 * call into ViewDataBinding.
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

public abstract class DialogLoginAccountDisabledBinding extends ViewDataBinding {
    @NonNull
    public final TextView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCopy;

    /**
     * All four views are TextView, so passing them in the wrong order still compiles and silently
     * wires, for example, title into the content field. The order is close, content, title,
     * tvCopy.
     */
    protected DialogLoginAccountDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView close, TextView content, TextView title, TextView tvCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.title = title;
        this.tvCopy = tvCopy;
    }

    @NonNull
    public static DialogLoginAccountDisabledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters and the caller adds the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginAccountDisabledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_account_disabled, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoginAccountDisabledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginAccountDisabledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login_account_disabled, null, false, component);
    }

    @NonNull
    public static DialogLoginAccountDisabledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginAccountDisabledBinding bind(View view, Object component) {
        // The cast depends on view being the root of dialog_login_account_disabled, because
        // ViewDataBinding selects the binding by that layout id.
        return (DialogLoginAccountDisabledBinding) bind(component, view, R.layout.dialog_login_account_disabled);
    }
}
