/*
 * Gives typed access to the views of the course kit item layout and holds the CourseDetails that a
 * concrete subclass writes into them. Callers get an instance from an inflate overload, which
 * builds the layout's views, or from bind, which wraps views that already exist. The plain
 * overloads supply DataBindingUtil's default component and pass on to the deprecated overloads
 * that take a component explicitly. After that, setViewModel stores the item and the subclass
 * refreshes the views from it.
 */
package com.ellarix.course.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BuyPointsHomeView;
import com.ellarix.course.R;

public abstract class CourseLayoutCourseKitsItemViewBinding extends ViewDataBinding {
    @NonNull
    public final BuyPointsHomeView buyPoints;

    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final ShapeableImageView shapeableImageView;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvTime;

    /**
     * Item currently shown; only the subclass's setViewModel writes it, and it may be null.
     */
    @Bindable
    protected CourseDetails mViewModel;

    /**
     * Receives views already found in the inflated hierarchy; _localFieldCount tells the base
     * class how many observable fields it must track.
     */
    protected CourseLayoutCourseKitsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BuyPointsHomeView buyPoints, ConstraintLayout clView, ShapeableImageView shapeableImageView,
        TextView tvCourseName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyPoints = buyPoints;
        this.clView = clView;
        this.shapeableImageView = shapeableImageView;
        this.tvCourseName = tvCourseName;
        this.tvTime = tvTime;
    }

    public abstract void setViewModel(@Nullable CourseDetails viewModel);

    @Nullable
    public CourseDetails getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the new hierarchy is added to root; when it is false, root only
     * supplies layout parameters for the layout's top view.
     */
    @NonNull
    public static CourseLayoutCourseKitsItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseLayoutCourseKitsItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourseLayoutCourseKitsItemViewBinding>inflateInternal(inflater, R.layout.course_layout_course_kits_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CourseLayoutCourseKitsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the top view gets no layout parameters from a parent and
     * stays detached until the caller adds it.
     */
    @NonNull
    @Deprecated
    public static CourseLayoutCourseKitsItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CourseLayoutCourseKitsItemViewBinding>inflateInternal(inflater, R.layout.course_layout_course_kits_item_view, null, false, component);
    }

    @NonNull
    public static CourseLayoutCourseKitsItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the component, the view and this layout's id to the base class, which returns the
     * binding for that layout; the cast relies on the id belonging to this type.
     */
    @NonNull
    @Deprecated
    public static CourseLayoutCourseKitsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourseLayoutCourseKitsItemViewBinding)bind(component, view, R.layout.course_layout_course_kits_item_view);
    }
}
