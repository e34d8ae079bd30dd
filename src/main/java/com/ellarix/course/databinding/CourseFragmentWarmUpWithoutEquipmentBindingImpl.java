/*
 * Concrete binding for the warm-up layout: nine id'd views are given slots 1 to 9, and the root
 * ConstraintLayout takes slot 0. mapBindings fills a ten-slot array, and each slot is cast into
 * the parent constructor. No variables or observed fields exist, so the dirty flag only records
 * that a rebind was requested, and executeBindings just clears it.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.R;

public class CourseFragmentWarmUpWithoutEquipmentBindingImpl extends CourseFragmentWarmUpWithoutEquipmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.detailPlayer, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.reminder, 5);
        sViewsWithIds.put(R.id.unit, 6);
        sViewsWithIds.put(R.id.countdown, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.rightNow, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseFragmentWarmUpWithoutEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseFragmentWarmUpWithoutEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the table. For example, R.id.countdown maps to 7, so bindings[7]
        // becomes the countdown argument, second in the parent's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.ellarix.common.view.video.EmptyControlVideo) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag; setRootTag then records this binding on the root so bind can find
        // it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending.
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
        // Reports success for every variableId while storing nothing, because this layout declares
        // no variables.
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
            // Nothing is bound to any view; the call only leaves hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
