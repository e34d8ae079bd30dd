/*
 * Binds the recommended-course item layout to a CourseDetails model, showing its list thumbnail,
 * its name, and a formatted duration-and-intensity line. All four views are found through the
 * layout's binding tags, with no ids mapped. setViewModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings then reads the model, formats the intro text and loads the
 * image URL whenever bit 0x1 or 0x2 is set.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;

public class PlanLayoutWorkoutRecommendItemViewBindingImpl extends PlanLayoutWorkoutRecommendItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed: all four slots come from binding tags, and slot 1 is the image
        // that the base class does not hold.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public PlanLayoutWorkoutRecommendItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, name 2, time 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanLayoutWorkoutRecommendItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags left from mapBindings on every bound view, then links the binding to the
        // root and schedules the first full pass.
        this.clView.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2 in place of all earlier bits, which is enough for
                // executeBindings' 0x3 test.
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
        // Only BR.viewModel is accepted and returns true; other ids return false. A
        // non-CourseDetails value throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.CourseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.common.network.bean.CourseDetails ViewModel) {
        // Stores the model before raising bit 0x1 so the pending pass sees it; null is allowed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a model set during the pass schedules
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        // viewModel.thumb
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        // viewModel.intensity
        java.lang.Integer viewModelIntensity = null;
        // viewModel.thumb.listPic
        java.lang.String viewModelThumbListPic = null;
        // utils.formatCourseIntro(viewModel.duration, viewModel.intensity)
        java.lang.String utilsFormatCourseIntroViewModelDurationViewModelIntensity = null;
        // viewModel.name
        java.lang.String viewModelName = null;
        // viewModel.duration
        long viewModelDuration = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model, duration stays 0 and intensity stays null, and
                // formatCourseIntro is still called with those values.
                if (viewModel != null) {
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }


                // read utils.formatCourseIntro(viewModel.duration, viewModel.intensity)
                utilsFormatCourseIntroViewModelDurationViewModelIntensity = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModelDuration, viewModelIntensity);


                // thumb may be null even when a model is set; listPic then stays null and
                // setImageUrl receives null.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.listPic
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // The image, name and intro text are written only in passes where bit 0x1 or 0x2
                // was set.
                com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelThumbListPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, utilsFormatCourseIntroViewModelDurationViewModelIntensity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
