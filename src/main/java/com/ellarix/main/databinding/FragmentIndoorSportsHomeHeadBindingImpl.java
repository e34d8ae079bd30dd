/*
 * Binds the indoor-sports home header layout, which has only views with ids and no bound
 * expressions. A static table maps each view id to a slot in the array that mapBindings fills from
 * the root. The private constructor then hands those slots to the parent in field order. The dirty
 * flag serves only the binding lifecycle: invalidateAll marks a pending pass, and executeBindings
 * just clears it.
 */
package com.ellarix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.main.R;

public class FragmentIndoorSportsHomeHeadBindingImpl extends FragmentIndoorSportsHomeHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 index the array built by mapBindings, and slot 0 is reserved for the root,
        // which is why the array length passed below is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerView, 1);
        sViewsWithIds.put(R.id.device, 2);
        sViewsWithIds.put(R.id.equipmentSl, 3);
        sViewsWithIds.put(R.id.ordinaryEquipmentCl, 4);
        sViewsWithIds.put(R.id.equipment, 5);
        sViewsWithIds.put(R.id.numbering, 6);
        sViewsWithIds.put(R.id.myEquipment, 7);
        sViewsWithIds.put(R.id.currentlySelecte, 8);
        sViewsWithIds.put(R.id.equipmentName, 9);
        sViewsWithIds.put(R.id.cadenceDeviceCl, 10);
        sViewsWithIds.put(R.id.myEquipmentCadence, 11);
        sViewsWithIds.put(R.id.cadenceTitle, 12);
        sViewsWithIds.put(R.id.cadenceDeviceName, 13);
        sViewsWithIds.put(R.id.cadenceDeviceIv, 14);
        sViewsWithIds.put(R.id.freeMode, 15);
        sViewsWithIds.put(R.id.goalMode, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIndoorSportsHomeHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, so the array covers the root at index 0 plus
        // the 16 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIndoorSportsHomeHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from sViewsWithIds, and the arguments follow the parent's
        // parameter order rather than slot order. For example, cadenceDeviceCl is mapped to slot
        // 10, so bindings[10] is the second view passed.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout, which has no public field. Its tag is cleared
        // before setRootTag associates this binding with root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and any nonzero value makes
                // hasPendingBindings report true.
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
        // Returns true for any variableId and stores nothing, since this layout declares no
        // variables.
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
            // No view depends on data, so a pass only clears the flags; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
