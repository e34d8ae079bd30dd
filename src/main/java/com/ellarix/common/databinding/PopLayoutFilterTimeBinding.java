/*
 * Holds the views of pop_layout_filter_time: a root ConstraintLayout, a RangeSeekBar and four
 * TextViews, exposed as final non-null fields. Static factories inflate the layout or bind an
 * existing view. Both routes go through ViewDataBinding with this layout id, which creates the
 * concrete binding that feeds the protected constructor.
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

import com.ellarix.common.R;
import com.jaygoo.widget.RangeSeekBar;

public abstract class PopLayoutFilterTimeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RangeSeekBar range;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvReset;

    /**
     * Stores each argument once. The parameter order is fixed here, so a subclass must match it
     * view for view.
     */
    protected PopLayoutFilterTimeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout contentLayout, RangeSeekBar range, TextView tvDone,
        TextView tvMax, TextView tvMin, TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.range = range;
        this.tvDone = tvDone;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvReset = tvReset;
    }

    @NonNull
    public static PopLayoutFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLayoutFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view joins root. With false, root only shapes its layout
        // parameters, following LayoutInflater.
        return ViewDataBinding.<PopLayoutFilterTimeBinding>inflateInternal(inflater, R.layout.pop_layout_filter_time, root, attachToRoot, component);
    }

    @NonNull
    public static PopLayoutFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLayoutFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return ViewDataBinding.<PopLayoutFilterTimeBinding>inflateInternal(inflater, R.layout.pop_layout_filter_time, null, false, component);
    }

    public static PopLayoutFilterTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopLayoutFilterTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from pop_layout_filter_time.
        return (PopLayoutFilterTimeBinding)bind(component, view, R.layout.pop_layout_filter_time);
    }
}
