/*
 * Holds references to the 53 views of the equipment control layout and runs the binding lifecycle
 * for a layout that has no variables and no binding expressions. The public constructor has
 * mapBindings walk the inflated tree once, putting each view whose id is listed in sViewsWithIds
 * at its mapped slot and the root at slot 0. The private constructor then hands those views to the
 * superclass in that constructor's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this: invalidation sets a bit and schedules a
 * rebind, and the rebind only clears it.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.R;

public class ViewEquipmentControlBindingImpl extends ViewEquipmentControlBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 52 and slot 0
        // is kept for the root, which is why the array size passed in the public constructor is
        // 53. A view whose id is not in this table is not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currentMode, 1);
        sViewsWithIds.put(R.id.modeSelection, 2);
        sViewsWithIds.put(R.id.speedParent, 3);
        sViewsWithIds.put(R.id.reduction, 4);
        sViewsWithIds.put(R.id.speed, 5);
        sViewsWithIds.put(R.id.plus, 6);
        sViewsWithIds.put(R.id.speedMph, 7);
        sViewsWithIds.put(R.id.digitalOne, 8);
        sViewsWithIds.put(R.id.digitalTwo, 9);
        sViewsWithIds.put(R.id.digitalThree, 10);
        sViewsWithIds.put(R.id.digitalFour, 11);
        sViewsWithIds.put(R.id.digitalFives, 12);
        sViewsWithIds.put(R.id.digitalSix, 13);
        sViewsWithIds.put(R.id.inclineParent, 14);
        sViewsWithIds.put(R.id.reductionIncline, 15);
        sViewsWithIds.put(R.id.incline, 16);
        sViewsWithIds.put(R.id.plusIncline, 17);
        sViewsWithIds.put(R.id.inclineDescription, 18);
        sViewsWithIds.put(R.id.inclineOne, 19);
        sViewsWithIds.put(R.id.inclineTwo, 20);
        sViewsWithIds.put(R.id.inclineThree, 21);
        sViewsWithIds.put(R.id.resistanceParent, 22);
        sViewsWithIds.put(R.id.reductionResistance, 23);
        sViewsWithIds.put(R.id.resistance, 24);
        sViewsWithIds.put(R.id.plusrRsistance, 25);
        sViewsWithIds.put(R.id.rsistanceMph, 26);
        sViewsWithIds.put(R.id.rsistanceOne, 27);
        sViewsWithIds.put(R.id.rsistanceTwo, 28);
        sViewsWithIds.put(R.id.rsistanceThree, 29);
        sViewsWithIds.put(R.id.rsistanceFour, 30);
        sViewsWithIds.put(R.id.rsistanceFives, 31);
        sViewsWithIds.put(R.id.rsistanceSix, 32);
        sViewsWithIds.put(R.id.speedGearParent, 33);
        sViewsWithIds.put(R.id.speedGearReduction, 34);
        sViewsWithIds.put(R.id.speedGear, 35);
        sViewsWithIds.put(R.id.speedGearPlus, 36);
        sViewsWithIds.put(R.id.speedGearSpeedMph, 37);
        sViewsWithIds.put(R.id.speedGearOne, 38);
        sViewsWithIds.put(R.id.speedGearTwo, 39);
        sViewsWithIds.put(R.id.speedGearThree, 40);
        sViewsWithIds.put(R.id.speedGearFour, 41);
        sViewsWithIds.put(R.id.speedGearFives, 42);
        sViewsWithIds.put(R.id.speedGearSix, 43);
        sViewsWithIds.put(R.id.directionControlParent, 44);
        sViewsWithIds.put(R.id.rotation, 45);
        sViewsWithIds.put(R.id.ccwLl, 46);
        sViewsWithIds.put(R.id.ccw, 47);
        sViewsWithIds.put(R.id.cwLl, 48);
        sViewsWithIds.put(R.id.cw, 49);
        sViewsWithIds.put(R.id.modeControlParent, 50);
        sViewsWithIds.put(R.id.program, 51);
        // The highest slot here must stay one below the array size given to mapBindings. Each slot
        // also needs a matching cast in the private constructor.
        sViewsWithIds.put(R.id.recyclerView, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEquipmentControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array with 53 entries: one for each slot in sViewsWithIds, plus
        // the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ViewEquipmentControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument is bindings[47], the view with id ccw, and the next is
        // bindings[46], the view with id ccwLl. A local field count of 0 means no observable
        // fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then stores this binding on root, so looking
        // up the binding from the view later finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first pass runs; here that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets one bit rather than all of them, because any nonzero value counts as pending. For
        // example, after invalidateAll mDirtyFlags is 0x1, and hasPendingBindings returns true
        // until executeBindings sets it back to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking on this keeps the read consistent with writes that invalidateAll and
        // executeBindings may make on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId gets true back and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flags and leaves every view as
        // it is.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
