/*
 * Concrete binding for view_video_more_settings: it maps the layout's views into an array by id,
 * passes each slot to the parent constructor and tracks a single dirty bit. The layout binds no
 * variables or observable fields. So executeBindings only clears that bit, setVariable stores
 * nothing and onFieldChange reports no change. invalidateAll sets the bit and requests a rebind,
 * and hasPendingBindings reports it until executeBindings resets it.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewVideoMoreSettingsBindingImpl extends ViewVideoMoreSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so slots
     * run 1 to 14 and the array passed to mapBindings has 15 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.childParent, 2);
        sViewsWithIds.put(R.id.systemVolume, 3);
        sViewsWithIds.put(R.id.systemProgress, 4);
        sViewsWithIds.put(R.id.musicMike, 5);
        sViewsWithIds.put(R.id.trainerVolume, 6);
        sViewsWithIds.put(R.id.trainerProgress, 7);
        sViewsWithIds.put(R.id.musicProportion, 8);
        sViewsWithIds.put(R.id.trainerProportion, 9);
        sViewsWithIds.put(R.id.volumeEqualizerInstruction, 10);
        sViewsWithIds.put(R.id.subtitle, 11);
        sViewsWithIds.put(R.id.checkBox, 12);
        sViewsWithIds.put(R.id.elevation, 13);
        sViewsWithIds.put(R.id.elevationCheckBox, 14);
    }

    public ViewVideoMoreSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills that 15-slot array from the tree under root before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewVideoMoreSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type, so slot 12 becomes checkBox and slot 0, the root,
        // becomes parent; a view whose type differs would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's tag, then setRootTag stores this binding on root so a later bind of
        // the same view returns it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; assigning it also drops the all-ones value the
                // field starts with, which marks the binding pending even before this runs.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
