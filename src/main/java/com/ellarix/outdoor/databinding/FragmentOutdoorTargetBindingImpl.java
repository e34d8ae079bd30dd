/*
 * Concrete binding for fragment_outdoor_target. The constructor gathers the root ConstraintLayout
 * and six id-tagged children into a 7-slot array, passes the children up, registers itself on the
 * root, and schedules a rebind. The object's monitor guards one long of dirty flags: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 * Setting a model only stores it.
 */
package com.ellarix.outdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.outdoor.BR;
import com.ellarix.outdoor.R;

public class FragmentOutdoorTargetBindingImpl extends FragmentOutdoorTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each child's view id the slot it takes in the bindings array; the root always goes in
     * slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameMap, 1);
        sViewsWithIds.put(R.id.outdoorHeartRateView, 2);
        sViewsWithIds.put(R.id.positioning, 3);
        sViewsWithIds.put(R.id.bottomViewableView, 4);
        sViewsWithIds.put(R.id.sportsCountdownView, 5);
        sViewsWithIds.put(R.id.sportsEndView, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOutdoorTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 entries: index 0 is the root, and indexes 1 to 6 follow the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOutdoorTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable is tracked, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BottomViewableView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ellarix.common.view.HeartRateNewView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ellarix.common.view.SportsCountdownView) bindings[5]
            , (com.ellarix.common.view.SportsEndView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every flag bit, and it narrows the flags
        // to 0x2 before requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, 0x2 right after construction gives true; after executeBindings runs,
            // the word is 0 and the method returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, and nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.outdoor.ui.outdoorfreedom.OutdoorFreedomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.outdoor.ui.outdoorfreedom.OutdoorFreedomModel ViewModel) {
        // Only the model field changes; the flags are not marked and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The views are not updated here; clearing the flags is the whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
