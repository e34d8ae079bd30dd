/*
 * Implements the challenges list item binding with a view array, a two-bit dirty flag set and a
 * single rebind pass. On rebind it passes the CourseDetails to adapters for the price view, the
 * time icon and the course icon. It also writes the name, the intensity and the duration into the
 * three text views. Setting the model or invalidating only marks bits and requests a rebind;
 * executeBindings clears the bits and then writes every bound view.
 */
package com.ellarix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.main.BR;
import com.ellarix.main.R;

public class AdapterLayoutChallengesItemViewBindingImpl extends AdapterLayoutChallengesItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views have no expression and are found by id at slots 7 to 9. Slots 1 to 6 come
        // from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shapeableImageView, 7);
        sViewsWithIds.put(R.id.tv_time_unit, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconView mboundView5;

    public AdapterLayoutChallengesItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses ten slots: index 0 is the root ConstraintLayout, and indices 1 to 9 hold the child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterLayoutChallengesItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match the layout's slot numbers: for example, tvTime is slot 2
        // and the unused line view is slot 9.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears binding tags only on tag-located views; the image, tv_time_unit and line views
        // were found by id and keep their tags.
        this.buyPoints.setTag(null);
        this.ivTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.ellarix.common.view.CourseMembershipIconView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvCourseSubhead.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // Starts a full first pass so that the views are written even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which still falls inside the mask 0x3 tested by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the time a bit is set until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false. A value that is not a CourseDetails throws
        // ClassCastException at the cast.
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
            // Taken under the lock shared with executeBindings, so the bit is either seen by the
            // running pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new model before this layout's own rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 under the lock lets concurrent setters queue a further pass
            // instead of losing their change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.Integer viewModelIntensity = null;
        java.lang.String viewModelName = null;
        long viewModelDuration = 0;

        // Either bit triggers the reads. For example, the flags are 0x2 after invalidateAll, and
        // 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the name and intensity stay null and the duration stays 0.
                // The adapters below then receive null, null and 0.
                if (viewModel != null) {
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The price view gets the whole model through two adapters, so both calls must handle
            // a null model.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            // The time icon and the course icon are driven by the full model, null included.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setWorldTourAudioIconDisplay(this.ivTime, viewModel);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setLiveAdvancedCourseIconDisplay(this.mboundView5, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            // Intensity is passed as a possibly null Integer, and the duration as a primitive long
            // that is 0 when there is no model.
            com.ellarix.common.binding.TextBindingAdapterKt.setRealSceneTextIntensity(this.tvCourseSubhead, viewModelIntensity);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Min(this.tvTime, viewModelDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

}
