/*
 * Binds the popup course screening controller layout to its views. The static table gives each
 * view id an array slot. The public constructor walks the inflated tree into that array, and the
 * private one hands the slots to the superclass fields. The layout has no variables or observed
 * fields, so a bind pass only moves a dirty-flag long: all bits set, then 1 after invalidateAll,
 * then 0 after executeBindings.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class PopupCourseScreeningControllerBindingImpl extends PopupCourseScreeningControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1. For example, R.id.range maps to 11, and
        // the private constructor casts bindings[11] to RangeSeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bar_space, 1);
        sViewsWithIds.put(R.id.father, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tv_pop_title, 4);
        sViewsWithIds.put(R.id.ll_parent, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.intensity, 7);
        sViewsWithIds.put(R.id.intensityTypeRecyclerView, 8);
        sViewsWithIds.put(R.id.ll_content_intensity, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.range, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.reset, 14);
        sViewsWithIds.put(R.id.done, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupCourseScreeningControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 is the root slot plus the 15 id slots. It must exceed the largest slot
        // number, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupCourseScreeningControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. The 0 says no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jaygoo.widget.RangeSeekBar) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the instance lock because hasPendingBindings and
        // executeBindings read and clear the same field.
        synchronized(this) {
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
            // Returns true for every id and stores nothing.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are set here. Clearing the flag is the whole bind pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
