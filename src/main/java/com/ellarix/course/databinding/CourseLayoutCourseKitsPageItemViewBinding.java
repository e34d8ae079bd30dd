/*
 * Gives typed access to the two views of the course kit page item layout: the top ConstraintLayout
 * and a RecyclerView for tip pages. The class holds no item variable, so callers fill the
 * RecyclerView themselves after they get an instance. The inflate overloads build the layout, and
 * the bind overloads wrap views that already exist. The plain overloads supply DataBindingUtil's
 * default component and pass on to the deprecated ones.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.course.R;

public abstract class CourseLayoutCourseKitsPageItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final RecyclerView recyclerViewTipPage;

    /**
     * Receives the already-located views; _localFieldCount tells the base class how many
     * observable fields it tracks.
     */
    protected CourseLayoutCourseKitsPageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl, RecyclerView recyclerViewTipPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.recyclerViewTipPage = recyclerViewTipPage;
    }

    /**
     * If attachToRoot is true the result is added to root; otherwise root only provides layout
     * parameters.
     */
    @NonNull
    public static CourseLayoutCourseKitsPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseLayoutCourseKitsPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseLayoutCourseKitsPageItemViewBinding>inflateInternal(inflater, R.layout.course_layout_course_kits_page_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CourseLayoutCourseKitsPageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and false, so the top view gets no parent-derived layout parameters and
     * stays detached.
     */
    @NonNull
    @Deprecated
    public static CourseLayoutCourseKitsPageItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CourseLayoutCourseKitsPageItemViewBinding>inflateInternal(inflater, R.layout.course_layout_course_kits_page_item_view, null, false, component);
    }

    @NonNull
    public static CourseLayoutCourseKitsPageItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Sends the component, the view and this layout's id to the base class and casts what it
     * returns to this type.
     */
    @NonNull
    @Deprecated
    public static CourseLayoutCourseKitsPageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseLayoutCourseKitsPageItemViewBinding)bind(component, view, R.layout.course_layout_course_kits_page_item_view);
    }
}
