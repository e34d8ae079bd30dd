/*
 * Shows one CourseDetails as a schedule day row. It writes the thumbnail URL, the course name and
 * a formatted intro string, and leaves the day text and time icon to other code. setViewModel sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. Each then requests a rebind, and executeBindings
 * copies and clears the bits, reads the model and updates the three bound views. The long
 * mDirtyFlags, locked on this, is the only state the methods share.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCourseKitScheduleWeekDayItemViewBindingImpl extends PlanLayoutCourseKitScheduleWeekDayItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the id-only views to slots 4 to 6: cl to 4, tv_day to 5 and iv_time to 6. The
        // private constructor reads them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.iv_time, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView boundImageView;

    public PlanLayoutCourseKitScheduleWeekDayItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7-slot array holds indexes 0 to 6. Slots 0 to 3 are views with expressions and 4 to
        // 6 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCourseKitScheduleWeekDayItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root layout and the image are referenced only by this class, so they are kept in
        // private fields.
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.boundImageView = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.boundImageView.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass fills the views even with no model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops the all-ones starting value. 0x2 still matches the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit awaits executeBindings.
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
        // Other ids return false and change nothing. A non-CourseDetails value for viewModel
        // throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.CourseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.common.network.bean.CourseDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0 so that a pending 0x2 refresh bit survives.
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
        // Copying and clearing the flags under the lock means a model set mid-pass causes another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.String viewModelName = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        java.lang.Long viewModelTier = null;
        long viewModelDuration = 0;
        java.lang.Integer viewModelIntensity = null;
        java.lang.String viewModelThumbListPic = null;
        java.lang.String stringValue = null;

        // Any set bit (0x1, 0x2 or both) makes the mask nonzero and re-reads everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, name stays null, duration stays 0 and intensity and tier
                // stay null. formatCourseIntro is still called with (0, null, null).
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.tier
                    viewModelTier = viewModel.getTier();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                }


                // Without a thumb the URL stays null, and setImageUrl receives that null.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.listPic
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }
            // read NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.duration, viewModel.intensity, viewModel.tier)
            stringValue = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModelDuration, viewModelIntensity, viewModelTier);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.boundImageView, viewModelThumbListPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
