/*
 * Concrete binding for fragment_workout_list_head. The constructor collects the root
 * ConstraintLayout and fifteen id-tagged children into a 16-slot array, reorders them into the
 * parent constructor's parameter order, registers itself on the root, and schedules a rebind. The
 * binding has no variables and watches no fields, so the dirty-flag word read by
 * hasPendingBindings is set only by invalidateAll and cleared only by executeBindings. Neither
 * method changes any view.
 */
package com.ellarix.outdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.outdoor.R;

public class FragmentWorkoutListHeadBindingImpl extends FragmentWorkoutListHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each child id its slot; the slots run from 1 for head to 15 for paceRv, and the root
     * takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.distance, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.distanceValue, 4);
        sViewsWithIds.put(R.id.distanceUnit, 5);
        sViewsWithIds.put(R.id.kcalUnit, 6);
        sViewsWithIds.put(R.id.timeUnit, 7);
        sViewsWithIds.put(R.id.avgSpeedUnit, 8);
        sViewsWithIds.put(R.id.kcalValue, 9);
        sViewsWithIds.put(R.id.timeValue, 10);
        sViewsWithIds.put(R.id.avgSpeedValue, 11);
        sViewsWithIds.put(R.id.frameMap, 12);
        sViewsWithIds.put(R.id.milesPace, 13);
        sViewsWithIds.put(R.id.mileBrackets, 14);
        sViewsWithIds.put(R.id.paceRv, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkoutListHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 entries: the root goes in index 0, and indexes 1 to 15 follow the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutListHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index is taken from the table and routed to the matching named parameter, so
        // changing the table means changing these casts too. For example, avgSpeedUnit is slot 8
        // and goes first, and avgSpeedValue is slot 11 and goes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows them to 0x1 before
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets, so any nonzero value means a rebind
                // is pending.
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
        // This binding holds no variables, so the value is dropped and true is returned for every
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent class, nothing is registered that could
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
