/*
 * Fills the calendar course item from an UpcomingDetails model. setViewModel stores the model,
 * sets dirty bit 0x1 and requests a rebind; executeBindings later reads the start date and course
 * and writes the thumbnail, name, formatted intro and upcoming date into the views. mDirtyFlags is
 * guarded by synchronized(this) and is shared by invalidateAll (bit 0x2), setViewModel,
 * hasPendingBindings and executeBindings. A null model or null course still produces a full pass,
 * in which each view receives a null or zero value.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCalenderCourseItemViewBindingImpl extends PlanLayoutCalenderCourseItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two views without data expressions are looked up by id, in slots 5 and 6, and
        // they are never written. Slots 0 to 4 hold the root and the four views written in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_layout, 5);
        sViewsWithIds.put(R.id.iv_plan_clock, 6);
    }
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public PlanLayoutCalenderCourseItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each index from 0 to 6 that is used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCalenderCourseItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These tags are cleared once mapping is done, and setRootTag then attaches this binding
        // to the root view.
        this.cl.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        this.tvUpcomingDate.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object that is not an UpcomingDetails is
            // passed for this id.
            setViewModel((com.ellarix.common.network.bean.plan.UpcomingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.common.network.bean.plan.UpcomingDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property, then requestRebind schedules the view
        // update.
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
            // Reading and clearing the flags in one locked step means that a setViewModel arriving
            // during this pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.plan.UpcomingDetails viewModel = mViewModel;
        java.lang.String viewModelCourseThumbListPic = null;
        java.lang.String tvTimeAndroidStringsFormattedCourseIntroViewModelCourseIntensityViewModelCourseDurationViewModelCoursePartakerNum = null;
        long viewModelStartDate = 0;
        int viewModelCoursePartakerNum = 0;
        java.lang.String viewModelCourseName = null;
        com.ellarix.common.network.bean.CourseDetails viewModelCourse = null;
        java.lang.Integer viewModelCourseIntensity = null;
        com.ellarix.common.network.bean.ImageDetails viewModelCourseThumb = null;
        java.lang.Long viewModelCourseTier = null;
        long viewModelCourseDuration = 0;

        // Mask 0x3 covers both the viewModel bit and the invalidate-all bit. For example,
        // setViewModel right after construction leaves 0x2 | 0x1 = 0x3, but either bit alone also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                    // read viewModel.course
                    viewModelCourse = viewModel.getCourse();
                }


                // With no course, duration and partaker count stay 0, and intensity, tier, name
                // and thumb stay null; formatCourseIntroWithNum is still called with those values.
                if (viewModelCourse != null) {
                    // read viewModel.course.partakerNum
                    viewModelCoursePartakerNum = viewModelCourse.getPartakerNum();
                    // read viewModel.course.duration
                    viewModelCourseDuration = viewModelCourse.getDuration();
                    // read viewModel.course.intensity
                    viewModelCourseIntensity = viewModelCourse.getIntensity();
                    // read viewModel.course.tier
                    viewModelCourseTier = viewModelCourse.getTier();
                    // read viewModel.course.name
                    viewModelCourseName = viewModelCourse.getName();
                    // read viewModel.course.thumb
                    viewModelCourseThumb = viewModelCourse.getThumb();
                }


                // read com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntroWithNum(viewModel.course.duration,viewModel.course.intensity,viewModel.course.partakerNum,viewModel.course.tier)
                tvTimeAndroidStringsFormattedCourseIntroViewModelCourseIntensityViewModelCourseDurationViewModelCoursePartakerNum = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntroWithNum(viewModelCourseDuration,viewModelCourseIntensity,viewModelCoursePartakerNum,viewModelCourseTier);


                // A course without a thumbnail sends a null URL to setImageUrl.
                if (viewModelCourseThumb != null) {
                    // read viewModel.course.thumb.listPic
                    viewModelCourseThumbListPic = viewModelCourseThumb.getListPic();
                }
        }
        // This uses the same mask as the read block, so the views are written on exactly the
        // passes that recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelCourseThumbListPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringsFormattedCourseIntroViewModelCourseIntensityViewModelCourseDurationViewModelCoursePartakerNum);
            // startDate is 0 when the model is null, and that 0 is still passed to
            // setTextSec2Month.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Month(this.tvUpcomingDate, viewModelStartDate);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
