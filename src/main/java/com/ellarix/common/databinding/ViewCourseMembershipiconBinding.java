/*
 * Binds the view_course_membershipicon layout and exposes its one ImageView as memberIcon. The
 * static inflate and bind methods are how an instance is made: each overload without a component
 * argument supplies DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. Every path therefore ends in ViewDataBinding.inflateInternal or the base bind,
 * with this layout id.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewCourseMembershipiconBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and final, so it refers to the same view for the whole life
     * of the binding.
     */
    @NonNull
    public final ImageView memberIcon;

    protected ViewCourseMembershipiconBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView memberIcon) {
        // _localFieldCount tells the base class how many observable fields it must track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.memberIcon = memberIcon;
    }

    @NonNull
    public static ViewCourseMembershipiconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCourseMembershipiconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters for the new view.
        return ViewDataBinding.<ViewCourseMembershipiconBinding>inflateInternal(inflater, R.layout.view_course_membershipicon, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCourseMembershipiconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCourseMembershipiconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewCourseMembershipiconBinding>inflateInternal(inflater, R.layout.view_course_membershipicon, null, false, component);
    }

    public static ViewCourseMembershipiconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCourseMembershipiconBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewCourseMembershipiconBinding)bind(component, view, R.layout.view_course_membershipicon);
    }
}
