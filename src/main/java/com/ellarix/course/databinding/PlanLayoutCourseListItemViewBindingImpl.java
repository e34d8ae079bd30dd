/*
 * Binds an upcoming-course row showing the course name, a date from the start time and a summary
 * line, taken from an UpcomingDetails view model and its nested CourseDetails. The root
 * LinearLayout and three text views are found through binding tags into slots 0 to 3, and five
 * more views are found by id into slots 4 to 8. Dirty bits set by setViewModel or invalidateAll
 * lead executeBindings to read startDate and the course fields in one pass, then write the three
 * text views. The logo, the operation views, the head RecyclerView and cv are exposed but receive
 * no bound values here.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.binding.TextBindingAdapterKt;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.network.bean.plan.UpcomingDetails;
import com.ellarix.common.utils.NumberFormattingUtils;
import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCourseListItemViewBindingImpl extends PlanLayoutCourseListItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 come from ids, so mapBindings allocates 9 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_operation, 4);
        sViewsWithIds.put(R.id.tv_operation, 5);
        sViewsWithIds.put(R.id.cv, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.recyclerView_head, 8);
    }
    /**
     * The root has no public field in the parent binding and is held here so that its tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public PlanLayoutCourseListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCourseListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: cv 6, ivLogo 7, ivOperation 4,
        // recyclerViewHead 8, tvCourseName 3, tvDateTime 1, tvOperation 5, tvTime 2; a wrong index
        // could assign the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ShapeableImageView) bindings[7]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that forces a full bind, and any nonzero value makes
                // hasPendingBindings return true.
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
            setViewModel((UpcomingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpcomingDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpcomingDetails viewModel = mViewModel;
        // startDate and the course duration are primitives, so they stay 0 when the view model or
        // its course is null.
        long viewModelStartDate = 0;
        String viewModelCourseName = null;
        Integer viewModelCourseSunnyIntensity = null;
        String viewModelCourseIntro = null;
        CourseDetails viewModelCourse = null;
        long viewModelCourseDuration = 0;
        Long viewModelCourseTier = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                    // read viewModel.course
                    viewModelCourse = viewModel.getCourse();
                }

                // A view model with a null course still yields a startDate, while the name,
                // intensity and tier stay null and the duration stays 0.
                if (viewModelCourse != null) {
                    // read viewModel.course.duration
                    viewModelCourseDuration = viewModelCourse.getDuration();
                    // read viewModel.course.sunnyIntensity
                    viewModelCourseSunnyIntensity = viewModelCourse.getSunnyIntensity();
                    // read viewModel.course.tier
                    viewModelCourseTier = viewModelCourse.getTier();
                    // read viewModel.course.name
                    viewModelCourseName = viewModelCourse.getName();
                }

                // read NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.course.duration, viewModel.course.sunnyIntensity, viewModel.course.tier)
                viewModelCourseIntro = NumberFormattingUtils.INSTANCE.formatCourseIntro(Long.valueOf(viewModelCourseDuration), viewModelCourseSunnyIntensity, viewModelCourseTier);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCourseName, viewModelCourseName);
            // The start date is boxed with Long.valueOf, so setTextSec2Month receives 0 rather
            // than null when no view model is set.
            TextBindingAdapterKt.setTextSec2Month(this.tvDateTime, Long.valueOf(viewModelStartDate));
            TextViewBindingAdapter.setText(this.tvTime, viewModelCourseIntro);
        }
    }

    /**
     * Returning false means no observable field changes are tracked, so only setViewModel and
     * invalidateAll trigger rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
