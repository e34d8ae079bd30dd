/*
 * Concrete binding for view_video_data_display that finds all twenty-two views of the layout in
 * one pass. It passes twenty-one of them to the abstract parent and keeps the root
 * ConstraintLayout privately. With no variables or observed fields, the only state is a dirty
 * flag: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewVideoDataDisplayBindingImpl extends ViewVideoDataDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot in the bindings array. Slot 0 is reserved for the root, so the
        // ids fill slots 1 to 21 and mapBindings is asked for 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.putAway, 1);
        sViewsWithIds.put(R.id.information, 2);
        sViewsWithIds.put(R.id.one, 3);
        sViewsWithIds.put(R.id.oneValue, 4);
        sViewsWithIds.put(R.id.oneUnit, 5);
        sViewsWithIds.put(R.id.two, 6);
        sViewsWithIds.put(R.id.twoValue, 7);
        sViewsWithIds.put(R.id.twoUnit, 8);
        sViewsWithIds.put(R.id.third, 9);
        sViewsWithIds.put(R.id.thirdValue, 10);
        sViewsWithIds.put(R.id.thirdUnit, 11);
        sViewsWithIds.put(R.id.informationBanner, 12);
        sViewsWithIds.put(R.id.bannerOne, 13);
        sViewsWithIds.put(R.id.bannerTwo, 14);
        sViewsWithIds.put(R.id.bannerThree, 15);
        sViewsWithIds.put(R.id.bannerFour, 16);
        sViewsWithIds.put(R.id.viewOne, 17);
        sViewsWithIds.put(R.id.viewTwo, 18);
        sViewsWithIds.put(R.id.viewThree, 19);
        sViewsWithIds.put(R.id.viewFour, 20);
        sViewsWithIds.put(R.id.open, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewVideoDataDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 must stay one more than the highest slot in sViewsWithIds, or the array is too
        // short to hold slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewVideoDataDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot its id was given above, so argument order and slot
        // order differ. For example, bannerFour is the first argument but comes from slot 16,
        // because R.id.bannerFour was mapped to 16.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[16]
            , (com.youth.banner.Banner) bindings[13]
            , (com.youth.banner.Banner) bindings[15]
            , (com.youth.banner.Banner) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Slot 0 is the root view. It has no public field, so it is kept here, and only its tag is
        // cleared before setRootTag links it to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
