/*
 * Connects the outdoor map data display layout's views to the fields of
 * ViewOutdoorMapDataDisplaBinding and sets no values on them. The public constructor has
 * mapBindings collect the root and the nine listed views into a 10-slot array. The private
 * constructor passes those slots to the superclass, and executeBindings only clears the dirty
 * flags.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewOutdoorMapDataDisplaBindingImpl extends ViewOutdoorMapDataDisplaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // headerValue takes slot 1 and thirdUnit slot 9, while slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerValue, 1);
        sViewsWithIds.put(R.id.headUnit, 2);
        sViewsWithIds.put(R.id.targetCountdownView, 3);
        sViewsWithIds.put(R.id.firstValue, 4);
        sViewsWithIds.put(R.id.secondValue, 5);
        sViewsWithIds.put(R.id.thirdValue, 6);
        sViewsWithIds.put(R.id.firstUnit, 7);
        sViewsWithIds.put(R.id.secondUnit, 8);
        sViewsWithIds.put(R.id.thirdUnit, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOutdoorMapDataDisplaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewOutdoorMapDataDisplaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters: firstUnit is slot 7,
        // firstValue slot 4 and headUnit slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.ellarix.common.view.GoalAchievementProgressView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll comes after setRootTag so the first rebind runs only once the binding is
        // fully set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value held until the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so no field is observed and no change
        // here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
