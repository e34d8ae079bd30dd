/*
 * Concrete binding for a list-item layout whose root is a ConstraintLayout holding three views
 * found by id. The public constructor runs mapBindings over the root to fill a four-slot array,
 * and the private one casts each slot to its view type and passes them to the parent binding in
 * the order it expects. The dirty-flag methods share mDirtyFlags under the object lock, but
 * executeBindings only clears it, so no view value is written from here.
 */
package com.ellarix.common.databinding;

import androidx.annotation.Nullable;

import com.ellarix.common.R;

public class AdapterSubtitleListItemBindingImpl extends AdapterSubtitleListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers for the views found by id; slot 0 holds the root, which is why mapBindings
        // is asked for four entries.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.tick, 2);
        sViewsWithIds.put(R.id.language, 3);
    }
    // every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterSubtitleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSubtitleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clears the tag that mapBindings read from the root layout, then setRootTag links the
        // root view back to this binding.
        this.parent.setTag(null);
        setRootTag(root);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Keeps neither argument and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
