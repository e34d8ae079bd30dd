/*
 * Builds the head layout binding in one walk of the view tree, collecting the ten id-bearing views
 * plus the root ConstraintLayout, and hands them to the abstract parent. The class holds no
 * variables and observes no fields, so its rebind cycle only toggles a dirty flag. invalidateAll
 * sets the flag, requestRebind schedules executeBindings, and executeBindings clears it again.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class FragmentEquipmentCenterfragmentAdapterHeadBindingImpl extends FragmentEquipmentCenterfragmentAdapterHeadBinding  {

    /**
     * No included layouts are registered, so mapBindings matches views by id and tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // the table does not list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerView, 1);
        sViewsWithIds.put(R.id.customizePrograms, 2);
        sViewsWithIds.put(R.id.heartRateLl, 3);
        sViewsWithIds.put(R.id.heartRate, 4);
        sViewsWithIds.put(R.id.featuresLl, 5);
        sViewsWithIds.put(R.id.features, 6);
        sViewsWithIds.put(R.id.featuresDescribe, 7);
        sViewsWithIds.put(R.id.productUserManual, 8);
        sViewsWithIds.put(R.id.faqs, 9);
        sViewsWithIds.put(R.id.settings, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEquipmentCenterfragmentAdapterHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root at 0 and the ten listed ids at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentCenterfragmentAdapterHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, faqs sits in slot 9 but is the third view passed. Editing either list alone
        // swaps views or breaks a cast.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapping read from the root, so a later bind on it does not
        // mistake it for an unbound layout root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound. Replacing the all-ones field
                // initializer with 1 keeps hasPendingBindings true until the first pass finishes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holding the lock while clearing matches the synchronized access in invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
