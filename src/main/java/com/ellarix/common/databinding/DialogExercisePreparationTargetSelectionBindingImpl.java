/*
 * Fills in the view fields of the exercise-target dialog binding and satisfies the data binding
 * life cycle for a layout that declares no variables. The static table maps each view id to a slot
 * of the array that mapBindings returns, and the private constructor copies those slots into the
 * base class fields. Rebinding is driven by mDirtyFlags: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it. Nothing is bound into the views in between.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class DialogExercisePreparationTargetSelectionBindingImpl extends DialogExercisePreparationTargetSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 14. Slot 0 is reserved for the root view, which mapBindings
     * finds through its layout tag rather than through this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainBody, 1);
        sViewsWithIds.put(R.id.titleSelect, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.heightLl, 5);
        sViewsWithIds.put(R.id.heightSelect, 6);
        sViewsWithIds.put(R.id.distanceLl, 7);
        sViewsWithIds.put(R.id.distanceSelect, 8);
        sViewsWithIds.put(R.id.timeLl, 9);
        sViewsWithIds.put(R.id.timeSelect, 10);
        sViewsWithIds.put(R.id.caloriesLl, 11);
        sViewsWithIds.put(R.id.caloriesSelect, 12);
        sViewsWithIds.put(R.id.pickerContainer, 13);
        sViewsWithIds.put(R.id.ok, 14);
    }

    public DialogExercisePreparationTargetSelectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 15 as the slot count, which is one slot for the root plus the 14 ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogExercisePreparationTargetSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds. For example, caloriesLl
        // reads bindings[11] because R.id.caloriesLl was put at 11. A mismatch would assign a view
        // to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag from the root, after mapBindings has used it to locate slot 0.
        this.parent.setTag(null);
        // Stores this binding on the root view, so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit, since the layout has no variables that need a separate bit
            // each.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while the dirty flags are nonzero, that is, after
            // invalidateAll and before executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this stores nothing. The method returns true whatever id
        // it receives.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is given zero local fields, so no observed field can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false. No view is written, because
        // there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
