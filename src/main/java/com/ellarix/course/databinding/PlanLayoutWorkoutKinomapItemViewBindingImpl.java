/*
 * Binds an UpcomingDetails value to a row that shows a course image, the course name, a summary
 * line and a start date. Setters mark dirty bits under the object's lock and request a rebind.
 * executeBindings takes and clears the bits, then reads the start date and the course's duration,
 * sunnyIntensity, tier, name and thumbnail origin with null checks. It hands these values to image
 * and text adapters, and mDirtyFlags is the only state that the setters and this pass share.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.utils.NumberFormattingUtils;
import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutWorkoutKinomapItemViewBindingImpl extends PlanLayoutWorkoutKinomapItemViewBinding  {

    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The clock image is located by id into slot 5; mapBindings fills slots 0 to 4 from the
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_plan_clock, 5);
    }
    /**
     * The image view exists only here because only executeBindings writes to it.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public PlanLayoutWorkoutKinomapItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array from mapBindings becomes the typed views that the private constructor
        // casts and passes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlanLayoutWorkoutKinomapItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views have their tags cleared once captured, and setRootTag links root back to
        // this binding.
        this.clView.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        this.tvUpcomingDate.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 so the first pass fills every view, even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a binding pass clears the flags, and again after every setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false and change nothing; a value that is not an
        // UpcomingDetails fails the cast.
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
            // Bit 0x1 combined with a pending 0x2 gives 0x3, and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs mid-pass queues
        // another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCourseSunnyIntensity = null;
        long viewModelStartDate = 0;
        long viewModelCourseDuration = 0;
        java.lang.String viewModelCourseThumbOrigin = null;
        com.ellarix.common.network.bean.plan.UpcomingDetails viewModel = mViewModel;
        java.lang.Long viewModelCourseTier = null;
        java.lang.String viewModelCourseIntro = null;
        com.ellarix.common.network.bean.CourseDetails viewModelCourse = null;
        com.ellarix.common.network.bean.ImageDetails viewModelCourseThumb = null;
        java.lang.String viewModelCourseName = null;

        // Either dirty bit recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves start date 0 and course null, so every later read falls
                // back to its default.
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                    // read viewModel.course
                    viewModelCourse = viewModel.getCourse();
                }

                if (viewModelCourse != null) {
                    // read viewModel.course.duration
                    viewModelCourseDuration = viewModelCourse.getDuration();
                    // read viewModel.course.sunnyIntensity
                    viewModelCourseSunnyIntensity = viewModelCourse.getSunnyIntensity();
                    // read viewModel.course.tier
                    viewModelCourseTier = viewModelCourse.getTier();
                    // read viewModel.course.name
                    viewModelCourseName = viewModelCourse.getName();
                    // read viewModel.course.thumb
                    viewModelCourseThumb = viewModelCourse.getThumb();
                }

            // The duration is boxed into a Long; with a null course this call receives Long 0 and
            // null intensity and tier, and unlike the partaker variant it takes no participant
            // count.
            viewModelCourseIntro = NumberFormattingUtils.INSTANCE.formatCourseIntro(Long.valueOf(viewModelCourseDuration), viewModelCourseSunnyIntensity, viewModelCourseTier);
                // The image URL comes from the thumbnail's origin field and stays null if the
                // course or thumbnail is null.
                if (viewModelCourseThumb != null) {
                    // read viewModel.course.thumb.origin
                    viewModelCourseThumbOrigin = viewModelCourseThumb.getOrigin();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelCourseThumbOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCourseIntro);
            // A missing view model still sends Long 0 to the date adapter, not null.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Month(this.tvUpcomingDate, Long.valueOf(viewModelStartDate));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
