/*
 * Binds the home plan card layout: a static table assigns each view id a slot in the array that
 * mapBindings fills from the inflated root, and the private constructor casts those slots into the
 * typed view fields of the parent binding. The layout has no variables or observed fields, so its
 * bind cycle tracks only a dirty mask. The constructor calls invalidateAll, which sets a bit and
 * requests a rebind, and executeBindings later clears the mask without writing to any view. The
 * mask is read and written only under the instance lock.
 */
package com.ellarix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.home.R;

public class HomeLayoutPlanViewBindingImpl extends HomeLayoutPlanViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the bindings array. Slot 0 is left
        // out because it holds the root, so 35 ids plus the root make up the 36 slots requested in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.persevered_layout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_persevered_number, 4);
        sViewsWithIds.put(R.id.shadow_layout, 5);
        sViewsWithIds.put(R.id.iv_switch, 6);
        sViewsWithIds.put(R.id.tv_plan_name, 7);
        sViewsWithIds.put(R.id.tv_kcal_title, 8);
        sViewsWithIds.put(R.id.tv_kcal, 9);
        sViewsWithIds.put(R.id.kcal_hamburger_layout, 10);
        sViewsWithIds.put(R.id.tv_kcal_hamburger, 11);
        sViewsWithIds.put(R.id.iv_hamburger, 12);
        sViewsWithIds.put(R.id.progress_circular, 13);
        sViewsWithIds.put(R.id.tv_progress_text, 14);
        sViewsWithIds.put(R.id.date_layout, 15);
        sViewsWithIds.put(R.id.tv_back_to_today, 16);
        sViewsWithIds.put(R.id.rv_plan_date, 17);
        sViewsWithIds.put(R.id.iv_more, 18);
        sViewsWithIds.put(R.id.rv_plan_course, 19);
        sViewsWithIds.put(R.id.shadow_layout1, 20);
        sViewsWithIds.put(R.id.more_layout, 21);
        sViewsWithIds.put(R.id.iv_switch1, 22);
        sViewsWithIds.put(R.id.iv_more1, 23);
        sViewsWithIds.put(R.id.tv_plan_name1, 24);
        sViewsWithIds.put(R.id.tv_total_title, 25);
        sViewsWithIds.put(R.id.tv_week_num, 26);
        sViewsWithIds.put(R.id.tv_intensity_title, 27);
        sViewsWithIds.put(R.id.iv_intensity_1, 28);
        sViewsWithIds.put(R.id.iv_intensity_2, 29);
        sViewsWithIds.put(R.id.iv_intensity_3, 30);
        sViewsWithIds.put(R.id.progress_circular1, 31);
        sViewsWithIds.put(R.id.tv_progress_text1, 32);
        sViewsWithIds.put(R.id.create_new_plan_layout, 33);
        sViewsWithIds.put(R.id.bt_get_started, 34);
        sViewsWithIds.put(R.id.iv_plan_title, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeLayoutPlanViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 36 slots, indexes 0 through 35, by walking the view tree under
        // root. The size must exceed the largest index in sViewsWithIds or the slot reads below
        // would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private HomeLayoutPlanViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked, then hands over
        // each slot cast to the view type expected at that position. A view of another type in a
        // slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ellarix.common.view.WeeklyGoalProgress) bindings[13]
            , (com.ellarix.common.view.WeeklyGoalProgress) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root ConstraintLayout. Clearing its tag removes the marker data binding
        // used to find it, and setRootTag then stores this binding on the root so it can be looked
        // up from that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses and stands for a full rebind. It
                // replaces the initial all-ones value rather than being added to it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with,
            // so a new binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, since this class has no variable
        // setters.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the mask; no view is written. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
