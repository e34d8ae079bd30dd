/*
 * Provides the cancel, imperial and metric text views of dialog_metric_and_imperial_switching as
 * typed fields for the code that shows that layout. inflate creates the layout through
 * ViewDataBinding.inflateInternal. bind adopts an already inflated view through
 * ViewDataBinding.bind and a cast. The public overloads insert
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component, which hold the only calls into ViewDataBinding.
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

public abstract class DialogMetricAndImperialSwitchingBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView imperial;

    @NonNull
    public final TextView metric;

    /**
     * The three TextView arguments come in the order cancel, imperial, metric. Passing imperial
     * and metric swapped would compile, yet a listener set on the imperial field would land on the
     * view laid out as metric.
     */
    protected DialogMetricAndImperialSwitchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancel, TextView imperial, TextView metric) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.imperial = imperial;
        this.metric = metric;
    }

    @NonNull
    public static DialogMetricAndImperialSwitchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMetricAndImperialSwitchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When it is non-null and attachToRoot is false, it still gives the new
        // tree its layout parameters without adding it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_metric_and_imperial_switching, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMetricAndImperialSwitchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMetricAndImperialSwitchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_metric_and_imperial_switching, null, false, component);
    }

    @NonNull
    public static DialogMetricAndImperialSwitchingBinding bind(@NonNull View view) {
        // The view must be the root of dialog_metric_and_imperial_switching for the cast in the
        // two-argument overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMetricAndImperialSwitchingBinding bind(View view, Object component) {
        return (DialogMetricAndImperialSwitchingBinding) bind(component, view, R.layout.dialog_metric_and_imperial_switching);
    }
}
