/*
 * Connects the older course screening popup layout to its binding fields. A static table maps 21
 * view ids to array slots 1 to 21. mapBindings fills a 22-entry array from the inflated tree, and
 * the private constructor passes the cast slots to the superclass in its parameter order. Since
 * the layout declares no variables or observed fields, rebinding only changes mDirtyFlags: set to
 * 1 by invalidateAll, cleared to 0 by executeBindings, and checked by hasPendingBindings.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class PopupCourseScreeningOldControllerBindingImpl extends PopupCourseScreeningOldControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are also array indices. For example, workoutType maps to 6 and
        // workoutTypeRecyclerView to 7, and bindings[6] and bindings[7] become the last two
        // superclass arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bar_space, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tv_pop_title, 4);
        sViewsWithIds.put(R.id.ll_parent, 5);
        sViewsWithIds.put(R.id.workoutType, 6);
        sViewsWithIds.put(R.id.workoutTypeRecyclerView, 7);
        sViewsWithIds.put(R.id.classType, 8);
        sViewsWithIds.put(R.id.classTypeRecyclerView, 9);
        sViewsWithIds.put(R.id.equipment, 10);
        sViewsWithIds.put(R.id.equipmentTypeRecyclerView, 11);
        sViewsWithIds.put(R.id.targetArea, 12);
        sViewsWithIds.put(R.id.targetAreaRecyclerView, 13);
        sViewsWithIds.put(R.id.intensity, 14);
        sViewsWithIds.put(R.id.intensityTypeRecyclerView, 15);
        sViewsWithIds.put(R.id.time, 16);
        sViewsWithIds.put(R.id.range, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.constraintLayout, 19);
        sViewsWithIds.put(R.id.reset, 20);
        sViewsWithIds.put(R.id.done, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupCourseScreeningOldControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is root slot 0 plus the 21 id slots. Adding an id to the table needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PopupCourseScreeningOldControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by the superclass's alphabetical parameters, not by slot. For
        // example, bindings[8] (classType) comes first and bindings[7] last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jaygoo.widget.RangeSeekBar) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag, then stores this binding on the root so it can be looked up
        // from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value means a pass is pending. The lock keeps this write consistent with
        // the read in hasPendingBindings and the clear in executeBindings.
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
            // Every id is reported as handled, and the value is not kept.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view updates to apply, so the pass consists only of resetting the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
