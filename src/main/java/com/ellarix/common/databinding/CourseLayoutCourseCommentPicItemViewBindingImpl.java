/*
 * Implements the picture-cell binding. It maps the inflated layout's three views into fixed slots
 * and keeps the ShapeableImageView at slot 1 as a private bound view. Whenever the view model
 * changes or a full refresh is requested, it loads ImageDetails.small into that view. setViewModel
 * sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and executeBindings consumes both
 * under the instance lock.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.BR;
import com.ellarix.common.R;

@SuppressWarnings("unchecked")
public class CourseLayoutCourseCommentPicItemViewBindingImpl extends CourseLayoutCourseCommentPicItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_pic_link is found by id, at slot 2. Slots 0 and 1 are the root cl and the image
        // that receives the URL.
        sViewsWithIds.put(R.id.iv_pic_link, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public CourseLayoutCourseCommentPicItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, for slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseLayoutCourseCommentPicItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags on the root and the bound image, then stores this binding on the
        // root.
        this.cl.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2 alone, which the 0x3 mask in executeBindings
            // still covers.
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
            setViewModel((com.ellarix.common.network.bean.ImageDetails) variable);
        }
        else {
            // Only viewModel is declared here; any other id returns false without storing
            // anything.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.ImageDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the viewModel flag; the rebind request then schedules executeBindings.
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
            // Taking and clearing the flags under the lock lets a concurrent setViewModel mark the
            // binding dirty again for a later pass.
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.ImageDetails viewModel = mViewModel;
        // Stays null when viewModel is null, in which case setImageUrl is called with null.
        java.lang.String viewModelSmall = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.small
                    viewModelSmall = viewModel.getSmall();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The small URL goes into mboundView1, the slot-1 image, not into ivPicLink.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelSmall);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
