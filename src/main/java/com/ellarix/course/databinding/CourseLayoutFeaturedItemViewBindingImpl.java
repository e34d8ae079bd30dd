/*
 * Binds one CourseDetails object to a featured course item: the thumbnail URL, the name, a
 * formatted time line, a points-or-money view and a membership icon. The constructor gets its
 * views from a six-slot array that mapBindings fills, passes five of them to the superclass and
 * keeps slot 4 as mboundView4. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, reads the model and
 * pushes the values into the views. The flag word is the only state the setters and the binding
 * pass share, and every access to it is guarded by synchronizing on this.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;

public class CourseLayoutFeaturedItemViewBindingImpl extends CourseLayoutFeaturedItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconView mboundView4;

    public CourseLayoutFeaturedItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both sIncludes and sViewsWithIds are null, so none of the six array slots is located by
        // view id. Each slot is filled from the binding tags the layout places on its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseLayoutFeaturedItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Slot order: 5 is buyPoints, 0 is cl, 1 is iv, 2 is
        // tvCourseName and 3 is tvTime.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the binding tag strings, so they do not stay on the views as
        // ordinary tags after mapping.
        this.buyPoints.setTag(null);
        this.cl.setTag(null);
        this.iv.setTag(null);
        this.mboundView4 = (com.ellarix.common.view.CourseMembershipIconView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        // Storing this binding on the root view lets a later bind or lookup on that view find the
        // same instance.
        setRootTag(root);
        // Schedules the first binding pass, so the views get their null or zero values even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2. Either bit
                // matches the 0x3 mask in executeBindings, so the effect is the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means a rebind has been requested but executeBindings has not
            // yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // non-null value of another type fails the CourseDetails cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.CourseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.common.network.bean.CourseDetails ViewModel) {
        // The field is written before the lock is taken. The bit is ORed in, so a pending 0x2 from
        // invalidateAll is kept.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.viewModel are notified first. requestRebind then schedules
        // executeBindings instead of updating the views inline.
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
            // Copying and zeroing the flags under the lock means a setViewModel that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel is null. The text views then get null, the
        // image gets a null URL and the formatter gets duration 0 and null boxed values.
        int viewModelPartakerNum = 0;
        java.lang.Integer viewModelIntensity = null;
        java.lang.Long viewModelTier = null;
        java.lang.String localTimeAndWorkout = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.String viewModelName = null;
        long viewModelDuration = 0;
        java.lang.String viewModelThumbListPic = null;

        // The mask 0x3 covers both the viewModel bit and the invalidateAll bit. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.partakerNum
                    viewModelPartakerNum = viewModel.getPartakerNum();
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
                    // If thumb is null, listPic stays null and setImageUrl receives null.
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }
                // read NumberFormattingUtils.INSTANCE.formatCourseIntroWithNum(viewModel.duration, viewModel.intensity, viewModel.partakerNum, viewModel.tier)
                localTimeAndWorkout = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntroWithNum(viewModelDuration, viewModelIntensity, viewModelPartakerNum, viewModelTier);
        }
        // Uses the same mask as the read step, so the views are written only in a pass where the
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // buyPoints gets two adapters, a visibility one and a points-or-money text one, and
            // each receives the whole model rather than a single property.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.iv, viewModelThumbListPic);
            // mboundView4 receives only the visibility adapter, fed the same model as buyPoints.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.mboundView4, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            // tvTime shows the formatter's result built from duration, intensity, partaker count
            // and tier, as read above.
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
