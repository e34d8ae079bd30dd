/*
 * Binds the Bluetooth search dialog layout to typed view fields, with no data expressions. A
 * static table gives each view id a slot. The public constructor has mapBindings gather the
 * layout's views into a 24-slot array, and the private constructor casts those slots into the
 * superclass fields. Rebind state is only mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the lock on this instance.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.R;

public class DialogBluetoothSearchBindingImpl extends DialogBluetoothSearchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.recyclerView maps to
     * 7, so mapBindings stores that view in bindings[7], which the private constructor casts to
     * RecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Assigns slots 1 to 23; the array given to mapBindings has 24 entries, so index 0 is the
        // one slot this table does not reach.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.child, 1);
        sViewsWithIds.put(R.id.ordinaryClose, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.searchInterface, 4);
        sViewsWithIds.put(R.id.bluetooth, 5);
        sViewsWithIds.put(R.id.deviceInterface, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.deviceInterfaceRescan, 8);
        sViewsWithIds.put(R.id.courseCl, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.courseTitle, 11);
        sViewsWithIds.put(R.id.courseContent, 12);
        sViewsWithIds.put(R.id.courseIvVideo, 13);
        sViewsWithIds.put(R.id.courseRescan, 14);
        sViewsWithIds.put(R.id.courseContinueMovement, 15);
        sViewsWithIds.put(R.id.courseContactSupport, 16);
        sViewsWithIds.put(R.id.noEquipment, 17);
        sViewsWithIds.put(R.id.noEquipmentClose, 18);
        sViewsWithIds.put(R.id.noEquipmentTitle, 19);
        sViewsWithIds.put(R.id.noAvailableContent, 20);
        sViewsWithIds.put(R.id.ivVideo, 21);
        sViewsWithIds.put(R.id.rescan, 22);
        sViewsWithIds.put(R.id.contactSupport, 23);
    }

    public DialogBluetoothSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must exceed the highest slot, 23, or mapBindings would have no place for
        // that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogBluetoothSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, then casts each slot in the
        // superclass parameter order; if a view's type in the layout no longer matches its cast,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.SpreadView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears father's tag, then setRootTag stores this binding on the root view so the library
        // can later find the existing binding for that root.
        this.father.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so whatever was pending collapses to the single bit
                // 0x1; requestRebind runs after the lock is released.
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
        // No variables exist, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so this only zeroes the flags, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
