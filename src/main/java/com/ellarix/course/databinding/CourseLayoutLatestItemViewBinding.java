/*
 * Abstract binding for the latest course item layout, holding eleven view references and one
 * bindable CourseDetails variable. Subclasses supply the views through the protected constructor.
 * They also implement setViewModel, which is where a new model becomes a scheduled rebind.
 * getViewModel returns the last value stored, or null before any set. The static inflate and bind
 * overloads route through ViewDataBinding with course_layout_latest_item_view, using
 * DataBindingUtil's default component when none is given.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.R;

public abstract class CourseLayoutLatestItemViewBinding extends ViewDataBinding {

    @NonNull
    public final com.ellarix.common.view.BuyPointsHomeView buyPoints;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView iv;
    @NonNull
    public final android.widget.ImageView ivAudio;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.ellarix.common.view.CourseMembershipIconNewView membershipIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHead;
    @NonNull
    public final com.lihang.ShadowLayout sl;
    @NonNull
    public final android.widget.TextView tvCourseName;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Bindable
    protected com.ellarix.common.network.bean.CourseDetails mViewModel;
    /**
     * Parameter order matches the casts in the subclass constructor, which pulls each view from
     * its mapped slot. Swapping two parameters of the same type, such as tvCourseName and tvTime,
     * would bind data to the wrong view without any error.
     */
    protected CourseLayoutLatestItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellarix.common.view.BuyPointsHomeView buyPoints
        , androidx.constraintlayout.widget.ConstraintLayout cl
        , androidx.constraintlayout.widget.Guideline guideline2
        , com.google.android.material.imageview.ShapeableImageView iv
        , android.widget.ImageView ivAudio
        , android.view.View line
        , com.ellarix.common.view.CourseMembershipIconNewView membershipIcon
        , androidx.recyclerview.widget.RecyclerView recyclerViewHead
        , com.lihang.ShadowLayout sl
        , android.widget.TextView tvCourseName
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyPoints = buyPoints;
        this.cl = cl;
        this.guideline2 = guideline2;
        this.iv = iv;
        this.ivAudio = ivAudio;
        this.line = line;
        this.membershipIcon = membershipIcon;
        this.recyclerViewHead = recyclerViewHead;
        this.sl = sl;
        this.tvCourseName = tvCourseName;
        this.tvTime = tvTime;
    }
    /**
     * In the subclass shown here, the implementation stores the value, sets dirty bit 0x1 and
     * requests a rebind. The views are not touched until executeBindings runs.
     */
    public abstract void setViewModel(@Nullable com.ellarix.common.network.bean.CourseDetails viewModel);
    @Nullable
    public com.ellarix.common.network.bean.CourseDetails getViewModel() {
        // Returns null until setViewModel has been called with a non-null model.
        return mViewModel;
    }

    @NonNull
    public static CourseLayoutLatestItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseLayoutLatestItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the item layout against root, attaches it only if attachToRoot is true, and
        // returns the binding for the inflated view.
        return ViewDataBinding.<CourseLayoutLatestItemViewBinding>inflateInternal(inflater, R.layout.course_layout_latest_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CourseLayoutLatestItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseLayoutLatestItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach flag leave the view detached and without parent layout
        // parameters.
        return ViewDataBinding.<CourseLayoutLatestItemViewBinding>inflateInternal(inflater, R.layout.course_layout_latest_item_view, null, false, bindingComponent);
    }
    public static CourseLayoutLatestItemViewBinding bind(@NonNull View view) {
        // For an already inflated view, such as a recycled list item's view; uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseLayoutLatestItemViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class ViewDataBinding creates. The cast assumes the
        // view comes from this layout.
        return (CourseLayoutLatestItemViewBinding)bind(bindingComponent, view, R.layout.course_layout_latest_item_view);
    }
}
