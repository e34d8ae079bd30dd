/*
 * Builds the concrete binding for fragment_heart_rate_watch_band_all_data. The id map assigns
 * slots 1 to 5, mapBindings fills a six-slot array whose slot 0 is the root, and the constructor
 * casts each slot into the parent's fields. The binding has no variables or observed fields, so
 * binding only clears a dirty-flag word that invalidateAll sets to 0x1.
 */
package com.ellarix.indoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.indoor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHeartRateWatchBandAllDataBindingImpl extends FragmentHeartRateWatchBandAllDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout from slot 0, which is a different view from father in slot 1.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. Every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.father, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public FragmentHeartRateWatchBandAllDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold five ids plus the root. For example, R.id.refreshLayout lands in
        // bindings[4] and is cast to SmartRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHeartRateWatchBandAllDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: back (2), father (1),
        // recyclerView (5), refreshLayout (4), tvTitle (3).
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules executeBindings, only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id and stores nothing, since this binding holds no variables.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags. No view is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is observed and no rebind is requested.
        return false;
    }

}
