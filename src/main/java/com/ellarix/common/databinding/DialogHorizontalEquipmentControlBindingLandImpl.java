/*
 * Connects the landscape equipment control dialog layout to its 60 widget fields. A static table
 * gives each view id a slot in an array. The public constructor has the data binding library fill
 * that array by walking the inflated root. The private constructor casts each slot to its widget
 * type and passes it to the superclass. No variables or observable fields are bound, so the dirty
 * flag only records whether the rebind requested at construction has run yet, and every read or
 * write of that flag takes the lock on this instance.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.ellarix.common.R;

public class DialogHorizontalEquipmentControlBindingLandImpl extends DialogHorizontalEquipmentControlBinding {

    /**
     * Null because the layout pulls in no included layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is absent from the
     * table, and only the root view occupies it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 60 with no gaps. A new view therefore needs the next free slot here,
        // a larger array length in the constructor call, and a matching cast in the superclass
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.volumeCl, 1);
        sViewsWithIds.put(R.id.trainerVolume, 2);
        sViewsWithIds.put(R.id.systemProgress, 3);
        sViewsWithIds.put(R.id.trainerMike, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.speedLl, 6);
        sViewsWithIds.put(R.id.currentMode, 7);
        sViewsWithIds.put(R.id.speedReduce, 8);
        sViewsWithIds.put(R.id.speed, 9);
        sViewsWithIds.put(R.id.speedAdd, 10);
        sViewsWithIds.put(R.id.speedTitle, 11);
        sViewsWithIds.put(R.id.oneSpeed, 12);
        sViewsWithIds.put(R.id.twoSpeed, 13);
        sViewsWithIds.put(R.id.threeSpeed, 14);
        sViewsWithIds.put(R.id.fourSpeed, 15);
        sViewsWithIds.put(R.id.fivesSpeed, 16);
        sViewsWithIds.put(R.id.sixSpeed, 17);
        sViewsWithIds.put(R.id.controlDash, 18);
        sViewsWithIds.put(R.id.inclineLl, 19);
        sViewsWithIds.put(R.id.inclineReduce, 20);
        sViewsWithIds.put(R.id.incline, 21);
        sViewsWithIds.put(R.id.inclineAdd, 22);
        sViewsWithIds.put(R.id.inclineTitle, 23);
        sViewsWithIds.put(R.id.oneIncline, 24);
        sViewsWithIds.put(R.id.twoIncline, 25);
        sViewsWithIds.put(R.id.threeIncline, 26);
        sViewsWithIds.put(R.id.resistanceLl, 27);
        sViewsWithIds.put(R.id.resistanceReduce, 28);
        sViewsWithIds.put(R.id.resistance, 29);
        sViewsWithIds.put(R.id.resistanceAdd, 30);
        sViewsWithIds.put(R.id.resistanceTitle, 31);
        sViewsWithIds.put(R.id.oneResistance, 32);
        sViewsWithIds.put(R.id.twoResistance, 33);
        sViewsWithIds.put(R.id.threeResistance, 34);
        sViewsWithIds.put(R.id.fourResistance, 35);
        sViewsWithIds.put(R.id.fivesResistance, 36);
        sViewsWithIds.put(R.id.sixResistance, 37);
        sViewsWithIds.put(R.id.speedGearParent, 38);
        sViewsWithIds.put(R.id.speedGearReduction, 39);
        sViewsWithIds.put(R.id.speedGear, 40);
        sViewsWithIds.put(R.id.speedGearPlus, 41);
        sViewsWithIds.put(R.id.speedGearSpeedMph, 42);
        sViewsWithIds.put(R.id.speedGearOne, 43);
        sViewsWithIds.put(R.id.speedGearTwo, 44);
        sViewsWithIds.put(R.id.speedGearThree, 45);
        sViewsWithIds.put(R.id.speedGearFour, 46);
        sViewsWithIds.put(R.id.speedGearFives, 47);
        sViewsWithIds.put(R.id.speedGearSix, 48);
        sViewsWithIds.put(R.id.controlDashTwo, 49);
        sViewsWithIds.put(R.id.directionControlParent, 50);
        sViewsWithIds.put(R.id.rotation, 51);
        sViewsWithIds.put(R.id.ccwLl, 52);
        sViewsWithIds.put(R.id.ccw, 53);
        sViewsWithIds.put(R.id.cwLl, 54);
        sViewsWithIds.put(R.id.cw, 55);
        sViewsWithIds.put(R.id.modeControlParent, 56);
        sViewsWithIds.put(R.id.program, 57);
        sViewsWithIds.put(R.id.recyclerView, 58);
        sViewsWithIds.put(R.id.modeSelection, 59);
        sViewsWithIds.put(R.id.close, 60);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the flag to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogHorizontalEquipmentControlBindingLandImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 61 is the array length: the highest slot, 60, plus one for slot 0. If this count were
        // smaller than a slot in the table, that view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    private DialogHorizontalEquipmentControlBindingLandImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The order of these arguments must match the superclass constructor's parameters, and
        // each cast must match the view type in the layout. For example, the ccw id maps to slot
        // 53, so bindings[53] is cast to TextView in the first widget position. The 0 says no
        // observable local fields are tracked, which is why onFieldChange never has work to do.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[53],
                (LinearLayout) bindings[52],
                (ImageView) bindings[60],
                (LinearLayout) bindings[5],
                (View) bindings[18],
                (View) bindings[49],
                (TextView) bindings[7],
                (TextView) bindings[55],
                (LinearLayout) bindings[54],
                (ConstraintLayout) bindings[50],
                (TextView) bindings[36],
                (TextView) bindings[16],
                (TextView) bindings[35],
                (TextView) bindings[15],
                (TextView) bindings[21],
                (ImageView) bindings[22],
                (ConstraintLayout) bindings[19],
                (ImageView) bindings[20],
                (TextView) bindings[23],
                (ConstraintLayout) bindings[56],
                (CommonTabLayout) bindings[59],
                (TextView) bindings[24],
                (TextView) bindings[32],
                (TextView) bindings[12],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[57],
                (RecyclerView) bindings[58],
                (TextView) bindings[29],
                (ImageView) bindings[30],
                (ConstraintLayout) bindings[27],
                (ImageView) bindings[28],
                (TextView) bindings[31],
                (TextView) bindings[51],
                (TextView) bindings[37],
                (TextView) bindings[17],
                (TextView) bindings[9],
                (ImageView) bindings[10],
                (TextView) bindings[40],
                (TextView) bindings[47],
                (TextView) bindings[46],
                (TextView) bindings[43],
                (ConstraintLayout) bindings[38],
                (ImageView) bindings[41],
                (ImageView) bindings[39],
                (TextView) bindings[48],
                (TextView) bindings[42],
                (TextView) bindings[45],
                (TextView) bindings[44],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[8],
                (TextView) bindings[11],
                (SeekBar) bindings[3],
                (TextView) bindings[26],
                (TextView) bindings[34],
                (TextView) bindings[14],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[25],
                (TextView) bindings[33],
                (TextView) bindings[13],
                (ConstraintLayout) bindings[1]
        );
        // Clears the tag left on the parent view from inflation before setRootTag records this
        // binding on the root, so a later bind on that root finds this instance.
        this.parent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings and hasPendingBindings use,
        // so a rebind running at the same moment cannot lose the update.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling work never holds this instance's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the only work here is clearing the flag; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, so setting a variable neither fails
        // nor changes the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so false is returned and no
        // rebind is triggered.
        return false;
    }
}
