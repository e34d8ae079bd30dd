/*
 * Binds one UpcomingDetails value to a list row that shows a course thumbnail, the course name, a
 * summary line and a start date. A caller passes the value through setViewModel or setVariable,
 * which sets a dirty bit and requests a rebind. executeBindings later copies and clears the bits
 * under the object's lock, reads the value's fields with null guards, and sends the results to
 * image and text binding adapters. The lock-guarded mDirtyFlags long is the only state that the
 * setters and the binding pass share.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.binding.TextBindingAdapterKt;
import com.ellarix.common.utils.NumberFormattingUtils;
import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutWorkoutCourseRemindItemViewBindingImpl extends PlanLayoutWorkoutCourseRemindItemViewBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the clock image's id to slot 5 of the six-slot bindings array; mapBindings fills slots
     * 0 to 4 from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_plan_clock, 5);
    }
    /**
     * The thumbnail is held only in this class because only executeBindings uses it.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public PlanLayoutWorkoutCourseRemindItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree into six slots, and the private constructor casts
        // them to typed views; a layout whose slots held other view types would fail those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlanLayoutWorkoutCourseRemindItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view's tag is reset to null, and setRootTag gives the root this binding's
        // tag so the binding can be found again from the view.
        this.clView.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        this.tvUpcomingDate.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flags 0x2, so every view gets filled even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops the initial all-ones value; 0x2 still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, and after any setter call, until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false with no change; a value of
        // the wrong type for viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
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
            // Sets bit 0x1; if an invalidateAll is still pending the flags read 0x3, and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists and this
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCourseIntensity = null;
        long viewModelStartDate = 0;
        long viewModelCourseDuration = 0;
        java.lang.String viewModelCourseThumbListPic = null;
        com.ellarix.common.network.bean.plan.UpcomingDetails viewModel = mViewModel;
        java.lang.String viewModelCourseIntro = null;
        int viewModelCoursePartakerNum = 0;
        com.ellarix.common.network.bean.CourseDetails viewModelCourse = null;
        com.ellarix.common.network.bean.ImageDetails viewModelCourseThumb = null;
        java.lang.String viewModelCourseName = null;
        java.lang.Long viewModelCourseTier = null;

        // Either bit (0x1 for a new view model, 0x2 for a full refresh) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every local keeps its default: start date 0, course null,
                // and all strings null.
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                    // read viewModel.course
                    viewModelCourse = viewModel.getCourse();
                }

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

                // Runs even when the course is null, with duration 0, partaker count 0, and null
                // intensity and tier.
                viewModelCourseIntro = NumberFormattingUtils.INSTANCE.formatCourseIntroWithNum(viewModelCourseDuration, viewModelCourseIntensity, viewModelCoursePartakerNum, viewModelCourseTier);
                if (viewModelCourseThumb != null) {
                    // read viewModel.course.thumb.listPic
                    viewModelCourseThumbListPic = viewModelCourseThumb.getListPic();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelCourseThumbListPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCourseIntro);
            // A null view model still sends Long 0 here, so the date adapter receives zero and not
            // null.
            TextBindingAdapterKt.setTextSec2Month(this.tvUpcomingDate, Long.valueOf(viewModelStartDate));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
