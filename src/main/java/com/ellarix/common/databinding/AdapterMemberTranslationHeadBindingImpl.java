/*
 * Concrete binding for the translation head layout. It fills a 13-slot array with the layout's
 * views via mapBindings and sViewsWithIds, then passes them by index to the abstract parent's
 * constructor. The class holds no binding variables or observed fields, so its rebind cycle only
 * sets and clears one dirty bit in mDirtyFlags under the instance lock. Construction order
 * matters: map views, hand them to the parent, clear the root tag, register the root, then
 * invalidate.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.R;

public class AdapterMemberTranslationHeadBindingImpl extends AdapterMemberTranslationHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take
        // slots 1 to 12, and the size of 13 given to mapBindings must equal the highest slot plus
        // one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headCl, 1);
        sViewsWithIds.put(R.id.circleImageView, 2);
        sViewsWithIds.put(R.id.icMember, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.renew, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.magicIndicator, 8);
        sViewsWithIds.put(R.id.rechargePro, 9);
        sViewsWithIds.put(R.id.memberPurchaseInstructions, 10);
        sViewsWithIds.put(R.id.memberPurchaseInstructionsValue, 11);
        sViewsWithIds.put(R.id.bannerView, 12);
    }
    /**
     * Slot 0, the root ConstraintLayout, which is a different view from headCl in slot 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterMemberTranslationHeadBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array in which slot i holds the
        // view whose id maps to i, ready for the private constructor to consume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AdapterMemberTranslationHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zhpan.bannerview.BannerViewPager) bindings[12]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        // The root comes from slot 0, because mapBindings reserves that slot for the tagged root
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the mapping has used it, so it does not keep the layout
        // marker.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so code that later looks up the binding from that
        // view finds this instance.
        setRootTag(root);
        // The field initializer on mDirtyFlags runs after super returns and before this body, so
        // its all-ones value is replaced here with 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any nonzero value makes hasPendingBindings report true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value, so setting a variable has no effect
        // on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent constructor receives 0 as the
        // local field count, so false here never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to any view; clearing the flag is the only effect, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The start value is all bits set, but the constructor overwrites it through invalidateAll
     * before any caller can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
