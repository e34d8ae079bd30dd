/*
 * Binds the list-video fragment layout that has no equipment views. A static table gives nine view
 * ids a slot each in a ten-entry array, and mapBindings fills that array from the inflated tree.
 * The private constructor then passes each slot to the matching parent view field. The dirty-flag
 * methods run the rebind cycle, but the view model is only stored, and executeBindings clears the
 * flags without writing to any view.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class CourseFragmentListVideoNoEquipmentBindingImpl extends CourseFragmentListVideoNoEquipmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings only has to resolve plain ids.
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is reserved for the root, so
        // the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailPlayer, 1);
        sViewsWithIds.put(R.id.videoCastScreenView, 2);
        sViewsWithIds.put(R.id.videoPlaybackStatusView, 3);
        sViewsWithIds.put(R.id.listVideoThumbView, 4);
        sViewsWithIds.put(R.id.control, 5);
        sViewsWithIds.put(R.id.videoMoreSettingsView, 6);
        sViewsWithIds.put(R.id.videoLoadingBoxView, 7);
        sViewsWithIds.put(R.id.screencastSelectionView, 8);
        sViewsWithIds.put(R.id.videoBookMarkView, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CourseFragmentListVideoNoEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is the root slot plus the nine ids above. A smaller array would make the
        // higher-index casts below fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseFragmentListVideoNoEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable field is registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ellarix.common.view.video.listvideo.GSYExo2PlayerView) bindings[1]
            , (com.ellarix.common.view.ListVideoThumbView) bindings[4]
            , (com.ellarix.common.view.ScreencastSelectionNewView) bindings[8]
            , (com.ellarix.common.view.VideoBookMarkView) bindings[9]
            , (com.ellarix.common.view.VideoCastScreenView) bindings[2]
            , (com.ellarix.common.view.VideoLoadingBoxView) bindings[7]
            , (com.ellarix.common.view.VideoMoreSettingsView) bindings[6]
            , (com.ellarix.common.view.ListVideoPlaybackStatusView) bindings[3]
            );
        // The root is taken from slot 0, which mapBindings fills with the view it was given.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the marker tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // The binding is attached to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 "all" flag is set, replacing the all-ones starting value, and then
                // a single pass is scheduled.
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
        // Any other variable id returns false, which tells the caller this layout does not declare
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.course.ui.videonoequipment.ListVideoNoEquipmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.course.ui.videonoequipment.ListVideoNoEquipmentViewModel ViewModel) {
        // The model is stored without marking a flag or requesting a rebind, and no binding code
        // here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so a pass only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
