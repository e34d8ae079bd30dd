/*
 * Shows a trainer's avatar in a circular image inside a ConstraintLayout. setViewModel stores the
 * Trainer, sets dirty bit 0x1, notifies BR.viewModel listeners and requests a rebind;
 * invalidateAll sets bit 0x2 instead. When the rebind runs, executeBindings takes and clears the
 * flags under the lock. If either bit was set, it passes the avatar string to setImageAvatarUrl.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.binding.ImageBindingAdapterKt;
import com.ellarix.common.network.bean.Trainer;
import com.ellarix.course.BR;

import de.hdodenhof.circleimageview.CircleImageView;

public class PlanLayoutCourseKitTrainerItemViewBindingImpl extends PlanLayoutCourseKitTrainerItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PlanLayoutCourseKitTrainerItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are found by binding tags rather than ids, so sViewsWithIds is null and the
        // array has two slots: 0 for the root and 1 for the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCourseKitTrainerItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CircleImageView) bindings[1]
            );
        this.cl.setTag(null);
        this.iv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which has no effect on the
                // outcome because executeBindings tests both bits with one mask.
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
            setViewModel((Trainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Trainer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made while binding runs stays flagged for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Trainer viewModel = mViewModel;
        String viewModelAvatar = null;

        // Mask 0x3 covers both bits; for example, flags of 0x2 after invalidateAll give 0x2 & 0x3
        // = 2, so the image is bound even if no Trainer was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the avatar stays null, and null is still passed to the
                // adapter.
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }

                ImageBindingAdapterKt.setImageAvatarUrl(this.iv, viewModelAvatar);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
