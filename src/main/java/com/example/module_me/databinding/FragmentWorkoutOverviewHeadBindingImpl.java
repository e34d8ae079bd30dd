/*
 * Keeps four text views of the workout overview header in step with a view model that exposes
 * total time, workout, kcal and miles as string LiveData. A 64-bit dirty mask records what
 * changed. setViewModel and invalidateAll mark every text as stale, and each LiveData change marks
 * only its own bit through onFieldChange. requestRebind then leads to executeBindings. That method
 * takes and clears the mask under the lock, re-reads and re-observes only the LiveData whose bits
 * are set, and pushes each value through setStringCountInternation into its TextView.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.BR;
import com.example.module_me.R;

public class FragmentWorkoutOverviewHeadBindingImpl extends FragmentWorkoutOverviewHeadBinding  {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array (slots 5 to 12). Slot 0 is the
        // root and slots 1 to 4 are the four value texts, which have binding expressions and so
        // get no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalTimeParent, 5);
        sViewsWithIds.put(R.id.totalTime, 6);
        sViewsWithIds.put(R.id.milesParent, 7);
        sViewsWithIds.put(R.id.miles, 8);
        sViewsWithIds.put(R.id.kcalParent, 9);
        sViewsWithIds.put(R.id.kcal, 10);
        sViewsWithIds.put(R.id.workoutParent, 11);
        sViewsWithIds.put(R.id.workout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkoutOverviewHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indexes 0 through 12: the root, the four bound texts and the eight
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutOverviewHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields. It matches the onFieldChange cases 0 to 3
        // and the indexes passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views' tags are cleared once mapping has read them, so the tags no longer hold
        // binding markers.
        this.kcalValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.milesValue.setTag(null);
        this.totalTimeValue.setTag(null);
        this.workoutValue.setTag(null);
        setRootTag(root);
        // Schedules the first bind. The view model is still null then, so all four texts receive
        // null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 falls inside every per-field mask (0x31,
                // 0x32, 0x34, 0x38), so the next executeBindings refreshes all four texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change not yet bound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in all four masks, so a new view model, or null, re-reads and
            // re-registers every LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so cases 0 to 3 are total
        // time, workout, kcal and miles. Each handler sets that field's bit only when fieldId is
        // BR._all, which means the whole value changed, and returns true so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkout((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelKcal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMiles((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkout(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKcal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKcal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiles(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock. A change that arrives while the views
            // are being set therefore sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalTimeGetValue = null;
        com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkout = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalTime = null;
        java.lang.String viewModelWorkoutGetValue = null;
        java.lang.String viewModelKcalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKcal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMiles = null;
        java.lang.String viewModelMilesGetValue = null;

        // 0x3f is the union of all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the total-time bit 0x1 plus the view model bit 0x10 plus the invalidate bit
            // 0x20. For example, a kcal change gives dirtyFlags 0x4, and 0x4 & 0x31 is 0, so this
            // block is skipped while the 0x34 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.getTotalTime();
                    }
                    // Points observer slot 0 at the current totalTime LiveData. When there is no
                    // view model it is given null, and the value then stays null.
                    updateLiveDataRegistration(0, viewModelTotalTime);


                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.getValue()
                        viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workout
                        viewModelWorkout = viewModel.getWorkout();
                    }
                    updateLiveDataRegistration(1, viewModelWorkout);


                    if (viewModelWorkout != null) {
                        // read viewModel.workout.getValue()
                        viewModelWorkoutGetValue = viewModelWorkout.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.kcal
                        viewModelKcal = viewModel.getKcal();
                    }
                    updateLiveDataRegistration(2, viewModelKcal);


                    if (viewModelKcal != null) {
                        // read viewModel.kcal.getValue()
                        viewModelKcalGetValue = viewModelKcal.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.miles
                        viewModelMiles = viewModel.getMiles();
                    }
                    updateLiveDataRegistration(3, viewModelMiles);


                    if (viewModelMiles != null) {
                        // read viewModel.miles.getValue()
                        viewModelMilesGetValue = viewModelMiles.getValue();
                    }
            }
        }
        // The text setters run after all reads and use the same masks, so each TextView is touched
        // only when its own, the view model's or the invalidate bit was set. A null value reaches
        // the adapter when the view model or its LiveData is null.
        if ((dirtyFlags & 0x34L) != 0) {

            com.ellarix.common.binding.TextBindingAdapterKt.setStringCountInternation(this.kcalValue, viewModelKcalGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.ellarix.common.binding.TextBindingAdapterKt.setStringCountInternation(this.milesValue, viewModelMilesGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.ellarix.common.binding.TextBindingAdapterKt.setStringCountInternation(this.totalTimeValue, viewModelTotalTimeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.ellarix.common.binding.TextBindingAdapterKt.setStringCountInternation(this.workoutValue, viewModelWorkoutGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalTime
        flag 1 (0x2L): viewModel.workout
        flag 2 (0x4L): viewModel.kcal
        flag 3 (0x8L): viewModel.miles
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
