/*
 * Exposes the views of the pop_layout_filter layout as typed, non-null fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in a ViewDataBinding call that takes the layout id. That call creates the concrete binding,
 * whose constructor locates the views and passes them to the protected constructor here. Callers
 * then use the fields directly, because the class declares no variables to set.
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
import com.jaygoo.widget.RangeSeekBar;

public abstract class PopLayoutFilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RangeSeekBar range;
    @NonNull
    public final RecyclerView rvIntensity;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvScene;

    /**
     * Each field is assigned exactly once from the arguments. A subclass must therefore pass, for
     * every parameter, the view whose name matches, since nothing here checks types beyond the
     * declared ones.
     */
    protected PopLayoutFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout, RangeSeekBar range, RecyclerView rvIntensity,
        TextView tvDistance, TextView tvDone, TextView tvMax, TextView tvMin, TextView tvReset,
        TextView tvScene) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.range = range;
        this.rvIntensity = rvIntensity;
        this.tvDistance = tvDistance;
        this.tvDone = tvDone;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvReset = tvReset;
        this.tvScene = tvScene;
    }

    @NonNull
    public static PopLayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component held by DataBindingUtil and defers to the four-argument
        // overload, so both paths inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters, as LayoutInflater does.
        return ViewDataBinding.<PopLayoutFilterBinding>inflateInternal(inflater, R.layout.pop_layout_filter, root, attachToRoot, component);
    }

    @NonNull
    public static PopLayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<PopLayoutFilterBinding>inflateInternal(inflater, R.layout.pop_layout_filter, null, false, component);
    }

    public static PopLayoutFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopLayoutFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a pop_layout_filter hierarchy, which is why the
        // layout id travels with the call.
        return (PopLayoutFilterBinding)bind(component, view, R.layout.pop_layout_filter);
    }
}
