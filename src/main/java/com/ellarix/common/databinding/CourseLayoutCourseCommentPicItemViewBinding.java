/*
 * Declares the binding type for one comment picture cell. It exposes the root ConstraintLayout and
 * the link image, holds an ImageDetails view model, and offers static inflate and bind entry
 * points that obtain the concrete implementation through the data binding library. Subclasses must
 * implement setViewModel so that assigning a model schedules a rebind.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.network.bean.ImageDetails;

public abstract class CourseLayoutCourseCommentPicItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView ivPicLink;

    /**
     * Protected so the implementing subclass can write it. getViewModel returns whatever was last
     * set, which may be null.
     */
    @Bindable
    protected ImageDetails mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive already resolved from the inflated layout and are kept as they are.
     */
    protected CourseLayoutCourseCommentPicItemViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cl, ImageView ivPicLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivPicLink = ivPicLink;
    }

    public abstract void setViewModel(@Nullable ImageDetails viewModel);

    @Nullable
    public ImageDetails getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CourseLayoutCourseCommentPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseLayoutCourseCommentPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. When it is false, root only
        // supplies layout params.
        return ViewDataBinding.<CourseLayoutCourseCommentPicItemViewBinding>inflateInternal(inflater, R.layout.course_layout_course_comment_pic_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CourseLayoutCourseCommentPicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseLayoutCourseCommentPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root view gets no layout params from a container and is not
        // attached to anything.
        return ViewDataBinding.<CourseLayoutCourseCommentPicItemViewBinding>inflateInternal(inflater, R.layout.course_layout_course_comment_pic_item_view, null, false, component);
    }

    public static CourseLayoutCourseCommentPicItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseLayoutCourseCommentPicItemViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view to this layout id. The view must have been inflated from
        // course_layout_course_comment_pic_item_view for the cast to hold.
        return (CourseLayoutCourseCommentPicItemViewBinding)bind(component, view, R.layout.course_layout_course_comment_pic_item_view);
    }
}
