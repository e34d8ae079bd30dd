/*
 * Builds the gender-selection dialog binding by mapping the layout's views into slots and handing
 * them to the base class constructor. The root LinearLayout has no matching base field, so it is
 * kept in a private field here. The dirty flag follows the usual cycle: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it. The layout binds
 * no variables, so a rebind changes no view.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class DialogGenderSelectionBindingImpl extends DialogGenderSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot, from 1 to 10, and leaves slot 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.maleView, 2);
        sViewsWithIds.put(R.id.maleIv, 3);
        sViewsWithIds.put(R.id.maleTv, 4);
        sViewsWithIds.put(R.id.femaleView, 5);
        sViewsWithIds.put(R.id.femaleIv, 6);
        sViewsWithIds.put(R.id.femaleTv, 7);
        sViewsWithIds.put(R.id.describe, 8);
        sViewsWithIds.put(R.id.skip, 9);
        sViewsWithIds.put(R.id.yes, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogGenderSelectionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 11 as the array size, which covers the root in slot 0 and the ten ids in slots 1
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogGenderSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every index here must agree with sViewsWithIds. For example, describe is read from
        // bindings[8] because R.id.describe was put at 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so the binding can be retrieved from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the single dirty bit, then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between an invalidateAll call and the next executeBindings call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, because the layout declares no variables. The method returns true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. There is no expression whose result would be written to a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
