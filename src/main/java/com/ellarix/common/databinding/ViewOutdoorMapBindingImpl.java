/*
 * Connects the outdoor map layout's views to the fields of ViewOutdoorMapBinding and writes one
 * value: the distance unit text of milesTitle. The public constructor has mapBindings gather the
 * views into an 11-slot array using sViewsWithIds, and the private constructor hands those slots
 * to the superclass. A single dirty bit, set by invalidateAll, makes executeBindings refresh that
 * text.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.utils.DistanceUnitUtils;

public class ViewOutdoorMapBindingImpl extends ViewOutdoorMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots. Slot 0 is the root, and slot 1, which becomes
     * milesTitle, is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_map, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.dataItemCl, 4);
        sViewsWithIds.put(R.id.timeTitle, 5);
        sViewsWithIds.put(R.id.kcalTitle, 6);
        sViewsWithIds.put(R.id.milesValue, 7);
        sViewsWithIds.put(R.id.timeValue, 8);
        sViewsWithIds.put(R.id.kcalValue, 9);
        sViewsWithIds.put(R.id.positioning, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOutdoorMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one more than the highest listed slot, 10, so every entry in
        // sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewOutdoorMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of the root and of milesTitle are cleared once the views are found.
        // invalidateAll runs last so the first rebind sees every field set.
        this.mboundView0.setTag(null);
        this.milesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidating everything sets just that bit.
                mDirtyFlags = 0x1L;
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
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means a bit set during the
            // text write below is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The unit string is fetched on every pass, so calling invalidateAll after the value
            // of getDistanceLowerCaseUnit changes refreshes milesTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milesTitle, DistanceUnitUtils.INSTANCE.getDistanceLowerCaseUnit());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null.getDistanceLowerCaseUnit()
    flag mapping end*/
}
