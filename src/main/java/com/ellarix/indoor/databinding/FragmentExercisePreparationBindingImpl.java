/*
 * Builds the concrete binding for fragment_exercise_preparation. A static map gives each view id a
 * slot, and mapBindings fills a 43-slot array from the view tree. The private constructor then
 * casts every slot to the type the parent constructor expects. The binding holds no variables and
 * observes nothing, so its dirty flags only move from 0x1 after invalidateAll to 0 in
 * executeBindings.
 */
package com.ellarix.indoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.view.CadenceSwitchModeView;
import com.ellarix.common.view.CustomizeProgramListView;
import com.ellarix.common.view.DeviceRunningView;
import com.ellarix.common.view.EditCustomizeProgramView;
import com.ellarix.common.view.ExercisePreparationConnectionFailedView;
import com.ellarix.common.view.ExercisePreparationConnectionView;
import com.ellarix.common.view.ExercisePreparationModeExceptionView;
import com.ellarix.common.view.ExercisePreparationMotionDataSelectionView;
import com.ellarix.common.view.ExercisePreparationSearchFailedView;
import com.ellarix.common.view.ExercisePreparationSearchView;
import com.ellarix.common.view.ProgramModeListView;
import com.ellarix.common.view.ProgramModeView;
import com.ellarix.common.view.SelectTraininngModeView;
import com.ellarix.common.view.WeeklyGoalProgress;
import com.ellarix.common.view.video.EmptyControlVideo;
import com.ellarix.indoor.R;

public class FragmentExercisePreparationBindingImpl extends FragmentExercisePreparationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root ConstraintLayout, read from slot 0 and kept private. The parent class has no public
     * field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. Each read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Ids take slots 1 to 42, and slot 0 is read as mboundView0. That is why mapBindings is
        // asked for 43 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.pageTitle, 2);
        sViewsWithIds.put(R.id.detailPlayer, 3);
        sViewsWithIds.put(R.id.cover, 4);
        sViewsWithIds.put(R.id.weeklyGoalProgress, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.connectEquipment, 7);
        sViewsWithIds.put(R.id.exercisePreparationBluetoothLl, 8);
        sViewsWithIds.put(R.id.defaultConnection, 9);
        sViewsWithIds.put(R.id.arrow, 10);
        sViewsWithIds.put(R.id.connectLl, 11);
        sViewsWithIds.put(R.id.deviceIv, 12);
        sViewsWithIds.put(R.id.deviceName, 13);
        sViewsWithIds.put(R.id.deviceTook, 14);
        sViewsWithIds.put(R.id.heartRateLl, 15);
        sViewsWithIds.put(R.id.heartRateIv, 16);
        sViewsWithIds.put(R.id.heartRateName, 17);
        sViewsWithIds.put(R.id.heartRateTook, 18);
        sViewsWithIds.put(R.id.setTargetLl, 19);
        sViewsWithIds.put(R.id.setTargetTv, 20);
        sViewsWithIds.put(R.id.setTrainingModeLl, 21);
        sViewsWithIds.put(R.id.setTrainingModeTv, 22);
        sViewsWithIds.put(R.id.startRightNowLl, 23);
        sViewsWithIds.put(R.id.startIv, 24);
        sViewsWithIds.put(R.id.connectEquipmentBg, 25);
        sViewsWithIds.put(R.id.connectEquipmentCl, 26);
        sViewsWithIds.put(R.id.title, 27);
        sViewsWithIds.put(R.id.connectEquipmentCancel, 28);
        sViewsWithIds.put(R.id.exercisePreparationSearchView, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.exercisePreparationSearchFailedView, 31);
        sViewsWithIds.put(R.id.exercisePreparationConnectionView, 32);
        sViewsWithIds.put(R.id.exercisePreparationConnectionFailedView, 33);
        sViewsWithIds.put(R.id.exercisePreparationMotionDataSelectionView, 34);
        sViewsWithIds.put(R.id.cadenceSwitchModeView, 35);
        sViewsWithIds.put(R.id.exercisePreparationModeExceptionView, 36);
        sViewsWithIds.put(R.id.selectTraininngModeView, 37);
        sViewsWithIds.put(R.id.programModeView, 38);
        sViewsWithIds.put(R.id.programModeListView, 39);
        sViewsWithIds.put(R.id.customizeProgramListView, 40);
        sViewsWithIds.put(R.id.editCustomizeProgramView, 41);
        sViewsWithIds.put(R.id.deviceRunningView, 42);
    }

    public FragmentExercisePreparationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id startIv is stored at bindings[24] and later cast to
        // ImageView for the startIv field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private FragmentExercisePreparationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in the layout, or a ClassCastException
        // is thrown here. The arguments follow the parent's alphabetical parameters, not slot
        // order: arrow is slot 10 yet goes first, and back is slot 1 yet goes second.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (ImageView) bindings[1], (CadenceSwitchModeView) bindings[35], (TextView) bindings[7], (View) bindings[25], (ImageView) bindings[28], (ConstraintLayout) bindings[26], (LinearLayout) bindings[11], (ShapeableImageView) bindings[4], (CustomizeProgramListView) bindings[40], (TextView) bindings[9], (TextView) bindings[6], (EmptyControlVideo) bindings[3], (ImageView) bindings[12], (TextView) bindings[13], (DeviceRunningView) bindings[42], (ImageView) bindings[14], (EditCustomizeProgramView) bindings[41], (LinearLayout) bindings[8], (ExercisePreparationConnectionFailedView) bindings[33], (ExercisePreparationConnectionView) bindings[32], (ExercisePreparationModeExceptionView) bindings[36], (ExercisePreparationMotionDataSelectionView) bindings[34], (ExercisePreparationSearchFailedView) bindings[31], (ExercisePreparationSearchView) bindings[29], (ImageView) bindings[16], (LinearLayout) bindings[15], (TextView) bindings[17], (ImageView) bindings[18], (TextView) bindings[2], (ProgramModeListView) bindings[39], (ProgramModeView) bindings[38], (RecyclerView) bindings[30], (SelectTraininngModeView) bindings[37], (LinearLayout) bindings[19], (TextView) bindings[20], (LinearLayout) bindings[21], (TextView) bindings[22], (ImageView) bindings[24], (LinearLayout) bindings[23], (TextView) bindings[27], (WeeklyGoalProgress) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root view's tag after lookup. setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used. Any nonzero value makes hasPendingBindings return
            // true.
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
        // Returns true for every variableId and stores nothing, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole binding step, and no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, which matches the local field count of 0, so this never requests a
        // rebind.
        return false;
    }

}
