/*
 * Concrete binding for fragment_add_equipment. A static table maps 24 view ids to slots 1 to 24,
 * and mapBindings walks the inflated tree into a 25-slot array whose slot 0 holds the root. The
 * private constructor casts each slot into the matching superclass field. The layout declares no
 * variables or observable fields, so the dirty-flag cycle only marks the binding pending at
 * construction or on invalidateAll and clears it when executeBindings runs; no view is ever
 * updated.
 */
package com.ellarix.indoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.indoor.R;

public class FragmentAddEquipmentBindingImpl extends FragmentAddEquipmentBinding  {

    /**
     * Null because this layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; a view left out of this
        // table is not captured. Every slot must stay below the array size of 25 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.doubt, 2);
        sViewsWithIds.put(R.id.addEquipment, 3);
        sViewsWithIds.put(R.id.searchCL, 4);
        sViewsWithIds.put(R.id.dotSearch, 5);
        sViewsWithIds.put(R.id.searchStatusCopy, 6);
        sViewsWithIds.put(R.id.bluetooth, 7);
        sViewsWithIds.put(R.id.retrySearchCL, 8);
        sViewsWithIds.put(R.id.dotRetrySearc, 9);
        sViewsWithIds.put(R.id.retrySearchCLStatusCopy, 10);
        sViewsWithIds.put(R.id.retrySearchIc, 11);
        sViewsWithIds.put(R.id.clickSearchAgain, 12);
        sViewsWithIds.put(R.id.retrySearch, 13);
        sViewsWithIds.put(R.id.searchWithEquipmentCL, 14);
        sViewsWithIds.put(R.id.equipmentDotSearch, 15);
        sViewsWithIds.put(R.id.equipmentStatusCopy, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.reSearch, 18);
        sViewsWithIds.put(R.id.dataLoadingErrorCL, 19);
        sViewsWithIds.put(R.id.dotDataLoadingError, 20);
        sViewsWithIds.put(R.id.dataLoadingErrorStatusCopy, 21);
        sViewsWithIds.put(R.id.dataLoadingErrorIc, 22);
        sViewsWithIds.put(R.id.dataLoadingErrorAgain, 23);
        sViewsWithIds.put(R.id.dataLoadingErrorAgainRetrySearch, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentAddEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root in slot 0 plus the 24 id slots; adding a table entry without raising this
        // would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentAddEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // addEquipment comes first but is read from slot 3. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.ellarix.common.view.SpreadView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Slot 0 is the layout's root ConstraintLayout, which the superclass has no field for.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // root so it can be fetched from the view later.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses. It is
                // set under the same lock that hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flags is the whole binding pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
