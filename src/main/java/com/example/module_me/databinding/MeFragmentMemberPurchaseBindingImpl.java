/*
 * Implements the member purchase binding by locating the root and ten views and handing the ten to
 * the base class. The layout binds no variables and observes no data, so the dirty-flag cycle only
 * records that a first pass is due and clears it when that pass runs.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MeFragmentMemberPurchaseBindingImpl extends MeFragmentMemberPurchaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings needs only the id table.
        sIncludes = null;
        // Slots 1 to 10 come from view ids and slot 0 is the root, which is why 11 is passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.module_me.R.id.parent, 1);
        sViewsWithIds.put(com.example.module_me.R.id.fatherTwo, 2);
        sViewsWithIds.put(com.example.module_me.R.id.priceRecyclerView, 3);
        sViewsWithIds.put(com.example.module_me.R.id.upgradeNow, 4);
        sViewsWithIds.put(com.example.module_me.R.id.view, 5);
        sViewsWithIds.put(com.example.module_me.R.id.magicIndicator, 6);
        sViewsWithIds.put(com.example.module_me.R.id.rechargePro, 7);
        sViewsWithIds.put(com.example.module_me.R.id.memberPurchaseInstructions, 8);
        sViewsWithIds.put(com.example.module_me.R.id.bannerView, 9);
        sViewsWithIds.put(com.example.module_me.R.id.close, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll reduces it to the single bit 0x1,
     * and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MeFragmentMemberPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MeFragmentMemberPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is ever registered, and onFieldChange
        // answers false for every callback.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The root is kept privately, and its tag is cleared as for any view mapBindings found by
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
