/*
 * Gives typed access to the four named views of pop_layout_filter_intensity: a root
 * ConstraintLayout, a RecyclerView and two TextViews. Static inflate and bind methods build an
 * instance from a LayoutInflater or an existing view. Each path delegates to ViewDataBinding with
 * this layout id, and the concrete subclass supplies the views through the protected constructor.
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

public abstract class PopLayoutFilterIntensityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView rvIntensity;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvReset;

    /**
     * The subclass decides which located view goes into each parameter. Swapping two TextView
     * arguments would compile but bind the wrong views.
     */
    protected PopLayoutFilterIntensityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout contentLayout, RecyclerView rvIntensity,
        TextView tvDone, TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rvIntensity = rvIntensity;
        this.tvDone = tvDone;
        this.tvReset = tvReset;
    }

    @NonNull
    public static PopLayoutFilterIntensityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then follows the same path as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLayoutFilterIntensityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root becomes the parent or only provides layout parameters
        // for the new view.
        return ViewDataBinding.<PopLayoutFilterIntensityBinding>inflateInternal(inflater, R.layout.pop_layout_filter_intensity, root, attachToRoot, component);
    }

    @NonNull
    public static PopLayoutFilterIntensityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLayoutFilterIntensityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root view is unattached.
        return ViewDataBinding.<PopLayoutFilterIntensityBinding>inflateInternal(inflater, R.layout.pop_layout_filter_intensity, null, false, component);
    }

    public static PopLayoutFilterIntensityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopLayoutFilterIntensityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result, which holds only for a view inflated from pop_layout_filter_intensity.
        return (PopLayoutFilterIntensityBinding)bind(component, view, R.layout.pop_layout_filter_intensity);
    }
}
