/*
 * Binds the warm-up screen's layout by mapping the inflated view tree into a 19-slot array and
 * handing 18 child views to the parent binding by slot index. A view model can be attached through
 * setVariable or setViewModel. Dirty flags, guarded by the instance lock, track whether a rebind
 * is pending. executeBindings only clears those flags, so no view is written from the model here.
 */
package com.ellarix.indoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.indoor.BR;
import com.ellarix.indoor.R;

public class FragmentWarmUpBindingImpl extends FragmentWarmUpBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root layout, so the
     * ids take slots 1 through 18.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.detailPlayer, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.playerProgressBg, 4);
        sViewsWithIds.put(R.id.playerProgress, 5);
        sViewsWithIds.put(R.id.playerDescription, 6);
        sViewsWithIds.put(R.id.connectingIv, 7);
        sViewsWithIds.put(R.id.equipmentName, 8);
        sViewsWithIds.put(R.id.connectingView, 9);
        sViewsWithIds.put(R.id.connectingTv, 10);
        sViewsWithIds.put(R.id.connectingRound, 11);
        sViewsWithIds.put(R.id.connectingRoundTv, 12);
        sViewsWithIds.put(R.id.weeklyGoalProgress, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.deviceConnectionInstructions, 15);
        sViewsWithIds.put(R.id.withFriends, 16);
        sViewsWithIds.put(R.id.startRightNow, 17);
        sViewsWithIds.put(R.id.cadenceSwitchModeView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWarmUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root plus the 18 ids above. mapBindings fills each slot with
        // its view before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWarmUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which matches onFieldChange always
        // returning false. The casts follow the parent's parameter order, not slot order; for
        // example, slot 18 (cadenceSwitchModeView) is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ellarix.common.view.CadenceSwitchModeView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (com.ellarix.common.view.video.EmptyControlVideo) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.ellarix.common.view.WeeklyGoalProgress) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (com.ellarix.common.view.WeeklyGoalProgress) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags already holds all ones here;
        // invalidateAll narrows it to 0x2 and requests a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.indoor.ui.warm.WarmUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.indoor.ui.warm.WarmUpViewModel ViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
