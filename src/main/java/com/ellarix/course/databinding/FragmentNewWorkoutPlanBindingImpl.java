/*
 * Builds the concrete binding for the new workout plan layout. A static table gives each view id,
 * plus the one included layout, a slot in a 59-element array; mapBindings fills that array from
 * the inflated tree, and the private constructor hands the slots to the parent's fields. The
 * binding has no variables or expressions of its own, so its only work at bind time is to run the
 * included layoutTitle binding. The shared state is mDirtyFlags, read and written under the lock
 * on this: invalidateAll sets it, a change in layoutTitle adds bit 0x1, and executeBindings clears
 * it.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class FragmentNewWorkoutPlanBindingImpl extends FragmentNewWorkoutPlanBinding  {

    /**
     * Slot 0, the root, contains a single include named layout_comment_top, and that include's
     * binding goes in slot 1. The IncludedLayouts capacity of 59 matches the count passed to
     * mapBindings, one entry per slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(0, 
            new String[] {"layout_comment_top"},
            new int[] {1},
            new int[] {com.ellarix.common.R.layout.layout_comment_top});
        // Maps each view id that has a field to its slot, from 2 through 58. Slots 0 and 1 are
        // taken by the root and the include. A new id needs a free index, and the 59 used in
        // sIncludes and in the constructor must cover it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nSV, 2);
        sViewsWithIds.put(R.id.sl_create_plan, 3);
        sViewsWithIds.put(R.id.tv_plan_title, 4);
        sViewsWithIds.put(R.id.et_planName, 5);
        sViewsWithIds.put(R.id.sl_mainWorkoutType, 6);
        sViewsWithIds.put(R.id.tv_mainWorkoutType_title, 7);
        sViewsWithIds.put(R.id.cl_mainWorkoutType, 8);
        sViewsWithIds.put(R.id.ll_mainWorkoutType_view, 9);
        sViewsWithIds.put(R.id.rv_mainWorkoutType, 10);
        sViewsWithIds.put(R.id.ll_mainWorkoutType, 11);
        sViewsWithIds.put(R.id.tv_mainWorkoutType, 12);
        sViewsWithIds.put(R.id.iv_mainWorkoutType_arrow, 13);
        sViewsWithIds.put(R.id.cl_workoutEquipment, 14);
        sViewsWithIds.put(R.id.tv_workoutEquipment_title, 15);
        sViewsWithIds.put(R.id.ll_workoutEquipment_view, 16);
        sViewsWithIds.put(R.id.rv_workoutEquipment, 17);
        sViewsWithIds.put(R.id.ll_workoutEquipment, 18);
        sViewsWithIds.put(R.id.tv_workoutEquipment, 19);
        sViewsWithIds.put(R.id.iv_workoutEquipment_arrow, 20);
        sViewsWithIds.put(R.id.cl_targetArea, 21);
        sViewsWithIds.put(R.id.tv_targetArea_title, 22);
        sViewsWithIds.put(R.id.rv_targetArea, 23);
        sViewsWithIds.put(R.id.sl_optionalWorkoutType, 24);
        sViewsWithIds.put(R.id.tv_optionalWorkoutType_title, 25);
        sViewsWithIds.put(R.id.ll_optionalWorkoutType_view, 26);
        sViewsWithIds.put(R.id.rv_optionalWorkoutType, 27);
        sViewsWithIds.put(R.id.ll_optionalWorkoutType, 28);
        sViewsWithIds.put(R.id.tv_optionalWorkoutType, 29);
        sViewsWithIds.put(R.id.iv_optionalWorkoutType_arrow, 30);
        sViewsWithIds.put(R.id.sl_goal, 31);
        sViewsWithIds.put(R.id.tv_goal_title, 32);
        sViewsWithIds.put(R.id.ll_goal_view, 33);
        sViewsWithIds.put(R.id.rv_goal, 34);
        sViewsWithIds.put(R.id.ll_goal, 35);
        sViewsWithIds.put(R.id.tv_goal, 36);
        sViewsWithIds.put(R.id.iv_goal_arrow, 37);
        sViewsWithIds.put(R.id.sl_start_date, 38);
        sViewsWithIds.put(R.id.ll_startDate, 39);
        sViewsWithIds.put(R.id.tv_startDate, 40);
        sViewsWithIds.put(R.id.iv_startDate_arrow, 41);
        sViewsWithIds.put(R.id.scroll_startDate, 42);
        sViewsWithIds.put(R.id.sl_play_length, 43);
        sViewsWithIds.put(R.id.tv_play_length_title, 44);
        sViewsWithIds.put(R.id.iv_sub, 45);
        sViewsWithIds.put(R.id.tv_playLength, 46);
        sViewsWithIds.put(R.id.iv_add, 47);
        sViewsWithIds.put(R.id.tv_playLength_unit, 48);
        sViewsWithIds.put(R.id.sl_days, 49);
        sViewsWithIds.put(R.id.tv_days_title, 50);
        sViewsWithIds.put(R.id.recyclerView_days, 51);
        sViewsWithIds.put(R.id.recyclerView_plan, 52);
        sViewsWithIds.put(R.id.sl_reminderTime, 53);
        sViewsWithIds.put(R.id.ll_reminderTime, 54);
        sViewsWithIds.put(R.id.tv_reminderTime, 55);
        sViewsWithIds.put(R.id.iv_reminderTime_arrow, 56);
        sViewsWithIds.put(R.id.scroll_reminderTime, 57);
        // tv_create has the highest slot, 58, which is why the array holds 59 elements (0 through
        // 58).
        sViewsWithIds.put(R.id.tv_create, 58);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's tree and uses sViewsWithIds and sIncludes to place each view,
     * and the include's binding, into the array this constructor receives.
     */
    public FragmentNewWorkoutPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentNewWorkoutPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: layoutTitle is the one observed field, with local id 0.
        // Each cast runs here, so if a layout change puts a different view type in a slot,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[20]
            , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[57]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[42]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[49]
            , (com.lihang.ShadowLayout) bindings[31]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[24]
            , (com.lihang.ShadowLayout) bindings[43]
            , (com.lihang.ShadowLayout) bindings[53]
            , (com.lihang.ShadowLayout) bindings[38]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Registers the include as local field 0. Without this, changes inside layoutTitle would
        // never reach onFieldChange.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the view carried for mapping. setRootTag then stores this binding
        // on the root under its own key, so the binding can be found from the root view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale so that a first rebind is scheduled at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set to 0x2 rather than OR-ed, which drops the 0x1 bit, because
                // flag 1 already means everything is stale. requestRebind schedules the rebind
                // through ViewDataBinding rather than running it inline.
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only after the lock is released, so only mDirtyFlags is read under
        // the lock.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is layoutTitle. Any other id falls through to false, which means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ellarix.common.databinding.LayoutCommentTopBinding LayoutTitle, int fieldId) {
        // Only the _all id sets 0x1 and returns true, which requests a rebind. A change to a
        // single named field of the include returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the include means a change that arrives during
            // executeBindingsOn sets a fresh bit. The next pass then picks it up instead of losing
            // it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): all bindings invalidated
    */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing, because this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

}
