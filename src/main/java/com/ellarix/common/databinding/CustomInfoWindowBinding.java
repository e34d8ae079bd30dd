/*
 * Declares the binding for the custom_info_window layout. It holds a LinearLayout named father and
 * two TextViews, title and titleOne, and has no bindable variables, so callers set text on the
 * views directly. The static inflate and bind overloads resolve the layout through the data
 * binding library, using either the application's default component or one passed in.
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

@SuppressWarnings("deprecation")
public abstract class CustomInfoWindowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout father;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleOne;

    /**
     * Stores the three view references once; they are final for the life of the binding.
     */
    protected CustomInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout father, TextView title, TextView titleOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.father = father;
        this.title = title;
        this.titleOne = titleOne;
    }

    @NonNull
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<CustomInfoWindowBinding>inflateInternal(inflater, R.layout.custom_info_window, root, attachToRoot, component);
    }

    @NonNull
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and the view is not attached, so the caller must add it to a
        // container.
        return ViewDataBinding.<CustomInfoWindowBinding>inflateInternal(inflater, R.layout.custom_info_window, null, false, component);
    }

    public static CustomInfoWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from custom_info_window for the cast to hold.
        return (CustomInfoWindowBinding)bind(component, view, R.layout.custom_info_window);
    }
}
