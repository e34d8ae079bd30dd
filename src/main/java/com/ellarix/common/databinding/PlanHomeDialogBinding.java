/*
 * Holds typed references to the six views of the plan_home_dialog layout: a ShadowLayout, a
 * LinearLayout row, and four TextViews, tvAdjust, tvCancel, tvDeletePlan and tvReplacePlan. The
 * inflate methods build the view tree from the layout, and the bind methods wrap a tree that was
 * inflated earlier. Both paths pass the layout id to the data binding library, which creates a
 * concrete subclass and fills every field through the protected constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.lihang.ShadowLayout;

public abstract class PlanHomeDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAdjust;
    @NonNull
    public final ShadowLayout sl;
    @NonNull
    public final TextView tvAdjust;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDeletePlan;
    @NonNull
    public final TextView tvReplacePlan;

    /**
     * The arguments arrive as llAdjust, sl, tvAdjust, tvCancel, tvDeletePlan, tvReplacePlan. Four
     * of them share the TextView type, so swapping two of them would compile but would point the
     * fields at the wrong widgets.
     */
    protected PlanHomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAdjust, ShadowLayout sl, TextView tvAdjust, TextView tvCancel,
            TextView tvDeletePlan, TextView tvReplacePlan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdjust = llAdjust;
        this.sl = sl;
        this.tvAdjust = tvAdjust;
        this.tvCancel = tvCancel;
        this.tvDeletePlan = tvDeletePlan;
        this.tvReplacePlan = tvReplacePlan;
    }

    @NonNull
    public static PlanHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates plan_home_dialog with the given component, which may be null.
        return ViewDataBinding.<PlanHomeDialogBinding>inflateInternal(inflater, R.layout.plan_home_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PlanHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root stays detached until the caller adds it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PlanHomeDialogBinding>inflateInternal(inflater, R.layout.plan_home_dialog, null, false, component);
    }

    @NonNull
    public static PlanHomeDialogBinding bind(@NonNull View view) {
        // Wraps a view already inflated from plan_home_dialog instead of inflating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanHomeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the library selects the binding class from
        // R.layout.plan_home_dialog.
        return (PlanHomeDialogBinding)bind(component, view, R.layout.plan_home_dialog);
    }
}
