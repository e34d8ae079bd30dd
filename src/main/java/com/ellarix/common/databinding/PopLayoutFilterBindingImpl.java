/*
 * Concrete binding for pop_layout_filter. On construction it walks the inflated tree once and
 * collects the root plus eight id-tagged views into an array, using the slots listed in
 * sViewsWithIds, then hands them to the parent's constructor. The layout has no variables or
 * observable fields. The dirty-flag cycle therefore only records that a rebind was requested, and
 * clears the flag when bindings run.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;
import com.jaygoo.widget.RangeSeekBar;

public class PopLayoutFilterBindingImpl extends PopLayoutFilterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is left for the root, so eight ids need nine
        // entries, which is the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_scene, 1);
        sViewsWithIds.put(R.id.rv_intensity, 2);
        sViewsWithIds.put(R.id.tv_distance, 3);
        sViewsWithIds.put(R.id.range, 4);
        sViewsWithIds.put(R.id.tv_min, 5);
        sViewsWithIds.put(R.id.tv_max, 6);
        sViewsWithIds.put(R.id.tv_reset, 7);
        sViewsWithIds.put(R.id.tv_done, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. It marks that the bindings, which set nothing here, must
                // run again.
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
            // No variables exist, so nothing is stored and every id returns true.
            return variableSet;
    }

    public PopLayoutFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopLayoutFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds. R.id.range maps to 4, so bindings[4] becomes range.
        // R.id.tv_scene maps to 1, so bindings[1] fills the last parameter, tvScene. A local field
        // count of 0 matches onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RangeSeekBar) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the tag that the root carried for mapping. setRootTag then records this binding
        // on the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so executeBindings runs once and clears the
        // flag.
        invalidateAll();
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
}
