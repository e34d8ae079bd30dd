/*
 * Concrete binding for fragment_workout_overview_v3 that pushes three LiveData values from
 * WorkoutOverviewViewModel into text views. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits, re-reads only the
 * LiveData whose masks they touch, registers an observer on each, and passes the values to binding
 * adapters. When an observed LiveData changes, onFieldChange routes its slot to a handler that
 * sets that value's bit, so the next pass refreshes just one view. All flag reads and writes go
 * through synchronized(this).
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.BR;
import com.example.module_me.R;

public class FragmentWorkoutOverviewV3BindingImpl extends FragmentWorkoutOverviewV3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views that need a field reference get a slot here. Slots 1 to 3, the three number
        // TextViews, are located by their layout tags instead, which the constructor then clears.
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.tv_total_data, 7);
        sViewsWithIds.put(R.id.tv_workout_history, 8);
        sViewsWithIds.put(R.id.banner_layout, 9);
        sViewsWithIds.put(R.id.bannerOne, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.completed_layout, 12);
        sViewsWithIds.put(R.id.tv_completed_title, 13);
        sViewsWithIds.put(R.id.kcl_layout, 14);
        sViewsWithIds.put(R.id.tv_kcl_title, 15);
        sViewsWithIds.put(R.id.time_layout, 16);
        sViewsWithIds.put(R.id.tv_time_title, 17);
        sViewsWithIds.put(R.id.rv_center, 18);
        sViewsWithIds.put(R.id.tv_bottom_name, 19);
        sViewsWithIds.put(R.id.sl, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }

    public FragmentWorkoutOverviewV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 is the root, 1 to 3 are the tagged number views, and 4 to 21 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutOverviewV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slots 0, 1 and 2 observe totalTime, workout and hisKcal, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zhpan.indicator.IndicatorView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.lihang.ShadowLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.parent.setTag(null);
        // The three number views carried tags for mapping; clearing them leaves getTag free for
        // the app to use.
        this.tvCompletedNumber.setTag(null);
        this.tvKclNumber.setTag(null);
        this.tvTimeNumber.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. Nothing is lost,
                // because 0x10 is in every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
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
        // A matching id is cast to WorkoutOverviewViewModel, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel ViewModel) {
        // The model is stored before the flag is set. Bit 0x8 appears in all three masks, so the
        // next pass re-reads every LiveData from the new model and moves each observer off the old
        // model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkout((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHisKcal((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalTime, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes the caller schedule a rebind;
        // returning false ignores the event.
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
    private boolean onChangeViewModelHisKcal(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelHisKcal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under one lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalTimeGetValue = null;
        java.lang.String viewModelWorkoutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkout = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelHisKcal = null;
        com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel viewModel = mViewModel;
        java.lang.Double viewModelHisKcalGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalTime = null;

        // 0x1f matches any of the five flag bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x08 | 0x01, so totalTime is re-read on full invalidation, on a new
            // model, or on its own change. For example, a hisKcal change leaves only 0x04 set, and
            // 0x04 & 0x19 = 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.getTotalTime();
                    }
                    // Registers slot 0 on the current LiveData, replacing the observer on any
                    // earlier one. A null model passes null here, which only drops the observer.
                    updateLiveDataRegistration(0, viewModelTotalTime);


                    // With no model or no LiveData, the value stays null, and null is what reaches
                    // the adapter.
                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.getValue()
                        viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
                    }
            }
            // 0x1a = 0x10 | 0x08 | 0x02 selects the workout value.
            if ((dirtyFlags & 0x1aL) != 0) {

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
            // 0x1c = 0x10 | 0x08 | 0x04 selects hisKcal. For example, 0x04 & 0x1c = 0x04, so a
            // lone hisKcal change runs only this block and the tvKclNumber write.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hisKcal
                        viewModelHisKcal = viewModel.getHisKcal();
                    }
                    updateLiveDataRegistration(2, viewModelHisKcal);


                    if (viewModelHisKcal != null) {
                        // read viewModel.hisKcal.getValue()
                        viewModelHisKcalGetValue = viewModelHisKcal.getValue();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is set only when its value was
        // fetched in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The workout string goes to tvCompletedNumber through setStringCountInternation.
            com.ellarix.common.binding.TextBindingAdapterKt.setStringCountInternation(this.tvCompletedNumber, viewModelWorkoutGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The hisKcal Double, which may be null, is passed to formatKcalInternation for
            // tvKclNumber.
            com.ellarix.common.binding.TextBindingAdapterKt.formatKcalInternation(this.tvKclNumber, viewModelHisKcalGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The totalTime string goes to tvTimeNumber through the same adapter used for the
            // workout count.
            com.ellarix.common.binding.TextBindingAdapterKt.setStringCountInternation(this.tvTimeNumber, viewModelTotalTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalTime
        flag 1 (0x2L): viewModel.workout
        flag 2 (0x4L): viewModel.hisKcal
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
