/*
 * Gives typed access to the insufficient exercise dialog's content, title and ok TextViews and its
 * cross ImageView, all final and set in the constructor. The inflate overloads build the layout
 * resource, and the bind overloads attach to a view inflated from it. The overloads that take no
 * component pass DataBindingUtil's default to the ones that do.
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

public abstract class DialogInsufficientExerciseBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView cross;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView title;

    /**
     * The base class takes the component, root and field count; then the four views are stored in
     * the order subclasses pass them.
     */
    protected DialogInsufficientExerciseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView content, ImageView cross, TextView ok, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.cross = cross;
        this.ok = ok;
        this.title = title;
    }

    @NonNull
    public static DialogInsufficientExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInsufficientExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when present, provides the layout params; the view is added to root only if
        // attachToRoot is true.
        return ViewDataBinding.<DialogInsufficientExerciseBinding>inflateInternal(inflater, R.layout.dialog_insufficient_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInsufficientExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInsufficientExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and the false flag return an unattached root view for the caller to
        // place.
        return ViewDataBinding.<DialogInsufficientExerciseBinding>inflateInternal(inflater, R.layout.dialog_insufficient_exercise, null, false, component);
    }

    public static DialogInsufficientExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInsufficientExerciseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds or creates the binding for a view from this layout and casts it to this type.
        return (DialogInsufficientExerciseBinding)bind(component, view, R.layout.dialog_insufficient_exercise);
    }
}
