/*
 * Keeps the cancel, content and title text views of dialog_on_enough_points as final fields for
 * the code that shows that dialog. A binding is obtained from inflate, which builds the layout
 * through ViewDataBinding.inflateInternal. It can also come from bind, which wraps an existing
 * view through ViewDataBinding.bind and casts it. Public overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept a
 * component.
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

public abstract class DialogOnEnoughPointsBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    /**
     * The base constructor runs before the fields are set. The three TextView arguments are
     * positional, so their order cancel, content, title must be kept.
     */
    protected DialogOnEnoughPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel,
            TextView content, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.content = content;
        this.title = title;
    }

    @NonNull
    public static DialogOnEnoughPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOnEnoughPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_on_enough_points, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOnEnoughPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOnEnoughPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the layout_ attributes on the XML root are not applied, and the
        // returned view stays detached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_on_enough_points, null, false, component);
    }

    @NonNull
    public static DialogOnEnoughPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOnEnoughPointsBinding bind(View view, Object component) {
        // The cast is valid only when view was inflated from dialog_on_enough_points.
        return (DialogOnEnoughPointsBinding) bind(component, view, R.layout.dialog_on_enough_points);
    }
}
