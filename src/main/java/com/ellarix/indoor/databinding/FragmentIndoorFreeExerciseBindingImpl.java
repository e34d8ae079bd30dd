/*
 * Concrete binding for the free exercise layout. It maps views by id in one pass, hands them to
 * the parent constructor, and stores the view model set through setVariable or setViewModel. A
 * dirty-flag word tracks pending binds. The layout has no expressions, so a bind pass only clears
 * that flag.
 */
package com.ellarix.indoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.indoor.BR;
import com.ellarix.indoor.R;

public class FragmentIndoorFreeExerciseBindingImpl extends FragmentIndoorFreeExerciseBinding {

    /**
     * Stays null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
     * eighteen ids use slots 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.heartRateView, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.displayParent, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.distanceCompany, 6);
        sViewsWithIds.put(R.id.programGearView, 7);
        sViewsWithIds.put(R.id.sportsInformationView, 8);
        sViewsWithIds.put(R.id.pause, 9);
        sViewsWithIds.put(R.id.start, 10);
        sViewsWithIds.put(R.id.stop, 11);
        sViewsWithIds.put(R.id.stopIv, 12);
        sViewsWithIds.put(R.id.longPressStop, 13);
        sViewsWithIds.put(R.id.bicycleStop, 14);
        sViewsWithIds.put(R.id.bicycleStopIv, 15);
        sViewsWithIds.put(R.id.longPressBicycleStop, 16);
        sViewsWithIds.put(R.id.equipmentControlView, 17);
        sViewsWithIds.put(R.id.coolingDownView, 18);
    }

    public FragmentIndoorFreeExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover the root at 0 plus eighteen mapped views; a smaller count would leave
        // slot 18 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentIndoorFreeExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its slot from sViewsWithIds; for example stop has slot 11 and
        // bicycleStop has slot 14. The root in slot 0 becomes the parent field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ellarix.common.view.HJProgressButton) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.ellarix.common.view.CoolingDownView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ellarix.common.view.EquipmentControlView) bindings[17]
            , (com.ellarix.common.view.HeartRateView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (com.ellarix.common.view.ProgramGearView) bindings[7]
            , (com.ellarix.common.view.SportsInformationView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.ellarix.common.view.HJProgressButton) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // parent is read here only after the super constructor has assigned it from bindings[0].
        this.parent.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts the first bind pass by setting the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. setViewModel sets no bit, so only this call and the all-ones start
                // value ever make the binding dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id handled; every other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not an
            // IndoorFreeExerciseViewModel; a null value passes and clears the stored model.
            setViewModel((com.ellarix.indoor.ui.indoorfreeexercise.IndoorFreeExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.indoor.ui.indoorfreeexercise.IndoorFreeExerciseViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and does not request a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; the stored view model is not read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
