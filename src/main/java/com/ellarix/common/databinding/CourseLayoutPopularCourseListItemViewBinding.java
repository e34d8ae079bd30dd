/*
 * Declares the binding type for a popular-course list row. It exposes the buyPoints view, the cl
 * layout, the recyclerViewHead list, the name and time text views, and the viewClick view, along
 * with a CourseDetails view model. Static inflate and bind methods locate the implementation for
 * course_layout_popular_course_list_item_view. setViewModel is left abstract so the subclass can
 * mark itself dirty when the model is set.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BuyPointsHomeView;

public abstract class CourseLayoutPopularCourseListItemViewBinding extends ViewDataBinding {
    @NonNull
    public final BuyPointsHomeView buyPoints;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final RecyclerView recyclerViewHead;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewClick;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
     * until set.
     */
    @Bindable
    protected CourseDetails mViewModel;

    /**
     * The view references are final, so each binding stays tied to the single view tree it was
     * built from.
     */
    protected CourseLayoutPopularCourseListItemViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BuyPointsHomeView buyPoints, ConstraintLayout cl,
        RecyclerView recyclerViewHead, TextView tvCourseName, TextView tvTime, View viewClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyPoints = buyPoints;
        this.cl = cl;
        this.recyclerViewHead = recyclerViewHead;
        this.tvCourseName = tvCourseName;
        this.tvTime = tvTime;
        this.viewClick = viewClick;
    }

    public abstract void setViewModel(@Nullable CourseDetails viewModel);

    @Nullable
    public CourseDetails getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CourseLayoutPopularCourseListItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null, to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseLayoutPopularCourseListItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // view itself.
        return ViewDataBinding.<CourseLayoutPopularCourseListItemViewBinding>inflateInternal(inflater, R.layout.course_layout_popular_course_list_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CourseLayoutPopularCourseListItemViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseLayoutPopularCourseListItemViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must place the returned root view into
        // a container.
        return ViewDataBinding.<CourseLayoutPopularCourseListItemViewBinding>inflateInternal(inflater, R.layout.course_layout_popular_course_list_item_view, null, false, component);
    }

    public static CourseLayoutPopularCourseListItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseLayoutPopularCourseListItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from this layout; the result is cast to this binding type.
        return (CourseLayoutPopularCourseListItemViewBinding)bind(component, view, R.layout.course_layout_popular_course_list_item_view);
    }
}
