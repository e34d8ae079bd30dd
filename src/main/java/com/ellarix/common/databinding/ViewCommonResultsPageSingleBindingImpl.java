/*
 * Concrete binding for view_common_results_page_single. It locates the layout's views once at
 * construction, hands twelve of them to the parent constructor and keeps the root container as
 * mboundView0. The layout declares no variables or expressions. As a result, mDirtyFlags only
 * records that a rebind was requested, and executeBindings just clears it. invalidateAll,
 * hasPendingBindings and executeBindings all read or write mDirtyFlags while holding this object's
 * monitor.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewCommonResultsPageSingleBindingImpl extends ViewCommonResultsPageSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the ids listed below and the root are mapped.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1, and the highest slot, 12, is why the array size passed to mapBindings is
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oneLl, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.value, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.uestionMarkOne, 6);
        sViewsWithIds.put(R.id.twoLl, 7);
        sViewsWithIds.put(R.id.iconTwo, 8);
        sViewsWithIds.put(R.id.titleTwo, 9);
        sViewsWithIds.put(R.id.valueTwo, 10);
        sViewsWithIds.put(R.id.unitTwo, 11);
        sViewsWithIds.put(R.id.uestionMarkTwo, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCommonResultsPageSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array using
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewCommonResultsPageSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to their view types and passed in the parent's parameter order, which is
        // not slot order. For example, icon comes from slot 2 while oneLl comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[4]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer carries the marker used to find it; setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value makes
                // hasPendingBindings return true.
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
            // Stores nothing and returns true whatever id is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no case exists and every change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because there are no expressions whose results need
            // writing to views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1 before the
     * first pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
