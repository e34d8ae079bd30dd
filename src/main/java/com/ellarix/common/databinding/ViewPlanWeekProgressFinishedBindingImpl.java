/*
 * Builds the binding for view_plan_week_progress_finished. A static table gives each view id a
 * slot in a 27-entry array, mapBindings fills that array by walking the root view, and the private
 * constructor casts the slots into the parent's typed fields. No variable is stored and
 * executeBindings sets nothing on any view, so the dirty-flag cycle only keeps hasPendingBindings
 * accurate. In that cycle, invalidateAll sets a flag, requestRebind schedules executeBindings, and
 * executeBindings clears the flag. mDirtyFlags is shared by these methods and guarded by
 * synchronizing on the instance.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewPlanWeekProgressFinishedBindingImpl extends ViewPlanWeekProgressFinishedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewCurWeek, 1);
        sViewsWithIds.put(R.id.viewPassWeek, 2);
        sViewsWithIds.put(R.id.cl_w1, 3);
        sViewsWithIds.put(R.id.view_w1, 4);
        sViewsWithIds.put(R.id.tv_nameW1, 5);
        sViewsWithIds.put(R.id.cl_w2, 6);
        sViewsWithIds.put(R.id.view_w2, 7);
        sViewsWithIds.put(R.id.tv_nameW2, 8);
        sViewsWithIds.put(R.id.cl_w3, 9);
        sViewsWithIds.put(R.id.view_w3, 10);
        sViewsWithIds.put(R.id.tv_nameW3, 11);
        sViewsWithIds.put(R.id.cl_w4, 12);
        sViewsWithIds.put(R.id.view_w4, 13);
        sViewsWithIds.put(R.id.tv_nameW4, 14);
        sViewsWithIds.put(R.id.cl_w5, 15);
        sViewsWithIds.put(R.id.view_w5, 16);
        sViewsWithIds.put(R.id.tv_nameW5, 17);
        sViewsWithIds.put(R.id.cl_w6, 18);
        sViewsWithIds.put(R.id.view_w6, 19);
        sViewsWithIds.put(R.id.tv_nameW6, 20);
        sViewsWithIds.put(R.id.cl_w7, 21);
        sViewsWithIds.put(R.id.view_w7, 22);
        sViewsWithIds.put(R.id.tv_nameW7, 23);
        sViewsWithIds.put(R.id.cl_w8, 24);
        sViewsWithIds.put(R.id.view_w8, 25);
        sViewsWithIds.put(R.id.tv_nameW8, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewPlanWeekProgressFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the 26 ids in sViewsWithIds. Adding an id to the table without
        // raising this count would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewPlanWeekProgressFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false. Arguments follow the parent constructor's order, not slot order: clW1 is
        // bindings[3], tvNameW1 is bindings[5], viewCurWeek is bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[13]
            , (View) bindings[16]
            , (View) bindings[19]
            , (View) bindings[22]
            , (View) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is removed once mapping no longer needs it. setRootTag then
        // records this binding on the root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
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
