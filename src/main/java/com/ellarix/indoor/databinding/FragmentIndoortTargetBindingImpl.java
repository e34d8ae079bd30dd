/*
 * Implements the target-training binding for a layout that has no binding expressions. The view
 * tree is mapped once into seventeen slots, the root is tagged, and the views are handed to the
 * parent class. There are no observed fields, so onFieldChange never reports a change and
 * executeBindings only clears the dirty flag. setViewModel just stores the view model.
 */
package com.ellarix.indoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.indoor.BR;
import com.ellarix.indoor.R;

@SuppressWarnings("deprecation")
public class FragmentIndoortTargetBindingImpl extends FragmentIndoortTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 16 are located by view id. Slot 0 is the root, which mapBindings fills
        // itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.heartRate, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.targetCountdownView, 4);
        sViewsWithIds.put(R.id.displayParent, 5);
        sViewsWithIds.put(R.id.sportsInformationView, 6);
        sViewsWithIds.put(R.id.pause, 7);
        sViewsWithIds.put(R.id.start, 8);
        sViewsWithIds.put(R.id.stop, 9);
        sViewsWithIds.put(R.id.stopIv, 10);
        sViewsWithIds.put(R.id.longPressStop, 11);
        sViewsWithIds.put(R.id.bicycleStop, 12);
        sViewsWithIds.put(R.id.bicycleStopIv, 13);
        sViewsWithIds.put(R.id.longPressBicycleStop, 14);
        sViewsWithIds.put(R.id.equipmentControlView, 15);
        sViewsWithIds.put(R.id.coolingDownView, 16);
    }

    public FragmentIndoortTargetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 covers the root plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIndoortTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in the view model is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ellarix.common.view.HJProgressButton) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.ellarix.common.view.CoolingDownView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ellarix.common.view.EquipmentControlView) bindings[15]
            , (com.ellarix.common.view.HeartRateView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.ellarix.common.view.SportsInformationView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.ellarix.common.view.HJProgressButton) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ellarix.common.view.GoalAchievementProgressView) bindings[4]
            );
        // Clears the root's tag. setRootTag then stores this binding on the root, so a later bind
        // on the same view can find it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. Any non-zero value just marks a pass as
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.indoor.ui.indoorttarget.IndoortTargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.indoor.ui.indoorttarget.IndoortTargetViewModel ViewModel) {
        // Only stores the view model. No flag is set and no rebind is requested, since no view in
        // this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
