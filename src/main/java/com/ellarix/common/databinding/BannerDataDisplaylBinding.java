/*
 * Abstract binding for a layout with a TextView named unit and a DinTextView named value. An
 * instance comes either from one of four inflate overloads, which all end in inflateInternal with
 * the same layout id, or from bind on a view already inflated from that layout. The forms without
 * a component argument fall back to DataBindingUtil.getDefaultComponent().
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
import com.ellarix.common.view.fontstextview.DinTextView;

public abstract class BannerDataDisplaylBinding extends ViewDataBinding {

    public final TextView unit;

    public final DinTextView value;

    protected BannerDataDisplaylBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView unit, DinTextView value) {
        // The base constructor runs first; the final view fields can only be set here, once per
        // instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.unit = unit;
        this.value = value;
    }

    @NonNull
    public static BannerDataDisplaylBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerDataDisplaylBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same layout id is used by bind below, so both ways of getting an instance refer to
        // the same view tree.
        return ViewDataBinding.<BannerDataDisplaylBinding>inflateInternal(inflater, R.layout.banner_data_displayl, root, attachToRoot, component);
    }

    @NonNull
    public static BannerDataDisplaylBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerDataDisplaylBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BannerDataDisplaylBinding>inflateInternal(inflater, R.layout.banner_data_displayl, null, false, component);
    }

    @NonNull
    public static BannerDataDisplaylBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerDataDisplaylBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the data binding library for a binding of this layout on view and casts it to this
        // type.
        return (BannerDataDisplaylBinding)bind(component, view, R.layout.banner_data_displayl);
    }
}
