/*
 * Binds one CourseDetails into the course kit list item: the name, a formatted duration, intensity
 * and tier line, the list picture, a membership icon, and the points view's icon and price state.
 * The constructor collects nine views, six by binding tag and three by id, clears the tags and
 * calls invalidateAll to queue a first rebind. setViewModel and invalidateAll only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those bits and,
 * when either is set, reads the item once and updates all bound views. The three id-found views
 * are never touched here.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class CourseLayoutCourseKitsListItemViewBindingImpl extends CourseLayoutCourseKitsListItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are stored after the six tagged slots,
        // in slots 6, 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.recyclerView_head, 7);
        sViewsWithIds.put(R.id.iv_time, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconView mboundView4;

    public CourseLayoutCourseKitsListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseLayoutCourseKitsListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cl field is slot 6, an inner ConstraintLayout found by id, not the root in slot 0;
        // the time text is slot 2 and the name text is slot 3.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views found by tag have their tags cleared; the id-found views in slots 6 to 8
        // are left unchanged.
        this.buyPoints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.ellarix.common.view.CourseMembershipIconView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending 0x1, but 0x2 by itself passes the 0x3 mask, so the
                // next executeBindings still rebinds everything.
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
        // Any id other than viewModel is rejected with false and no state changes.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.CourseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.CourseDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: the flags are 0x2 after construction, become 0x3 here, and return to 0 once
            // executeBindings has run.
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
            // Copy then zero under the lock, so a setViewModel that arrives during the view
            // updates sets a new bit and is bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.String viewModelGetName = null;
        java.lang.Long viewModelGetTier = null;
        java.lang.String imageDetailsGetListPic = null;
        java.lang.String stringFormatCourseIntroInstance = null;
        long viewModelGetDuration = 0L;
        com.ellarix.common.network.bean.ImageDetails viewModelGetThumb = null;
        java.lang.Integer viewModelGetIntensity = null;

        // Both flags need the same reads, so any set bit refreshes every bound view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the reads are skipped, and name, tier, intensity and picture
                // stay null while duration stays 0.
                if (viewModel != null) {
                    // read viewModel.intensity
                    viewModelGetIntensity = viewModel.getIntensity();
                    // read viewModel.thumb
                    viewModelGetThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelGetName = viewModel.getName();
                    // read viewModel.duration
                    viewModelGetDuration = viewModel.getDuration();
                    // read viewModel.tier
                    viewModelGetTier = viewModel.getTier();
                }


                if (viewModelGetThumb != null) {
                    // read viewModel.thumb.listPic
                    imageDetailsGetListPic = viewModelGetThumb.getListPic();
                }
            // read com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.duration,viewModel.intensity,viewModel.tier)
            stringFormatCourseIntroInstance = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModelGetDuration, viewModelGetIntensity, viewModelGetTier);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The points view first gets its member icon state, then its points-or-money text; the
            // membership icon view in slot 4 gets the same member icon state.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, imageDetailsGetListPic);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.mboundView4, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringFormatCourseIntroInstance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
