/*
 * Binds one CourseDetails into the course kit item views: the name text, a formatted duration,
 * intensity and tier line, the list picture URL, and the member icon and points-or-price state.
 * The constructor finds six tagged views, clears their tags and calls invalidateAll, so a first
 * rebind is queued before any item is set. setViewModel and invalidateAll only set bits in
 * mDirtyFlags under a lock and then request a rebind. executeBindings later takes and clears those
 * bits and, if any is set, reads the item once and pushes every value to the views.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;

public class CourseLayoutCourseKitsItemViewBindingImpl extends CourseLayoutCourseKitsItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CourseLayoutCourseKitsItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the shapeable image, 2 a plain ImageView, 3
        // the name text, 4 the time text and 5 the points view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseLayoutCourseKitsItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsHomeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.buyPoints.setTag(null);
        this.clView.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.shapeableImageView.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 mask and all views are rebound.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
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
            // Example: right after construction the flags are 0x2; this call makes them 0x3, and
            // the next executeBindings clears them to 0.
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
            // The flags are read and cleared under the same lock the setters use, so a change made
            // while the views update sets a new bit and gets its own rebind.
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

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read is skipped, which leaves name, tier, intensity and
                // picture null and duration at 0.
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

            // The points view gets two adapters from the same item, the member icon state and then
            // the points-or-money text; the plain ImageView also gets the member icon state.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.mboundView2, viewModel);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.shapeableImageView, imageDetailsGetListPic);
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
