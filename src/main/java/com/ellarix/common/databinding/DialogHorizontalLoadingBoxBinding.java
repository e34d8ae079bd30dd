/*
 * Holds the loading box dialog's two ConstraintLayouts as final fields set once by the
 * constructor. The static methods either inflate the layout resource or attach to a view already
 * inflated from it. Each shorter overload forwards to a longer one, supplying the default
 * component from DataBindingUtil, so every route ends in inflateInternal or the library's bind
 * with the same layout id.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class DialogHorizontalLoadingBoxBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout parent;

    /**
     * Passes the component, the root and the local field count to ViewDataBinding before storing
     * the two views, which are never reassigned afterwards.
     */
    protected DialogHorizontalLoadingBoxBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout content, ConstraintLayout parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.parent = parent;
    }

    @NonNull
    public static DialogHorizontalLoadingBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHorizontalLoadingBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null, its layout params are applied to the new view; attachToRoot
        // decides whether the view is also added to root.
        return ViewDataBinding.<DialogHorizontalLoadingBoxBinding>inflateInternal(inflater, R.layout.dialog_horizontal_loading_box, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHorizontalLoadingBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHorizontalLoadingBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the returned root is free for a caller such
        // as a dialog to install.
        return ViewDataBinding.<DialogHorizontalLoadingBoxBinding>inflateInternal(inflater, R.layout.dialog_horizontal_loading_box, null, false, component);
    }

    public static DialogHorizontalLoadingBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHorizontalLoadingBoxBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from this layout, and casts the
        // result to this type.
        return (DialogHorizontalLoadingBoxBinding)bind(component, view, R.layout.dialog_horizontal_loading_box);
    }
}
