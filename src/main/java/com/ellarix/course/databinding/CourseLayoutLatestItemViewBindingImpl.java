/*
 * Binds one CourseDetails to a latest-course item: thumbnail URL, name, a formatted duration,
 * intensity and tier line, a points-or-money view and a membership icon. mapBindings fills an
 * 11-slot array: slots 6 to 10 are found by view id, and the other slots come from binding tags.
 * setViewModel sets dirty bit 0x1 and requests a rebind. executeBindings later snapshots and
 * clears mDirtyFlags, reads the model and writes the views. Unlike the featured item binding, it
 * formats the time line with formatCourseIntro, which takes no partaker count.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class CourseLayoutLatestItemViewBindingImpl extends CourseLayoutLatestItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views carry no binding expressions and are located by id. That is why the
        // constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.iv_audio, 9);
        sViewsWithIds.put(R.id.recyclerView_head, 10);
    }

    public CourseLayoutLatestItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: six tagged views, including the root, and five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CourseLayoutLatestItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ShadowLayout, passed on as sl. For example, slot 4 is cast to
        // CourseMembershipIconNewView and becomes membershipIcon.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsHomeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (com.ellarix.common.view.CourseMembershipIconNewView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only views reached through binding tags have those tags cleared, so none are left behind
        // as ordinary view tags.
        this.buyPoints.setTag(null);
        this.iv.setTag(null);
        this.membershipIcon.setTag(null);
        this.sl.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs a first pass so the views show empty values before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which still falls inside the 0x3 mask
                // checked in executeBindings.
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
        // Only BR.viewModel is handled; other ids return false. A value that is not a
        // CourseDetails fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.CourseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.common.network.bean.CourseDetails ViewModel) {
        // Written outside the lock, and the bit is ORed so an earlier pending invalidateAll bit
        // survives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on BR.viewModel, then schedules the binding pass rather than running
        // it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a model set during the pass raise
            // a new bit and cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIntensity = null;
        java.lang.Long viewModelTier = null;
        java.lang.String localTimeAndWorkout = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.String viewModelName = null;
        long viewModelDuration = 0;
        java.lang.String viewModelThumbListPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every local keeps its default: the texts and URL become null
                // and the duration passed to the formatter is 0.
                if (viewModel != null) {
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.tier
                    viewModelTier = viewModel.getTier();
                }


                // read viewModel.thumb.listPic
                if (viewModelThumb != null) {
                    // A null thumb leaves the URL null for setImageUrl.
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }
                // read NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.duration, viewModel.intensity, viewModel.tier)
                localTimeAndWorkout = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModelDuration, viewModelIntensity, viewModelTier);
        }
        // Same 0x3 mask as the read step. For example, flags 0x2 from invalidateAll alone still
        // rewrite every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // buyPoints gets both the visibility adapter and the points-or-money text adapter,
            // each fed the whole model.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.iv, viewModelThumbListPic);
            // membershipIcon uses the same visibility adapter and model as buyPoints.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.membershipIcon, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            // tvTime gets the formatter's string built from duration, intensity and tier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, localTimeAndWorkout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
