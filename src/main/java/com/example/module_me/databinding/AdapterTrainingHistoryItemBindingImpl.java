/*
 * Concrete binding for adapter_training_history_item. It walks the inflated tree once, fills a
 * 28-slot array with views, and hands each slot to the base constructor as a typed field. This
 * layout binds no variables or expressions, so the rebind cycle only manages a dirty flag.
 * invalidateAll sets the flag and calls requestRebind, and executeBindings resets the flag to
 * zero. Each read and write of mDirtyFlags is done under synchronized(this), so these steps are
 * serialised on the binding's monitor.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;

public class AdapterTrainingHistoryItemBindingImpl extends AdapterTrainingHistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in this map; the
     * constructor reads the root ConstraintLayout from it, so ids run from 1 to 27. Each number
     * must match the index the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.v_content, 2);
        sViewsWithIds.put(R.id.cl_group, 3);
        sViewsWithIds.put(R.id.fl_cooldown, 4);
        sViewsWithIds.put(R.id.iv_cooldown_bg, 5);
        sViewsWithIds.put(R.id.iv_cooldown, 6);
        sViewsWithIds.put(R.id.fl_primary, 7);
        sViewsWithIds.put(R.id.iv_primary_bg, 8);
        sViewsWithIds.put(R.id.iv_primary_have_cooldown_bg, 9);
        sViewsWithIds.put(R.id.iv_primary, 10);
        sViewsWithIds.put(R.id.fl_warmup, 11);
        sViewsWithIds.put(R.id.iv_warmup_bg, 12);
        sViewsWithIds.put(R.id.iv_warmup, 13);
        sViewsWithIds.put(R.id.fl_warmup_only, 14);
        sViewsWithIds.put(R.id.iv_warmup_only_bg, 15);
        sViewsWithIds.put(R.id.iv_warmup_only, 16);
        sViewsWithIds.put(R.id.ll_course_info, 17);
        sViewsWithIds.put(R.id.iv_course_pic, 18);
        sViewsWithIds.put(R.id.iv_equip_pic, 19);
        sViewsWithIds.put(R.id.iv_only_pic, 20);
        sViewsWithIds.put(R.id.distance, 21);
        sViewsWithIds.put(R.id.time, 22);
        sViewsWithIds.put(R.id.calories, 23);
        sViewsWithIds.put(R.id.kcal, 24);
        sViewsWithIds.put(R.id.mph, 25);
        sViewsWithIds.put(R.id.v_date, 26);
        sViewsWithIds.put(R.id.date, 27);
    }

    public AdapterTrainingHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root plus the 27 ids above. mapBindings finds each view under
        // root in one walk, so the private constructor can index the array directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AdapterTrainingHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // calories comes first but is read from slot 23 because R.id.calories maps to 23. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ellarix.common.utils.VerticalTextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[26]
            );
        // Clears the root's tag. setRootTag then records this binding on the root view so it can
        // be found from the view later.
        this.father.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the next scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one dirty state, so a single bit is enough; any nonzero value
                // means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor ends
            // with invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views, so a pass only clears the flag.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variable fields, so any id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
