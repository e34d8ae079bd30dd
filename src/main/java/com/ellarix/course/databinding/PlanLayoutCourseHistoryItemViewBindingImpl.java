/*
 * Fills a course history row from one CourseDetails: thumbnail, name, formatted intro, an audio
 * icon on the time image, a membership icon and the points-or-price view. setViewModel sets dirty
 * bit 0x1 and invalidateAll sets bit 0x2. Both request a rebind, and executeBindings reads the
 * model once and pushes values to every bound view when either bit is set. mDirtyFlags, locked on
 * this, is the only state these methods share. The operation icon and text, cv and the head
 * RecyclerView are only located here and are never updated.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCourseHistoryItemViewBindingImpl extends PlanLayoutCourseHistoryItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns bindings-array slots 7 to 10 to views that have ids but no expression, and the
        // private constructor reads them from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_operation, 7);
        sViewsWithIds.put(R.id.tv_operation, 8);
        sViewsWithIds.put(R.id.cv, 9);
        sViewsWithIds.put(R.id.recyclerView_head, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView boundImageView;
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconView boundMembershipIconView;

    public PlanLayoutCourseHistoryItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11-slot array holds the views with expressions at indexes 0 to 6 and the id-only
        // views from sViewsWithIds at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCourseHistoryItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: no observable field is watched, so onFieldChange never asks
        // for a rebind.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags of the views that executeBindings writes to, since mapBindings
        // has already located them.
        this.buyPoints.setTag(null);
        this.ivTime.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.boundImageView = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.boundImageView.setTag(null);
        // Slot 5 is a view that only this class references, so it is kept in a private field
        // instead of in the base class.
        this.boundMembershipIconView = (com.ellarix.common.view.CourseMembershipIconView) bindings[5];
        this.boundMembershipIconView.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the first pass fills every view even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, which is still caught by the 0x3
                // test in executeBindings.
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
        // Any id other than viewModel returns false and changes nothing. A wrong type for
        // viewModel throws at the cast.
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
            // ORs in bit 0 so that a pending refresh bit is kept.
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
        // Clearing the flags under the lock means a model set during this pass triggers another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        java.lang.Long viewModelTier = null;
        java.lang.String viewModelThumbListPic = null;
        java.lang.String viewModelAudioUrl = null;
        long viewModelDuration = 0;
        java.lang.String viewModelName = null;
        java.lang.Integer viewModelIntensity = null;
        java.lang.String formatCourseIntroViewModelDurationViewModelIntensityViewModelTier = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read is skipped. The null viewModel is still handed to
                // the buyPoints and membership adapters below, and formatCourseIntro receives (0,
                // null, null).
                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.tier
                    viewModelTier = viewModel.getTier();
                    // read viewModel.audioUrl
                    viewModelAudioUrl = viewModel.getAudioUrl();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                }


                if (viewModelThumb != null) {
                    // read viewModel.thumb.listPic
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }
            // read NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.duration, viewModel.intensity, viewModel.tier)
            formatCourseIntroViewModelDurationViewModelIntensityViewModelTier = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModelDuration, viewModelIntensity, viewModelTier);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // buyPoints gets two adapters fed by the same model, one for icon visibility and one
            // for the points-or-money text. Both take the whole model, not a single property.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            // The time icon depends only on the audio URL, which is null when the model is null.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setAudioIconDisplayRecord(this.ivTime, viewModelAudioUrl);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.boundImageView, viewModelThumbListPic);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.boundMembershipIconView, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, formatCourseIntroViewModelDurationViewModelIntensityViewModelTier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
