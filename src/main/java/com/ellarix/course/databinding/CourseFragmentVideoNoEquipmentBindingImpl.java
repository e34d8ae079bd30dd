/*
 * Concrete binding for the no-equipment video layout. It locates the root and nine id-tagged
 * views, hands the nine to the base class and stores whatever model setViewModel receives. No view
 * receives a value from the model: executeBindings only clears the dirty flags, and setViewModel
 * neither sets a flag nor requests a rebind. There are no includes and no observed fields, so
 * onFieldChange always reports no change.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class CourseFragmentVideoNoEquipmentBindingImpl extends CourseFragmentVideoNoEquipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root ConstraintLayout and slots 1 to 9 are
        // filled from the id table, giving the 10 slots mapBindings allocates.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailPlayer, 1);
        sViewsWithIds.put(R.id.videoCastScreenView, 2);
        sViewsWithIds.put(R.id.videoPlaybackStatusView, 3);
        sViewsWithIds.put(R.id.control, 4);
        sViewsWithIds.put(R.id.videoMoreSettingsView, 5);
        sViewsWithIds.put(R.id.videoLoadingBoxView, 6);
        sViewsWithIds.put(R.id.screencastSelectionView, 7);
        sViewsWithIds.put(R.id.videoBookMarkView, 8);
        sViewsWithIds.put(R.id.iv_thumb, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseFragmentVideoNoEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseFragmentVideoNoEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ellarix.common.view.video.GSYExoSubTitleVideoView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.ellarix.common.view.ScreencastSelectionNewView) bindings[7]
            , (com.ellarix.common.view.VideoBookMarkView) bindings[8]
            , (com.ellarix.common.view.VideoCastScreenView) bindings[2]
            , (com.ellarix.common.view.VideoLoadingBoxView) bindings[6]
            , (com.ellarix.common.view.VideoMoreSettingsView) bindings[5]
            , (com.ellarix.common.view.VideoPlaybackStatusView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, then schedules one pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Any id other than viewModel returns false, so the caller knows the variable does not
        // belong here.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.course.ui.videonoequipment.VideoNoEquipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.course.ui.videonoequipment.VideoNoEquipmentViewModel ViewModel) {
        // The model is only stored for getViewModel; no flag changes and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and it is done under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
