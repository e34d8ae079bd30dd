/*
 * Fills the upcoming calendar item from an UpcomingDetails: the thumbnail's list picture, the
 * course name, a formatted duration/intensity/subscriber/tier line and the start date. Updates are
 * driven by a dirty-flag word. The constructor and invalidateAll set bit 0x2, setViewModel sets
 * bit 0x1, and either bit makes executeBindings run a full pass. That pass takes and clears the
 * flags under the object lock, reads every value with null guards, then hands the values to
 * binding adapters, so all four bound views are rewritten together.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCalenderUpcomingItemViewBindingImpl extends PlanLayoutCalenderUpcomingItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions go to slots 5 and 6 of the bindings
        // array. Slots 0 to 4 hold the views located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_layout, 5);
        sViewsWithIds.put(R.id.iv_plan_clock, 6);
    }
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public PlanLayoutCalenderUpcomingItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCalenderUpcomingItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast takes the slot that matches the
        // base constructor's parameter order, so slot indexes and parameter positions must change
        // together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.cl.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        this.tvUpcomingDate.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view returns this
        // same instance.
        setRootTag(root);
        // Schedules a first pass so the views get default values even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. This does no harm
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true until the next executeBindings clears the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A value of another type throws ClassCastException,
        // and any other id returns false to show the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.plan.UpcomingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.plan.UpcomingDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the view model changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock together means a setViewModel made during this
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCourseThumbListPic = null;
        com.ellarix.common.network.bean.CourseDetails viewModelCourse = null;
        int viewModelCourseUpSubscribeNum = 0;
        java.lang.Long viewModelCourseTier = null;
        com.ellarix.common.network.bean.ImageDetails viewModelCourseThumb = null;
        java.lang.String viewModelCourseName = null;
        java.lang.Integer viewModelCourseIntensity = null;
        long viewModelStartDate = 0;
        long viewModelCourseDurationBoxingDurationJavaLangLong = 0;
        com.ellarix.common.network.bean.plan.UpcomingDetails viewModel = mViewModel;
        java.lang.String viewModelCourseDurationBoxingConstantJavaLangStringViewModelCourseUpSubscribeNumJavaLangIntegerViewModelCourseDurationBoxingDurationJavaLangLongViewModelCourseIntensityJavaLangIntegerViewModelCourseTierJavaLangLong = null;

        // Mask 0x3 covers both bits, so any dirty state recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, startDate stays 0 and course stays null, so the whole
                // pass binds default values.
                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                    // read viewModel.course
                    viewModelCourse = viewModel.getCourse();
                }

                // With a null course, duration and subscriber count stay 0 while intensity and
                // tier stay null. The formatter below still runs, for example with (0, null, 0,
                // null).
                if (viewModelCourse != null) {
                    // read viewModel.course.upSubscribeNum
                    viewModelCourseUpSubscribeNum = viewModelCourse.getUpSubscribeNum();
                    // read viewModel.course.duration
                    viewModelCourseDurationBoxingDurationJavaLangLong = viewModelCourse.getDuration();
                    // read viewModel.course.intensity
                    viewModelCourseIntensity = viewModelCourse.getIntensity();
                    // read viewModel.course.tier
                    viewModelCourseTier = viewModelCourse.getTier();
                    // read viewModel.course.name
                    viewModelCourseName = viewModelCourse.getName();
                    // read viewModel.course.thumb
                    viewModelCourseThumb = viewModelCourse.getThumb();
                }

                // read NumberFormattingUtils.INSTANCE.formatCourseIntroWithNum(viewModel.course.duration, viewModel.course.intensity, viewModel.course.upSubscribeNum, viewModel.course.tier)
                viewModelCourseDurationBoxingConstantJavaLangStringViewModelCourseUpSubscribeNumJavaLangIntegerViewModelCourseDurationBoxingDurationJavaLangLongViewModelCourseIntensityJavaLangIntegerViewModelCourseTierJavaLangLong = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntroWithNum(viewModelCourseDurationBoxingDurationJavaLangLong, viewModelCourseIntensity, viewModelCourseUpSubscribeNum, viewModelCourseTier);
                // read viewModel.course.thumb.listPic
                viewModelCourseThumbListPic = ((viewModelCourseThumb) == null) ? null : viewModelCourseThumb.getListPic();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is null when the course or its thumb is absent.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelCourseThumbListPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCourseDurationBoxingConstantJavaLangStringViewModelCourseUpSubscribeNumJavaLangIntegerViewModelCourseDurationBoxingDurationJavaLangLongViewModelCourseIntensityJavaLangIntegerViewModelCourseTierJavaLangLong);
            // Receives 0 when there is no view model.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Date(this.tvUpcomingDate, viewModelStartDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Returning false tells the base class nothing needs rebinding. With a local field count of 0,
   * no fields are registered to report changes.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields: no change to handle.
    return false;
  }
}
