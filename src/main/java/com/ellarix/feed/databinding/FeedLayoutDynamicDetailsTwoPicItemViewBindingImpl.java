/*
 * Copies the small image URL of an ImageDetails into the ShapeableImageView of the two-picture
 * item. setViewModel stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later snapshots and clears the flags under the
 * object lock. If either bit was set, it reads getSmall and passes the result to setImageUrl. The
 * dirty flags are the only state shared between callers and the binding pass, and each read or
 * write of them in these methods happens inside synchronized(this).
 */
package com.ellarix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.feed.BR;
import com.ellarix.feed.R;

public class FeedLayoutDynamicDetailsTwoPicItemViewBindingImpl extends FeedLayoutDynamicDetailsTwoPicItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the link image is found by id, in slot 2. The root and the shapeable image are
        // found through their binding tags, in slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pic_link, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public FeedLayoutDynamicDetailsTwoPicItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to mapBindings is the slot count: 0 for the root ConstraintLayout, 1 for
        // the shapeable image and 2 for the link image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedLayoutDynamicDetailsTwoPicItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags once their views are stored in fields. setRootTag then records
        // this binding on the root view, so the library can find it from that view.
        this.cl.setTag(null);
        this.mboundView1 =  (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass even when no view model has been set yet. In that pass setImageUrl
        // receives a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped. That is harmless
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a bit was set after the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and the stored value is left
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.ImageDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.ImageDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, but the image changes only when the requested pass runs,
        // not inside this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so this
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setViewModel call during this
            // pass sets a fresh bit and schedules another pass, instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.ImageDetails viewModel = mViewModel;
        java.lang.String viewModelSmall = null;

        // Worked case: flags of 0x1 after setViewModel, or 0x2 after invalidateAll, each give a
        // nonzero result when ANDed with 0x3, so both paths rebind. A null view model leaves
        // viewModelSmall as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.small
                    viewModelSmall = viewModel.getSmall();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL goes to the shapeable image in slot 1. The link image in slot 2 is not
            // written by this binding.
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
