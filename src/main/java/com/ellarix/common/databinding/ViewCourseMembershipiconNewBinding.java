/*
 * Wraps the view_course_membershipicon_new layout and exposes its ImageView as memberIcon.
 * Instances come only from the static factories. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already holds this
 * layout. Each short overload first fills in DataBindingUtil's default component.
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

public abstract class ViewCourseMembershipiconNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView memberIcon;

    protected ViewCourseMembershipiconNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView memberIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        // A final field set only here. Callers use this reference rather than looking the icon up
        // by id.
        this.memberIcon = memberIcon;
    }

    @NonNull
    public static ViewCourseMembershipiconNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCourseMembershipiconNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCourseMembershipiconNewBinding>inflateInternal(inflater, R.layout.view_course_membershipicon_new, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCourseMembershipiconNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the two-argument overload below, which inflates with no parent. The result is
        // therefore detached, and layout_ attributes on its root are not resolved against any
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCourseMembershipiconNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewCourseMembershipiconNewBinding>inflateInternal(inflater, R.layout.view_course_membershipicon_new, null, false, component);
    }

    public static ViewCourseMembershipiconNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCourseMembershipiconNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
        return (ViewCourseMembershipiconNewBinding)bind(component, view, R.layout.view_course_membershipicon_new);
    }
}
