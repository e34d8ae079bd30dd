/*
 * Binds the sports list-video layout. A static table maps eighteen view ids to array indices 1 to
 * 18, and mapBindings fills a nineteen-entry array from the view tree. The private constructor
 * casts each slot and passes it to the parent in the parent's alphabetical field order, not in
 * index order. Setting the view model only stores it, and executeBindings clears the dirty flags
 * without touching any view.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class CourseFragmentListVideoSportsBindingImpl extends CourseFragmentListVideoSportsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every slot comes from an id in this table or from the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indices follow this table's order, not the parent's field order. For example,
        // detailPlayer is index 1 but the sixth view argument.
        sViewsWithIds.put(R.id.detailPlayer, 1);
        sViewsWithIds.put(R.id.videoCastScreenView, 2);
        sViewsWithIds.put(R.id.videoPlaybackStatusView, 3);
        sViewsWithIds.put(R.id.rankingFather, 4);
        sViewsWithIds.put(R.id.videoRankinglView, 5);
        sViewsWithIds.put(R.id.dataDisplaylViewLl, 6);
        sViewsWithIds.put(R.id.dataDisplaylView, 7);
        sViewsWithIds.put(R.id.listVideoThumbView, 8);
        sViewsWithIds.put(R.id.volumeControlParent, 9);
        sViewsWithIds.put(R.id.videoMoreSettingsView, 10);
        sViewsWithIds.put(R.id.control, 11);
        sViewsWithIds.put(R.id.equipmentControlView, 12);
        sViewsWithIds.put(R.id.videoLoadingBoxView, 13);
        sViewsWithIds.put(R.id.coolingDownView, 14);
        sViewsWithIds.put(R.id.screencastSelectionView, 15);
        sViewsWithIds.put(R.id.actionExplanationView, 16);
        sViewsWithIds.put(R.id.tv_video_play_seed, 17);
        sViewsWithIds.put(R.id.videoBookMarkView, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CourseFragmentListVideoSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 19 is the root slot plus eighteen ids. Every index from 1 to 18 is cast
        // below, so shrinking the array would break the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CourseFragmentListVideoSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the parent constructor's parameter list. Index 11 (control),
        // 4 (rankingFather) and 9 (volumeControlParent) are all ConstraintLayouts, so a mix-up
        // there would still compile.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.ActionExplanationView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.ellarix.common.view.CoolingDownView) bindings[14]
            , (com.ellarix.common.view.VideoDataDisplaylViewNew) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ellarix.common.view.video.listvideo.GSYExo2PlayerView) bindings[1]
            , (com.ellarix.common.dialog.HorizontalEquipmentControlView) bindings[12]
            , (com.ellarix.common.view.ListVideoThumbView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ellarix.common.view.ScreencastSelectionNewView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.ellarix.common.view.VideoBookMarkView) bindings[18]
            , (com.ellarix.common.view.VideoCastScreenView) bindings[2]
            , (com.ellarix.common.view.VideoLoadingBoxView) bindings[13]
            , (com.ellarix.common.view.VideoMoreSettingsView) bindings[10]
            , (com.ellarix.common.view.ListVideoPlaybackStatusView) bindings[3]
            , (com.ellarix.common.view.VideoRankinglView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Slot 0 holds the root view. Its marker tag is cleared next, and setRootTag attaches this
        // binding to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This queues the first pass, which finds nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The starting value of all ones is replaced by the single 0x2 "all" flag before
                // the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The answer stays true until executeBindings runs and resets the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A value of the wrong type fails at this cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.course.ui.videosports.ListVideoVideoSportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.course.ui.videosports.ListVideoVideoSportsViewModel ViewModel) {
        // The model is only stored: no flag is set, no property change is sent, and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is never an observable change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags.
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
