/*
 * Connects a fragment layout's views to this binding and tracks whether a rebind is pending. The
 * public constructor has mapBindings collect the views into an array. The private constructor
 * casts the array slots into the base class fields. A dirty-flag word, read and written only under
 * synchronized(this), drives hasPendingBindings. The view model arrives through setVariable or
 * setViewModel, but executeBindings only clears the flags and never reads it.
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

import com.ellarix.indoor.BR;
import com.ellarix.indoor.R;
import com.ellarix.indoor.ui.equipmentdetail.EquipmentDetailViewModel;

public class FragmentEquipmentDetailBindingImpl extends FragmentEquipmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Gives each id its slot in the bindings array. Slot 0 is not in this map, so four ids
        // need an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public FragmentEquipmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the 5 slots. For example, the view with
        // id back lands in bindings[2] and the one with id title in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentEquipmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[3]);
        // Removes this view's tag after lookup. setRootTag then stores this binding on root, so it
        // can be found from the view later.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is nonzero, so hasPendingBindings returns true from here until executeBindings
            // resets the word. requestRebind schedules that run.
            mDirtyFlags = 0x2;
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
        // Only BR.viewModel is accepted, and any other id returns false. A non-null object of
        // another type throws ClassCastException at the cast, while null is stored as is.
        if (BR.viewModel == variableId) {
            setViewModel((EquipmentDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EquipmentDetailViewModel ViewModel) {
        // Keeps the reference only. No flag bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the word to 0 is the whole binding step. No view is written from
            // mViewModel.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

}
