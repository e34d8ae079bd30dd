/*
 * Turns a CourseDetails into image, visibility, text and points settings on the course item's
 * views. setViewModel stores the model, sets bit 0x1L and requests a rebind, while invalidateAll
 * sets bit 0x2L. executeBindings then snapshots and clears the bits under the lock and, if either
 * bit is set, reads the model's fields and hands them to the binding adapters. The membership icon
 * view has no id, so it is held in a private field rather than a public one.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.BR;
import com.ellarix.common.R;

public class CommonCourseLayoutItemViewBindingImpl extends CommonCourseLayoutItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 7);
        sViewsWithIds.put(R.id.recyclerView_head, 8);
    }
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconNewView mboundView5;

    public CommonCourseLayoutItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root ShadowLayout at 0, six tagged views at 1 to 6, and the two id views at
        // 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonCourseLayoutItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsHomeView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the views mapped by tag; cl and recyclerViewHead were found by
        // id and are left alone.
        this.buyPoints.setTag(null);
        this.iv.setTag(null);
        this.ivTime.setTag(null);
        this.mboundView5 = (com.ellarix.common.view.CourseMembershipIconNewView) bindings[5];
        this.mboundView5.setTag(null);
        this.sl.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2L forces a full first pass; because mViewModel is still null then,
                // every adapter receives null or 0.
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
        // Ids other than BR.viewModel are ignored and make the method return false.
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
            // ORing the bit keeps an earlier invalidation bit pending.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses a single model even if setViewModel runs
        // during it.
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.Integer viewModelIntensity = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        java.lang.Long viewModelTier = null;
        java.lang.String imageDetailsListPic = null;
        java.lang.String viewModelAudioUrl = null;
        long viewModelDuration = 0;
        java.lang.String viewModelName = null;
        java.lang.String courseTimeViewModelStringViewModelIntensityViewModelTierId = null;

        // Either bit triggers the same full recompute, because only one variable exists.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null objects and a duration of
                // 0.
                if (viewModel != null) {
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.audioUrl
                    viewModelAudioUrl = viewModel.getAudioUrl();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.tier
                    viewModelTier = viewModel.getTier();
                }


                // listPic is read only when thumb is non-null, so a model without a thumb yields a
                // null image URL for iv.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.listPic
                    imageDetailsListPic = viewModelThumb.getListPic();
                }

            // The formatter runs even for a null model. For example, a null model gives
            // formatCourseIntro(Long 0, null, null), while a model with duration 30 passes Long 30
            // with its intensity and tier.
            courseTimeViewModelStringViewModelIntensityViewModelTierId = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(java.lang.Long.valueOf(viewModelDuration), viewModelIntensity, viewModelTier);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setMemberIconDisplay receives the whole model for both buyPoints and mboundView5, so
            // both views react to the same CourseDetails. buyPoints also takes its text from
            // setTextPointsOrMoney.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.iv, imageDetailsListPic);
            // The time icon's visibility depends on the audio URL, not on the duration.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setAudioIconDisplayRecord(this.ivTime, viewModelAudioUrl);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.mboundView5, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            // The time text is the formatter's result, built from the duration, intensity and
            // tier.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, courseTimeViewModelStringViewModelIntensityViewModelTierId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
