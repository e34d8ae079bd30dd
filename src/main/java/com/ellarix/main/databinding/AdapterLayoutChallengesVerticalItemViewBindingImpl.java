/*
 * Implements the vertical challenges item binding with a view array, a two-bit dirty flag set and
 * a single rebind pass. On rebind it loads the thumbnail's list picture into the image view and
 * sets the course name. It also sets a formatted intro, built from duration, intensity and
 * tierTagId, as the time text. The full CourseDetails goes to adapters for the price view and the
 * membership icon. setViewModel and invalidateAll only mark bits and ask for a rebind, and
 * executeBindings then clears them and writes every bound view.
 */
package com.ellarix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.main.BR;
import com.ellarix.main.R;

public class AdapterLayoutChallengesVerticalItemViewBindingImpl extends AdapterLayoutChallengesVerticalItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the LinearLayout wrapper has no expression, so it is found by id at slot 6. Here
        // the image view is tag-located at slot 1, because it receives an image URL.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_Ll, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconView mboundView2;

    public AdapterLayoutChallengesVerticalItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: index 0 is the root ConstraintLayout and indices 1 to 6 hold the child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterLayoutChallengesVerticalItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields exist; each index must match the
        // layout's slot, for example tvLl is 6.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears binding tags on every tag-located view, the image view included; tvLl keeps its
        // tag because it was found by id.
        this.buyPoints.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ellarix.common.view.CourseMembershipIconView) bindings[2];
        this.mboundView2.setTag(null);
        this.shapeableImageView.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        // Ties this binding to the root so that a later bind on the same view returns it.
        setRootTag(root);
        // Requests a first full pass so the views are written before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; that bit alone satisfies the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids. A value that is not a CourseDetails makes the cast throw
        // ClassCastException.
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
            // Uses the same lock as executeBindings, so a concurrent rebind either sees the bit or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the new model before this layout's own views are
        // rescheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields means no change ever arrives through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means any change made during this pass sets
            // new bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.String viewModelNameViewModelDurationViewModelIntensityViewModelTier = null;
        java.lang.Long viewModelTierTagId = null;
        java.lang.Integer viewModelIntensity = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        java.lang.String viewModelThumbListPic = null;
        java.lang.String viewModelName = null;
        long viewModelDuration = 0;

        // Either bit causes all values to be reread. For example, invalidateAll leaves 0x2, and
        // 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null or 0, so formatCourseIntro is called
                // with (0, null, null).
                if (viewModel != null) {
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.tierTagId
                    viewModelTierTagId = viewModel.getTierTagId();
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
                // This second null check covers a model that has no thumb; in that case listPic
                // stays null and setImageUrl receives null.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.listPic
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }


                // read com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.duration, viewModel.intensity, viewModel.tierTagId)
                viewModelNameViewModelDurationViewModelIntensityViewModelTier = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModelDuration, viewModelIntensity, viewModelTierTagId);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The price view and the membership icon receive the whole model, null included.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.mboundView2, viewModel);
            // The image view gets the list picture string, which is null when either the model or
            // its thumb is missing.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.shapeableImageView, viewModelThumbListPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            // tvTime shows the formatted intro, not the raw duration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelNameViewModelDurationViewModelIntensityViewModelTier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
