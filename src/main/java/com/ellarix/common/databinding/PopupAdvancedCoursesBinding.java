/*
 * Wraps popup_advanced_courses and exposes its TextView named content. Static inflate and bind
 * methods create the binding by passing this layout id to ViewDataBinding, which supplies the view
 * to the protected constructor.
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

public abstract class PopupAdvancedCoursesBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    /**
     * A single view is stored, so this is the only field set apart from the base-class state.
     */
    protected PopupAdvancedCoursesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    @NonNull
    public static PopupAdvancedCoursesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAdvancedCoursesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view stays
        // unattached.
        return ViewDataBinding.<PopupAdvancedCoursesBinding>inflateInternal(inflater, R.layout.popup_advanced_courses, root, attachToRoot, component);
    }

    @NonNull
    public static PopupAdvancedCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAdvancedCoursesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent, so the caller must add the inflated view to a hierarchy.
        return ViewDataBinding.<PopupAdvancedCoursesBinding>inflateInternal(inflater, R.layout.popup_advanced_courses, null, false, component);
    }

    public static PopupAdvancedCoursesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupAdvancedCoursesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result, which assumes the view is from popup_advanced_courses.
        return (PopupAdvancedCoursesBinding)bind(component, view, R.layout.popup_advanced_courses);
    }
}
