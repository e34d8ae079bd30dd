/*
 * Connects the outdoor map bottom layout's views to the fields of ViewOutdoorMapBottomBinding
 * without setting any values on them. The public constructor has mapBindings gather the root and
 * the 13 listed views into a 14-slot array, and the private constructor passes those slots to the
 * superclass. executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewOutdoorMapBottomBindingImpl extends ViewOutdoorMapBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its bindings-array slot. Slot 0 is the root ConstraintLayout, so
        // numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonParentControl, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.circleImageView, 3);
        sViewsWithIds.put(R.id.wordPlate, 4);
        sViewsWithIds.put(R.id.firstStart, 5);
        sViewsWithIds.put(R.id.pause, 6);
        sViewsWithIds.put(R.id.start, 7);
        sViewsWithIds.put(R.id.stop, 8);
        sViewsWithIds.put(R.id.stopIv, 9);
        sViewsWithIds.put(R.id.longPressStop, 10);
        sViewsWithIds.put(R.id.map, 11);
        sViewsWithIds.put(R.id.progressVolume, 12);
        sViewsWithIds.put(R.id.totalTime, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOutdoorMapBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slots 0 to 13, and 13 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewOutdoorMapBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: buttonParentControl is
        // slot 1, circleImageView slot 3 and firstStart slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.ellarix.common.view.HJProgressButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the pending flag is set only after every field is assigned.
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
        // Reports true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
