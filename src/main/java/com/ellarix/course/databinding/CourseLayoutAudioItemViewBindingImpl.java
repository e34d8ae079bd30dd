/*
 * Concrete binding for the audio list item, which fills a thumbnail, the course name, an intro
 * text, the buyPoints view and a member icon from one CourseDetails. setViewModel stores the
 * object and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the lock, reads the model once and calls the binding adapters whenever either bit was
 * set. The two views found by id, cl and recyclerView_head, receive no bound values here.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class CourseLayoutAudioItemViewBindingImpl extends CourseLayoutAudioItemViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cl and recyclerView_head are found by id into slots 6 and 7; slots 0 to 5 are views tagged
     * in the layout, so 8 slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.recyclerView_head, 7);
    }
    // views
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconNewView mboundView4;

    public CourseLayoutAudioItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CourseLayoutAudioItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ShadowLayout root, 1 is the image, 2 and 3 are the two texts, 4 is the
        // member icon kept locally and 5 is buyPoints.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsHomeView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags on every tagged view now that each one has been located.
        this.buyPoints.setTag(null);
        this.iv.setTag(null);
        this.mboundView4 = (com.ellarix.common.view.CourseMembershipIconNewView) bindings[4];
        this.mboundView4.setTag(null);
        this.sl.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it passes the 0x3 test in executeBindings even when
                // no model has been set.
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
        // Any other id returns false, so callers can tell that the variable was not taken.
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
            // Bit 0x1 marks the model dirty, and OR keeps any pending 0x2 bit, so after
            // invalidateAll and then a set the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change for BR.viewModel to property listeners before the view update is
        // scheduled.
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
        // Because the flags are copied and zeroed under the lock, a setter running at the same
        // time lands in a fresh flag word and requests its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIntensity = null;
        java.lang.String viewModelThumbListPic = null;
        java.lang.Long viewModelDurationJavaLangLongGetViewModelDuration = null;
        java.lang.String viewModelName = null;
        java.lang.Long viewModelTier = null;
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.String viewModelDurationIntensityTierViewModelDurationJavaLangStringViewModelDurationJavaLangStringViewModelDurationJavaLangString = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        long viewModelDurationLong = 0L;

        // Both bits share this mask, so either a new model or a full invalidation recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, intensity, thumb, name and tier stay null and the duration
                // stays 0L.
                if (viewModel != null) {
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.duration
                    viewModelDurationLong = viewModel.getDuration();
                    // read viewModel.tier
                    viewModelTier = viewModel.getTier();
                }

                // A missing thumb leaves the image URL null.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.listPic
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }

                // The duration is boxed from the primitive, so formatCourseIntro gets 0L rather
                // than null when the model is absent; a null model yields formatCourseIntro(0L,
                // null, null).
                viewModelDurationJavaLangLongGetViewModelDuration = java.lang.Long.valueOf(viewModelDurationLong);
                // read NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.duration,viewModel.intensity,viewModel.tier)
                viewModelDurationIntensityTierViewModelDurationJavaLangStringViewModelDurationJavaLangStringViewModelDurationJavaLangString = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModelDurationJavaLangLongGetViewModelDuration,viewModelIntensity,viewModelTier);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole model, null included, is passed to the visibility and text adapters, which
            // decide what null means.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.iv, viewModelThumbListPic);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.mboundView4, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelDurationIntensityTierViewModelDurationJavaLangStringViewModelDurationJavaLangStringViewModelDurationJavaLangString);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
