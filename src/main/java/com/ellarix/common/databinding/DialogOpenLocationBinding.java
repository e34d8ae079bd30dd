/*
 * Exposes the close image view and the content, no, ok and title text views of
 * dialog_open_location as final, non-null fields. There are two routes to a binding. inflate
 * creates the tree through ViewDataBinding.inflateInternal. bind reuses a tree already built from
 * the same layout through ViewDataBinding.bind and a cast. The public overloads differ from the
 * deprecated ones only by passing DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class DialogOpenLocationBinding extends ViewDataBinding {
    /**
     * Typed as ImageView, so text calls are not available on it, unlike the other four fields.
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
     * The base class is initialised first, then each view is stored once in its final field. Among
     * the TextView slots the order content, no, ok, title is enforced only by position, not by
     * type.
     */
    protected DialogOpenLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close,
            TextView content, TextView no, TextView ok, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.content = content;
        this.no = no;
        this.ok = ok;
        this.title = title;
    }

    @NonNull
    public static DialogOpenLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOpenLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // A null root combined with attachToRoot true still returns an unattached view, because
        // there is no parent to add it to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_location, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOpenLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOpenLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_location, null, false, component);
    }

    @NonNull
    public static DialogOpenLocationBinding bind(@NonNull View view) {
        // The component is null unless a default was registered through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOpenLocationBinding bind(View view, Object component) {
        // The cast relies on view being the root of dialog_open_location, because ViewDataBinding
        // resolves the binding by that layout id.
        return (DialogOpenLocationBinding) bind(component, view, R.layout.dialog_open_location);
    }
}
