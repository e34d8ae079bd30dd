/*
 * Binds the detail adapter layout by gathering its nine id-bearing views and the root
 * ConstraintLayout in a single pass over the tree, then handing them to the abstract parent. With
 * no variables and no observed fields, every rebind only sets and then clears a one-bit dirty
 * flag. Call order matters to the library's rebind cycle: invalidateAll marks the flag,
 * requestRebind schedules executeBindings, and that call resets the flag to zero.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class FragmentEquipmentDetailAdapterBindingImpl extends FragmentEquipmentDetailAdapterBinding  {

    /**
     * Nothing is included from other layouts, so lookup relies on ids and tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 through 9 to the named views; slot 0 stays with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerView, 1);
        sViewsWithIds.put(R.id.heartRateLl, 2);
        sViewsWithIds.put(R.id.heartRate, 3);
        sViewsWithIds.put(R.id.featuresLl, 4);
        sViewsWithIds.put(R.id.features, 5);
        sViewsWithIds.put(R.id.featuresDescribe, 6);
        sViewsWithIds.put(R.id.productUserManual, 7);
        sViewsWithIds.put(R.id.faqs, 8);
        sViewsWithIds.put(R.id.settings, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEquipmentDetailAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 equals the nine mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentDetailAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by the parent's parameters, not by slot. For example, faqs in
        // slot 8 comes second, after the banner in slot 1.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag left on the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the initial pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so any nonzero value still reads as
                // pending.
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
        // Resetting the flag is the whole pass, because this binding writes nothing to its views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
