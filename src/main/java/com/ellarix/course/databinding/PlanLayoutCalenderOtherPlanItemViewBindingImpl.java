/*
 * Binds one Schedule entry of a calendar list to its views: plan name, course name, course
 * thumbnail, a status badge and a course summary line. Construction maps seven view slots, keeps
 * three views without parent fields locally, clears the binding tags and requests a full rebind.
 * setViewModel stores the Schedule and sets a dirty bit. executeBindings then reads the plan,
 * course and status from the model, derives the badge text, badge background and summary line, and
 * writes everything to the views. A null link at any level leaves the dependent values at null or
 * zero instead of throwing.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCalenderOtherPlanItemViewBindingImpl extends PlanLayoutCalenderOtherPlanItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the shadow container has an id without a binding expression, so it takes slot 6
        // after the bound slots 0 to 5.
        sViewsWithIds.put(R.id.sl_up, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Status badge view. It receives both the status text and a background drawable that depends
     * on the status.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public PlanLayoutCalenderOtherPlanItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, as set by the binding tags and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCalenderOtherPlanItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters: shadow container, course
        // name, plan name, time.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags were needed only to find the slots during mapping; clearing them frees each
        // view's tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvTime.setTag(null);
        // Registers this binding on the root view so it can be looked up later.
        setRootTag(root);
        // Requests the full-rebind pass, so the views are filled even if no Schedule is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the initial all-ones flags to the single full-rebind bit, and
                // that bit makes the next pass fill every view.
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
        // Any id other than viewModel is rejected with false. A value that is not a Schedule fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.plan.Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.plan.Schedule ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock, so it is kept if executeBindings is taking its
            // snapshot at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only setViewModel and invalidateAll trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change arriving mid-pass sets bits
            // again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.plan.Schedule viewModel = mViewModel;
        java.lang.String viewModelPlanName = null;
        com.ellarix.common.network.bean.CourseDetails viewModelCourse = null;
        com.ellarix.common.network.bean.ImageDetails viewModelCourseThumb = null;
        java.lang.String viewModelCoursePic = null;
        java.lang.String viewModelCourseName = null;
        com.ellarix.common.network.bean.plan.Plan viewModelPlan = null;
        boolean viewModelStatus_Incom = false;
        java.lang.String viewModelStatusIncomMboundView3AndroidStringPlanStatusIncomMboundView3AndroidStringPlanStatusCom = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView3ContextViewModelStatus_IncomR_drawable_calendar_plan_uncompletedR_drawable_calendar_plan_completed = null;
        long viewModelCourseDuration = 0;
        java.lang.Integer viewModelCourseIntensity = null;
        int viewModelStatus = 0;
        java.lang.Long viewModelCourseTier = null;
        com.ellarix.common.utils.NumberFormattingUtils numberFormattingUtilsInstance = null;
        java.lang.String numberFormattingUtilsInstanceFormatCourseIntroViewModelCourseDurationViewModelCourseIntensityViewModelCourseTier = null;

        // Either a new Schedule (0x1) or a full rebind (0x2) refreshes every view. No update
        // touches only part of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Schedule leaves the plan and course null and the status at 0.
                if (viewModel != null) {
                    // read viewModel.plan
                    viewModelPlan = viewModel.getPlan();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.course
                    viewModelCourse = viewModel.getCourse();
                }


                // A Schedule without a plan shows a null plan name.
                if (viewModelPlan != null) {
                    // read viewModel.plan.name
                    viewModelPlanName = viewModelPlan.getName();
                }

                // read viewModel.status == 1
                viewModelStatus_Incom = (viewModelStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStatus_Incom) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Without a course, the name, intensity and tier stay null and the duration stays
                // 0. These values still go to formatCourseIntro and to the views below.
                if (viewModelCourse != null) {
                    // read viewModel.course.thumb
                    viewModelCourseThumb = viewModelCourse.getThumb();
                    // read viewModel.course.name
                    viewModelCourseName = viewModelCourse.getName();
                    // read viewModel.course.duration
                    viewModelCourseDuration = viewModelCourse.getDuration();
                    // read viewModel.course.intensity
                    viewModelCourseIntensity = viewModelCourse.getIntensity();
                    // read viewModel.course.tier
                    viewModelCourseTier = viewModelCourse.getTier();
                }

                // The thumb's list picture is the image shown. A course with no thumb gives a null
                // image URL.
                if (viewModelCourseThumb != null) {
                    // read viewModel.course.thumb.listPic
                    viewModelCoursePic = viewModelCourseThumb.getListPic();
                }

                // read viewModel.status == 1 ? @string/plan_status_incom : @string/plan_status_com
                viewModelStatusIncomMboundView3AndroidStringPlanStatusIncomMboundView3AndroidStringPlanStatusCom = ((viewModelStatus_Incom) ? (mboundView3.getResources().getString(com.ellarix.common.R.string.plan_status_incom)) : (mboundView3.getResources().getString(com.ellarix.common.R.string.plan_status_com)));
                // read viewModel.status == 1 ? @drawable/calendar_plan_uncompleted : @drawable/calendar_plan_completed
                androidxAppcompatContentResResourcesGetDrawableMboundView3ContextViewModelStatus_IncomR_drawable_calendar_plan_uncompletedR_drawable_calendar_plan_completed = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), ((viewModelStatus_Incom) ? (R.drawable.calendar_plan_uncompleted) : (R.drawable.calendar_plan_completed)));

                // read NumberFormattingUtils.INSTANCE
                numberFormattingUtilsInstance = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE;
                // read NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.course.duration, viewModel.course.intensity, viewModel.course.tier)
                numberFormattingUtilsInstanceFormatCourseIntroViewModelCourseDurationViewModelCourseIntensityViewModelCourseTier = numberFormattingUtilsInstance.formatCourseIntro(viewModelCourseDuration, viewModelCourseIntensity, viewModelCourseTier);
        }
        // The badge depends only on status == 1. Status 1 gives the plan_status_incom string over
        // calendar_plan_uncompleted. Status 0 (also the value for a null Schedule), 2 or any other
        // value gives plan_status_com over calendar_plan_completed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView2, viewModelCoursePic);
            // The badge text and drawable were resolved from mboundView3's own resources and
            // context, so they follow that view's configuration.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidxAppcompatContentResResourcesGetDrawableMboundView3ContextViewModelStatus_IncomR_drawable_calendar_plan_uncompletedR_drawable_calendar_plan_completed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatusIncomMboundView3AndroidStringPlanStatusIncomMboundView3AndroidStringPlanStatusCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, viewModelPlanName);
            // The summary line is whatever formatCourseIntro returned for the course duration,
            // intensity and tier read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, numberFormattingUtilsInstanceFormatCourseIntroViewModelCourseDurationViewModelCourseIntensityViewModelCourseTier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.status != 1
        flag 3 (0x8L): viewModel.status == 1
    flag mapping end*/
}
