/*
 * Holds typed references to the five views of the plan_dialog_delete_o_adjust layout: a
 * ShadowLayout, a LinearLayout row, and three TextViews, tvAdjust, tvCancel and
 * tvDeleteFromAdjustDialog. The inflate methods create the tree from the layout, and the bind
 * methods wrap a tree that already exists. Each route hands the layout id to the data binding
 * library, which builds a concrete subclass, such as PlanDialogDeleteOAdjustBindingImpl, with the
 * views filled in.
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

public abstract class PlanDialogDeleteOAdjustBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAdjust;
    @NonNull
    public final ShadowLayout sl;
    @NonNull
    public final TextView tvAdjust;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDeleteFromAdjustDialog;

    /**
     * The order is llAdjust, sl, tvAdjust, tvCancel, tvDeleteFromAdjustDialog. The three TextView
     * parameters can be swapped without a compile error, so a subclass has to keep this exact
     * order.
     */
    protected PlanDialogDeleteOAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAdjust, ShadowLayout sl, TextView tvAdjust, TextView tvCancel,
            TextView tvDeleteFromAdjustDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAdjust = llAdjust;
        this.sl = sl;
        this.tvAdjust = tvAdjust;
        this.tvCancel = tvCancel;
        this.tvDeleteFromAdjustDialog = tvDeleteFromAdjustDialog;
    }

    @NonNull
    public static PlanDialogDeleteOAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component. When attachToRoot is true the root is
        // added to root, otherwise root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanDialogDeleteOAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates plan_dialog_delete_o_adjust with the given component, which may be null.
        return ViewDataBinding.<PlanDialogDeleteOAdjustBinding>inflateInternal(inflater, R.layout.plan_dialog_delete_o_adjust, root, attachToRoot, component);
    }

    @NonNull
    public static PlanDialogDeleteOAdjustBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanDialogDeleteOAdjustBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PlanDialogDeleteOAdjustBinding>inflateInternal(inflater, R.layout.plan_dialog_delete_o_adjust, null, false, component);
    }

    @NonNull
    public static PlanDialogDeleteOAdjustBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than creating a second tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanDialogDeleteOAdjustBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build, which makes the cast
        // valid.
        return (PlanDialogDeleteOAdjustBinding)bind(component, view, R.layout.plan_dialog_delete_o_adjust);
    }
}
