/*
 * Holds typed references to the three views of the plan_dialog_delete layout: a ShadowLayout
 * container and two TextViews, tvCancel and tvDelete. The inflate methods create a new tree, and
 * the bind methods wrap an existing one. Each path hands the layout id to the data binding
 * library, which builds a concrete subclass, such as PlanDialogDeleteBindingImpl, and passes it
 * the located views.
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
import com.lihang.ShadowLayout;

public abstract class PlanDialogDeleteBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout sl;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;

    /**
     * The order is sl, tvCancel, tvDelete. The two text views have the same type, so a subclass
     * that passed them the other way round would still compile but would bind the wrong widgets.
     */
    protected PlanDialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayout sl, TextView tvCancel, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sl = sl;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static PlanDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. With attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates plan_dialog_delete with the given component, which may be null.
        return ViewDataBinding.<PlanDialogDeleteBinding>inflateInternal(inflater, R.layout.plan_dialog_delete, root, attachToRoot, component);
    }

    @NonNull
    public static PlanDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with root null and attachToRoot false, so the returned root is not yet part of
        // any hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PlanDialogDeleteBinding>inflateInternal(inflater, R.layout.plan_dialog_delete, null, false, component);
    }

    @NonNull
    public static PlanDialogDeleteBinding bind(@NonNull View view) {
        // Wraps a view already inflated from plan_dialog_delete instead of inflating a new copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlanDialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the library picks the binding class from
        // R.layout.plan_dialog_delete.
        return (PlanDialogDeleteBinding)bind(component, view, R.layout.plan_dialog_delete);
    }
}
