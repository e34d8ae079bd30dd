/*
 * Concrete binding for the workout plan layout, whose views carry no binding expressions. Its work
 * is to find the views once and hand them to the parent's fields. mapBindings fills a 27-slot
 * array, with slot 0 for the root LinearLayout and slots 1 to 26 from the id table, and the
 * constructor casts each slot into place. The dirty-flag and rebind methods follow the base
 * class's scheme, but executeBindings only clears the flags because no view depends on data.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.R;

public class PlanFragmentWorkoutPlanBindingImpl extends PlanFragmentWorkoutPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Id-to-slot table; these slot numbers are the indices the constructor's casts read.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.father, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ll_history, 4);
        sViewsWithIds.put(R.id.iv_add_plan, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.nSV, 7);
        sViewsWithIds.put(R.id.sl_create_plan, 8);
        sViewsWithIds.put(R.id.cl_create_plan, 9);
        sViewsWithIds.put(R.id.tv_program_title, 10);
        sViewsWithIds.put(R.id.ll_target_customize, 11);
        sViewsWithIds.put(R.id.ll_ai, 12);
        sViewsWithIds.put(R.id.ll_course_kits, 13);
        sViewsWithIds.put(R.id.recyclerView_plan, 14);
        sViewsWithIds.put(R.id.sl_upcoming, 15);
        sViewsWithIds.put(R.id.ll_upcoming_list_view_all, 16);
        sViewsWithIds.put(R.id.recyclerView_upcoming, 17);
        sViewsWithIds.put(R.id.sl_course_remind, 18);
        sViewsWithIds.put(R.id.ll_course_remind_view_all, 19);
        sViewsWithIds.put(R.id.recyclerView_course_remind, 20);
        sViewsWithIds.put(R.id.sl_kinomap, 21);
        sViewsWithIds.put(R.id.ll_kinomap_view_all, 22);
        sViewsWithIds.put(R.id.recyclerView_kinomap, 23);
        sViewsWithIds.put(R.id.sl_recommend, 24);
        sViewsWithIds.put(R.id.ll_course_kits_view_all, 25);
        sViewsWithIds.put(R.id.recyclerView_recommended, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PlanFragmentWorkoutPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: index 0 for the root, plus the 26 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PlanFragmentWorkoutPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, then the slots in the parent's parameter order. For example,
        // clCreatePlan comes from slot 9 because the table maps cl_create_plan to 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules one rebind; with nothing to bind, that rebind only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces the all-ones start value; any nonzero value just
                // means a rebind is pending.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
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
        // No fields are observed, so a field change can never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, under the same lock invalidateAll uses; there are no view
            // values to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
