/*
 * Looks up the views of view_screencast_selection_new once, casts them into the parent's fields,
 * and keeps rebind state in a single dirty-flag field. The public constructor maps the tree into
 * eight slots: slot 0 is the root LinearLayout and slots 1 to 7 are the ids in sViewsWithIds. No
 * variables or observed fields exist, so executeBindings only clears the flags.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewScreencastSelectionNewBindingImpl extends ViewScreencastSelectionNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers decide the constructor's reads: R.id.view_close is 1, so bindings[1]
        // becomes viewClose, and R.id.ll_googleCast is 2, so bindings[2] becomes llGoogleCast.
        sViewsWithIds.put(R.id.view_close, 1);
        sViewsWithIds.put(R.id.ll_googleCast, 2);
        sViewsWithIds.put(R.id.mediaRouter, 3);
        sViewsWithIds.put(R.id.ll_mirroring, 4);
        sViewsWithIds.put(R.id.ll_noDevice, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.signOut, 7);
    }

    public ViewScreencastSelectionNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewScreencastSelectionNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clearing the root's tag lets setRootTag store this binding on the root.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 1 marks one pending rebind; hasPendingBindings returns true
                // until executeBindings writes 0.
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
        // Returns false for every change because no observed fields are registered; the parent
        // received a local field count of 0.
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
