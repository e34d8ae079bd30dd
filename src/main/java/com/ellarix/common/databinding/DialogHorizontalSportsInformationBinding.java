/*
 * Exposes the sports information dialog's content and parent ConstraintLayouts, its RecyclerView
 * and its title TextView as final fields filled once in the constructor. Static factories inflate
 * the layout resource or bind an existing view from it. The overloads without a component delegate
 * to those that take one, passing DataBindingUtil's default, so every path reaches inflateInternal
 * or bind with the same layout id.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;

public abstract class DialogHorizontalSportsInformationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * Hands the component, the root and the field count to the base class first, then stores the
     * four views. They are final, so they stay fixed for the life of the binding.
     */
    protected DialogHorizontalSportsInformationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout content, ConstraintLayout parent,
            RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static DialogHorizontalSportsInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component on the caller's behalf.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHorizontalSportsInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root supplies layout params to the inflated view; attachToRoot decides
        // whether the view is also added to it.
        return ViewDataBinding.<DialogHorizontalSportsInformationBinding>inflateInternal(inflater, R.layout.dialog_horizontal_sports_information, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHorizontalSportsInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHorizontalSportsInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, leaving the caller to place the returned
        // root view.
        return ViewDataBinding.<DialogHorizontalSportsInformationBinding>inflateInternal(inflater, R.layout.dialog_horizontal_sports_information, null, false, component);
    }

    public static DialogHorizontalSportsInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHorizontalSportsInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds or builds the binding for a view inflated from this layout and casts it to this
        // type.
        return (DialogHorizontalSportsInformationBinding)bind(component, view, R.layout.dialog_horizontal_sports_information);
    }
}
