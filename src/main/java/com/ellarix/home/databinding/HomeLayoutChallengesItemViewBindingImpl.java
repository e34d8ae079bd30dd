/*
 * Binds a CourseDetails model to a course list item. The constructor collects the layout's views
 * into a slot array, passes most of them to the base class, keeps the image at slot 1 for itself
 * and requests a first rebind. setViewModel stores the model, sets a dirty bit and requests
 * another rebind. executeBindings takes and clears mDirtyFlags under the object lock, reads the
 * thumbnail, name, intensity and duration, and writes them through binding adapters to one image
 * and three text views.
 */
package com.ellarix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.BR;
import com.ellarix.home.R;

public class HomeLayoutChallengesItemViewBindingImpl extends HomeLayoutChallengesItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The time icon and the time-unit text are found by id, not by tag, and get fixed slots 5
        // and 6; mapBindings fills slots 0 to 4 from the layout's other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_time, 5);
        sViewsWithIds.put(R.id.tv_time_unit, 6);
    }
    /**
     * Slot 1 is the image that shows the thumbnail; the base constructor takes no argument for it,
     * so this class holds the reference.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public HomeLayoutChallengesItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 sizes the slot array for indexes 0 through 6, which covers the highest
        // index, 6, registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeLayoutChallengesItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false; each cast must match the view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cl.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvCourseSubhead.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it instead
        // of mapping again.
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all; executeBindings tests the mask 0x3, so this
                // bit alone refreshes every view.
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
        // Only viewModel is accepted; any other id returns false. A value of the wrong type throws
        // at the cast.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the property changed; requestRebind schedules executeBindings and
        // does not run it here.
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
            // Taking a snapshot and then clearing means a change that arrives mid-pass sets new
            // bits and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.Long viewModelGetDuration = null;
        java.lang.String viewModelThumbSmall = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        java.lang.String viewModelName = null;
        java.lang.Integer viewModelIntensity = null;
        // Stays 0 for a null model, so setTextSec2Min receives a boxed 0L and not null.
        long viewModelDuration = 0;

        // With neither bit 0x1 nor bit 0x2 set, nothing is read and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value at its default: null for the strings, the thumb
                // and the intensity, and 0 for the duration.
                if (viewModel != null) {
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }


                // The small thumbnail URL stays null when the model or its thumb is missing, and
                // that null goes to setImageUrl.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.small
                    viewModelThumbSmall = viewModelThumb.getSmall();
                }
                // read (long)viewModel.duration
                viewModelGetDuration = (java.lang.Long)viewModelDuration;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelThumbSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextIntensity(this.tvCourseSubhead, viewModelIntensity);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Min(this.tvTime, viewModelGetDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
