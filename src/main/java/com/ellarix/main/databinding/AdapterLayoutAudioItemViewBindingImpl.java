/*
 * Implements the audio list item binding by mapping the inflated views into an array and keeping a
 * bit set of pending changes. On each rebind it puts the model's name in title and a formatted
 * intro in describe, and it passes the whole CourseDetails to adapters for the price view and the
 * membership icon. setViewModel and invalidateAll only mark bits and ask for a rebind, and
 * executeBindings later clears the bits and writes every bound view. No observable fields are
 * watched, so the views change only when the model is set again or everything is invalidated.
 */
package com.ellarix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.main.BR;
import com.ellarix.main.R;

public class AdapterLayoutAudioItemViewBindingImpl extends AdapterLayoutAudioItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The image view has no expression, so it is found by its id and stored at slot 5. Slots 1
        // to 4 are views located by binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shapeableImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconView mboundView3;

    public AdapterLayoutAudioItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: index 0 is the root ConstraintLayout and indices 1 to 5 are the child
        // views passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterLayoutAudioItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered, and each array index
        // must match the slot the layout gives that view.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each tagged view; the image view, found by
        // id, is left untouched.
        this.buyPoints.setTag(null);
        this.describe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.ellarix.common.view.CourseMembershipIconView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules a first full pass so the views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 on its own is enough, because executeBindings
                // tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known, so any other id returns false and changes nothing.
        // A value that is not a CourseDetails makes the cast throw ClassCastException.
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
            // Sets the model bit under the same lock that executeBindings uses, so a change that
            // races with a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the new model before scheduling the rebind of this
        // layout's own views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, nothing ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setViewModel during the rest of
        // this method sets fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.String viewModelNameViewModelDurationViewModelIntensityViewModelTier = null;
        java.lang.Long viewModelTier = null;
        java.lang.Integer viewModelIntensity = null;
        java.lang.String viewModelName = null;
        long viewModelDuration = 0;

        // The mask 0x3 covers the model bit and the full-refresh bit. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals stay null and 0, so formatCourseIntro receives (0,
                // null, null) and title is set to null.
                if (viewModel != null) {
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.tier
                    viewModelTier = viewModel.getTier();
                }


                // read com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.duration, viewModel.intensity, viewModel.tier)
                viewModelNameViewModelDurationViewModelIntensityViewModelTier = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModelDuration, viewModelIntensity, viewModelTier);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The price view and the membership icon both get the whole model, null included, and
            // the price view goes through two separate adapters.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describe, viewModelNameViewModelDurationViewModelIntensityViewModelTier);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.mboundView3, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
