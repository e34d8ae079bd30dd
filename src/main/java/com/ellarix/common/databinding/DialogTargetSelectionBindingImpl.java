/*
 * Concrete binding for dialog_target_selection that maps twelve view ids to slots 1 to 12, with
 * the root in slot 0, fills a thirteen-slot array through mapBindings and passes the slots to the
 * parent as typed fields. The layout has no variables or observables, so the dirty flag only
 * tracks whether a rebind is pending. The constructor sets the flag, and executeBindings clears it
 * without writing to any view.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class DialogTargetSelectionBindingImpl extends DialogTargetSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order and start at 1 because slot 0 is the root; R.id.ok maps
        // to 12, the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainBody, 1);
        sViewsWithIds.put(R.id.titleSelect, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.distanceLl, 4);
        sViewsWithIds.put(R.id.distanceSelect, 5);
        sViewsWithIds.put(R.id.timeLl, 6);
        sViewsWithIds.put(R.id.timeSelect, 7);
        sViewsWithIds.put(R.id.caloriesLl, 8);
        sViewsWithIds.put(R.id.caloriesSelect, 9);
        sViewsWithIds.put(R.id.pickerContainer, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.ok, 12);
    }

    public DialogTargetSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root plus twelve ids; adding an id means raising this count, or the
        // new slot has nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogTargetSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so caloriesLl takes slot 8,
        // caloriesSelect slot 9, cancel slot 11 and parent slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // parent is the root view, so its mapping tag is cleared through the inherited field, and
        // setRootTag then records this binding on it.
        this.parent.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 after all fields are set, so hasPendingBindings reports true until
        // the first executeBindings.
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
        // The layout declares no variables; every id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
