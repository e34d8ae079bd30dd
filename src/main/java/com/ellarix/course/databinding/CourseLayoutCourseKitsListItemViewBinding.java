/*
 * Gives typed access to the views of the course kit list item layout and holds the CourseDetails
 * that a concrete subclass writes into them. The inflate overloads build the layout, and the bind
 * overloads wrap views that already exist. The plain overloads fill in DataBindingUtil's default
 * component and pass on to the deprecated overloads that take one explicitly. Besides the bound
 * views, the class exposes a time icon, an inner ConstraintLayout and a head RecyclerView, which
 * callers configure themselves.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BuyPointsView;
import com.ellarix.course.R;

public abstract class CourseLayoutCourseKitsListItemViewBinding extends ViewDataBinding {
    @NonNull
    public final BuyPointsView buyPoints;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivTime;

    @NonNull
    public final RecyclerView recyclerViewHead;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvTime;

    /**
     * Item currently shown; only the subclass's setViewModel writes it, and it may be null, so
     * getViewModel can return null.
     */
    @Bindable
    protected CourseDetails mViewModel;

    /**
     * Takes views already found in the hierarchy; _localFieldCount sizes the base class's tracking
     * of observable fields.
     */
    protected CourseLayoutCourseKitsListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BuyPointsView buyPoints, ConstraintLayout cl, ImageView ivTime, RecyclerView recyclerViewHead,
        TextView tvCourseName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyPoints = buyPoints;
        this.cl = cl;
        this.ivTime = ivTime;
        this.recyclerViewHead = recyclerViewHead;
        this.tvCourseName = tvCourseName;
        this.tvTime = tvTime;
    }

    public abstract void setViewModel(@Nullable CourseDetails viewModel);

    @Nullable
    public CourseDetails getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the hierarchy joins root; with false, root only gives the top view
     * its layout parameters.
     */
    @NonNull
    public static CourseLayoutCourseKitsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseLayoutCourseKitsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseLayoutCourseKitsListItemViewBinding>inflateInternal(inflater, R.layout.course_layout_course_kits_list_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CourseLayoutCourseKitsListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and false, so the result is detached and its top view has no
     * parent-derived layout parameters.
     */
    @NonNull
    @Deprecated
    public static CourseLayoutCourseKitsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CourseLayoutCourseKitsListItemViewBinding>inflateInternal(inflater, R.layout.course_layout_course_kits_list_item_view, null, false, component);
    }

    @NonNull
    public static CourseLayoutCourseKitsListItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component, the view and this layout's id to the base class and casts the binding
     * it returns to this type.
     */
    @NonNull
    @Deprecated
    public static CourseLayoutCourseKitsListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseLayoutCourseKitsListItemViewBinding)bind(component, view, R.layout.course_layout_course_kits_list_item_view);
    }
}
