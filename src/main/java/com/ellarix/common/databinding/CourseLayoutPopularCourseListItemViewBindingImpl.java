/*
 * Implements the popular-course row binding. Construction maps nine views into slots, passes six
 * of them to the parent, and keeps the root, the thumbnail ShapeableImageView and a
 * CourseMembershipIconNewView privately. On each rebind it reads the course name and thumb.listPic
 * from CourseDetails, and hands the whole CourseDetails to the adapters for the member icon and
 * the points-or-money label. setViewModel sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings acts when either bit is set.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.CourseDetails;

@SuppressWarnings("unchecked")
public class CourseLayoutPopularCourseListItemViewBindingImpl extends CourseLayoutPopularCourseListItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 come from view ids. Slots 0 to 4 hold the root and the expression-bound
        // views: the points view, the thumbnail, the name and the membership icon.
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.recyclerView_head, 7);
        sViewsWithIds.put(R.id.view_click, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconNewView mboundView3;

    public CourseLayoutPopularCourseListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseLayoutPopularCourseListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor's parameters: bindings[4] becomes buyPoints,
        // [5] cl, [7] recyclerViewHead, [2] tvCourseName, [6] tvTime and [8] viewClick.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsHomeView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.buyPoints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.ellarix.common.view.CourseMembershipIconNewView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCourseName.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2, which the 0x3 mask still matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-CourseDetails value for this id fails the cast with a ClassCastException.
            setViewModel((CourseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the viewModel flag; the rebind that follows picks it up under the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means a model set mid-bind triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThumbListPic = null;
        java.lang.String viewModelName = null;
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        // The null chain works like this: a null viewModel leaves the thumb, the name and listPic
        // all null.
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // This second check guards the nested read. A course with no thumb still binds its
                // name, and setImageUrl receives null.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.listPic
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both buyPoints adapters and the membership icon adapter receive the whole
            // CourseDetails, possibly null, rather than a single field.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelThumbListPic);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.mboundView3, viewModel);
            // A null name passes through as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
