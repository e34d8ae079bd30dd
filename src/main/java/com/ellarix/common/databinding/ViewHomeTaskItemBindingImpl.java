/*
 * Binds the home task item layout by collecting its root and eleven id-mapped child views into
 * slots and handing them to ViewHomeTaskItemBinding. No variables are declared, so a binding pass
 * only clears the dirty flag and writes nothing into the views.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.R;

public class ViewHomeTaskItemBindingImpl extends ViewHomeTaskItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot index that mapBindings fills and that the private constructor
        // reads back, e.g. R.id.tv_go_btn goes to slot 9. Changing a number here without changing
        // the matching cast sends the wrong view to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_task_color, 1);
        sViewsWithIds.put(R.id.tv_task_name, 2);
        sViewsWithIds.put(R.id.ll_times, 3);
        sViewsWithIds.put(R.id.tv_complete_count, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_complete_points, 6);
        sViewsWithIds.put(R.id.tv_sum_points, 7);
        sViewsWithIds.put(R.id.ll_go, 8);
        sViewsWithIds.put(R.id.tv_go_btn, 9);
        sViewsWithIds.put(R.id.iv_go_arrow, 10);
        sViewsWithIds.put(R.id.tv_done_btn, 11);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1; any
     * non-zero value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ViewHomeTaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: slot 0 for the root ConstraintLayout and slots 1 to 11 for the
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewHomeTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on the slot-0 view, which is passed to the superclass as its first view,
        // now that it has been captured.
        this.father.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            // With no variables declared, every id, known or not, reports success and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass just resets the flag, and hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
