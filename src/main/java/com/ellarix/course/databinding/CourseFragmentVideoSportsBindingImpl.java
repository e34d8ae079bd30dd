/*
 * Concrete binding for the video sports layout: it maps the layout's view ids to slots in a
 * bindings array, casts each slot to the type the parent constructor expects, and tracks pending
 * work in a dirty-flag long. Construction collects 29 slots (the root plus 28 id'd views), tags
 * the root, then marks the binding dirty and requests a rebind. The only variable is viewModel,
 * and executeBindings only clears the flags.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class CourseFragmentVideoSportsBindingImpl extends CourseFragmentVideoSportsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its slot index in the bindings array. Slots run from 1 to 28 because slot
     * 0 holds the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailPlayer, 1);
        sViewsWithIds.put(R.id.videoCastScreenView, 2);
        sViewsWithIds.put(R.id.videoPlaybackStatusView, 3);
        sViewsWithIds.put(R.id.rankingFather, 4);
        sViewsWithIds.put(R.id.videoRankinglView, 5);
        sViewsWithIds.put(R.id.dataDisplaylView, 6);
        sViewsWithIds.put(R.id.cl_lineChartView, 7);
        sViewsWithIds.put(R.id.view_breathe, 8);
        sViewsWithIds.put(R.id.mBarcharts, 9);
        sViewsWithIds.put(R.id.tv_inline_title, 10);
        sViewsWithIds.put(R.id.tv_inline, 11);
        sViewsWithIds.put(R.id.tv_elevation, 12);
        sViewsWithIds.put(R.id.volumeControlParent, 13);
        sViewsWithIds.put(R.id.videoMoreSettingsView, 14);
        sViewsWithIds.put(R.id.control, 15);
        sViewsWithIds.put(R.id.equipmentControlView, 16);
        sViewsWithIds.put(R.id.videoLoadingBoxView, 17);
        sViewsWithIds.put(R.id.coolingDownView, 18);
        sViewsWithIds.put(R.id.screencastSelectionView, 19);
        sViewsWithIds.put(R.id.actionExplanationView, 20);
        sViewsWithIds.put(R.id.tv_video_play_seed, 21);
        sViewsWithIds.put(R.id.videoBookMarkView, 22);
        sViewsWithIds.put(R.id.fl_guide_1, 23);
        sViewsWithIds.put(R.id.rl_guide_1, 24);
        sViewsWithIds.put(R.id.iv_guide_1, 25);
        sViewsWithIds.put(R.id.fl_guide_2, 26);
        sViewsWithIds.put(R.id.rl_guide_2, 27);
        sViewsWithIds.put(R.id.ll_controls, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseFragmentVideoSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 must be one more than the highest slot in sViewsWithIds; an id given slot 29 without
        // raising this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CourseFragmentVideoSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds. For example, R.id.actionExplanationView maps
        // to 20, so bindings[20] becomes the first view argument. The 0 means no observable fields
        // are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.ActionExplanationView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.ellarix.common.view.CoolingDownView) bindings[18]
            , (com.ellarix.common.view.VideoDataDisplaylView) bindings[6]
            , (com.ellarix.common.view.video.GSYExoSubTitleVideoView) bindings[1]
            , (com.ellarix.common.dialog.HorizontalEquipmentControlView) bindings[16]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (com.ellarix.common.view.linechart.LineChart) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.ellarix.common.view.ScreencastSelectionNewView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (com.ellarix.common.view.VideoBookMarkView) bindings[22]
            , (com.ellarix.common.view.VideoCastScreenView) bindings[2]
            , (com.ellarix.common.view.VideoLoadingBoxView) bindings[17]
            , (com.ellarix.common.view.VideoMoreSettingsView) bindings[14]
            , (com.ellarix.common.view.VideoPlaybackStatusView) bindings[3]
            , (com.ellarix.common.view.VideoRankinglView) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried during view lookup; setRootTag then stores this binding
        // on the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the flag and rebind request happen only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true; this binding uses the
                // 0x2 bit for a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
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
        // Any other id returns false, telling the caller this layout declares no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.course.ui.videosports.VideoSportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.course.ui.videosports.VideoSportsViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does, after which hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
