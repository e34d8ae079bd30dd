/*
 * Binds the workout overview header layout to a WorkoutOverviewViewModel whose ten LiveData
 * properties feed two images and eight text views. Setting the view model, or any change in an
 * observed LiveData, ORs a bit into mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later copies and clears those bits, re-reads only the properties whose bits are
 * set, re-registers their LiveData observers by local field id and pushes the values to the views
 * through binding adapters. Bits 10 and 11 appear in every property mask, so a new view model or
 * invalidateAll refreshes every view in one pass.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.BR;
import com.example.module_me.R;

/**
 * Concrete binding for the header layout; the view fields it touches, such as ivFCourses and
 * kcalValue, are inherited and filled by the super call in the private constructor.
 */
public class FragmentWorkoutOverviewHeadV2BindingImpl extends FragmentWorkoutOverviewHeadV2Binding  {

    /**
     * Null because this layout binds no included sub-layouts, and mapBindings accepts null for
     * that.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slots 11 to 25 are filled from this
     * table, while slots 0 to 10 are the root and the views whose binding tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 11);
        sViewsWithIds.put(R.id.favoriteWorkoutCourses, 12);
        sViewsWithIds.put(R.id.tv_favorite_courses, 13);
        sViewsWithIds.put(R.id.view_f_courses, 14);
        sViewsWithIds.put(R.id.favoriteEquipment, 15);
        sViewsWithIds.put(R.id.tv_favorite_equipment, 16);
        sViewsWithIds.put(R.id.view_f_equipment, 17);
        sViewsWithIds.put(R.id.totalTimeParent, 18);
        sViewsWithIds.put(R.id.totalTime, 19);
        sViewsWithIds.put(R.id.workoutParent, 20);
        sViewsWithIds.put(R.id.workout, 21);
        sViewsWithIds.put(R.id.kcalParent, 22);
        sViewsWithIds.put(R.id.kcal, 23);
        sViewsWithIds.put(R.id.milesParent, 24);
        sViewsWithIds.put(R.id.miles, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept only in this class; it shows favoriteCourseName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Kept only in this class; it shows favoriteEquipName.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root's view tree into a 26-slot array, indices 0 to 25, so the highest
     * slot in sViewsWithIds (25) must stay below that count.
     */
    public FragmentWorkoutOverviewHeadV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type stored at that slot, or a ClassCastException is thrown.
     * The local field count of 10 gives one observer slot to each LiveData property, ids 0 to 9,
     * as used by onFieldChange and executeBindings.
     */
    private FragmentWorkoutOverviewHeadV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[3]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that marked the expression views, now that each one is held in a
        // field.
        this.ivFCourses.setTag(null);
        this.ivFEquipment.setTag(null);
        this.kcalValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.milesValue.setTag(null);
        this.totalTimeValue.setTag(null);
        this.tvFCoursesCompleted.setTag(null);
        this.tvFEquipmentCompleted.setTag(null);
        this.workoutValue.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, which reads every property.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 11 (0x800), which also replaces the all-ones starting value of
     * mDirtyFlags. Every mask tested in executeBindings contains 0x800, so the next pass re-reads
     * and re-applies all ten properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, from a change until the executeBindings pass that
     * zeroes mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter. It returns false for any id other than
     * BR.viewModel, and an object of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 10 (0x400). That bit is part of every property mask, so the
     * next pass re-reads all ten LiveData from the new model and moves their observers to it. With
     * a null model every read yields null, and null is pushed to each view.
     */
    @Override
    public void setViewModel(@Nullable com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Lets listeners on this binding know its viewModel property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed object registered under localFieldId changes. Ids 0 to 9 match the
     * updateLiveDataRegistration calls in executeBindings and the flag mapping below. An unknown
     * id marks nothing and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFavoriteCoursePic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkout((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHisKcal((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelFavoriteCourseComp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFavoriteCourseName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMiles((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFavoriteEquipComp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFavoriteEquipPic((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFavoriteEquipName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for BR._all, the whole-object change a LiveData value update reports. A true
     * return lets ViewDataBinding schedule a rebind, and false for any other field id leaves the
     * flags as they are.
     */
    private boolean onChangeViewModelTotalTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 1 (0x2), which drives the ivFCourses image.
     */
    private boolean onChangeViewModelFavoriteCoursePic(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFavoriteCoursePic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives workoutValue.
     */
    private boolean onChangeViewModelWorkout(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives kcalValue; the LiveData here holds a Double, unlike the String
     * properties.
     */
    private boolean onChangeViewModelHisKcal(androidx.lifecycle.MutableLiveData<java.lang.Double> ViewModelHisKcal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives tvFCoursesCompleted.
     */
    private boolean onChangeViewModelFavoriteCourseComp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFavoriteCourseComp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the favorite course name view.
     */
    private boolean onChangeViewModelFavoriteCourseName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFavoriteCourseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives milesValue.
     */
    private boolean onChangeViewModelMiles(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives tvFEquipmentCompleted.
     */
    private boolean onChangeViewModelFavoriteEquipComp(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFavoriteEquipComp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives the ivFEquipment image.
     */
    private boolean onChangeViewModelFavoriteEquipPic(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFavoriteEquipPic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives the favorite equipment name view.
     */
    private boolean onChangeViewModelFavoriteEquipName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFavoriteEquipName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A change that arrives during the pass then
     * sets a fresh bit and schedules another pass, and is not lost. For example, if only
     * favoriteEquipPic changed, dirtyFlags is 0x100: only the 0xd00 tests match, so that one
     * LiveData is re-read and only ivFEquipment is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.ellarix.me.ui.workoutoverview.WorkoutOverviewViewModel viewModel = mViewModel;
        java.lang.String viewModelMilesGetValue = null;
        java.lang.String viewModelTotalTimeGetValue = null;
        java.lang.String viewModelWorkoutGetValue = null;
        java.lang.Double viewModelHisKcalGetValue = null;
        java.lang.String viewModelFavoriteEquipCompGetValue = null;
        java.lang.String viewModelFavoriteCoursePicGetValue = null;
        java.lang.String viewModelFavoriteCourseCompGetValue = null;
        java.lang.String viewModelFavoriteCourseNameGetValue = null;
        java.lang.String viewModelFavoriteEquipNameGetValue = null;
        java.lang.String viewModelFavoriteEquipPicGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFavoriteCoursePic = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWorkout = null;
        androidx.lifecycle.MutableLiveData<java.lang.Double> viewModelHisKcal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFavoriteCourseComp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFavoriteCourseName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMiles = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFavoriteEquipComp = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFavoriteEquipPic = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFavoriteEquipName = null;

        // 0xfff covers bits 0 to 11. With none set, nothing is read, and every update test below
        // also fails.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is bit 0 (totalTime) plus bit 10 (new model) and bit 11 (full invalidation).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.getTotalTime();
                    }
                    // Points observer slot 0 at the current LiveData, dropping any one from an
                    // earlier model; with a null model it passes null and the slot is only
                    // unregistered.
                    updateLiveDataRegistration(0, viewModelTotalTime);


                    // A null model or LiveData leaves the value null, and that null is still
                    // passed to the adapter below.
                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.getValue()
                        viewModelTotalTimeGetValue = viewModelTotalTime.getValue();
                    }
            }
            // 0xc02 is bit 1 (favoriteCoursePic) plus bits 10 and 11; each later block follows the
            // same scheme with its own bit and slot id.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteCoursePic
                        viewModelFavoriteCoursePic = viewModel.getFavoriteCoursePic();
                    }
                    updateLiveDataRegistration(1, viewModelFavoriteCoursePic);


                    if (viewModelFavoriteCoursePic != null) {
                        // read viewModel.favoriteCoursePic.getValue()
                        viewModelFavoriteCoursePicGetValue = viewModelFavoriteCoursePic.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workout
                        viewModelWorkout = viewModel.getWorkout();
                    }
                    updateLiveDataRegistration(2, viewModelWorkout);


                    if (viewModelWorkout != null) {
                        // read viewModel.workout.getValue()
                        viewModelWorkoutGetValue = viewModelWorkout.getValue();
                    }
            }
            // Reads hisKcal as a Double; a null value reaches formatKcalInternation unchanged.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hisKcal
                        viewModelHisKcal = viewModel.getHisKcal();
                    }
                    updateLiveDataRegistration(3, viewModelHisKcal);


                    if (viewModelHisKcal != null) {
                        // read viewModel.hisKcal.getValue()
                        viewModelHisKcalGetValue = viewModelHisKcal.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteCourseComp
                        viewModelFavoriteCourseComp = viewModel.getFavoriteCourseComp();
                    }
                    updateLiveDataRegistration(4, viewModelFavoriteCourseComp);


                    if (viewModelFavoriteCourseComp != null) {
                        // read viewModel.favoriteCourseComp.getValue()
                        viewModelFavoriteCourseCompGetValue = viewModelFavoriteCourseComp.getValue();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteCourseName
                        viewModelFavoriteCourseName = viewModel.getFavoriteCourseName();
                    }
                    updateLiveDataRegistration(5, viewModelFavoriteCourseName);


                    if (viewModelFavoriteCourseName != null) {
                        // read viewModel.favoriteCourseName.getValue()
                        viewModelFavoriteCourseNameGetValue = viewModelFavoriteCourseName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.miles
                        viewModelMiles = viewModel.getMiles();
                    }
                    updateLiveDataRegistration(6, viewModelMiles);


                    if (viewModelMiles != null) {
                        // read viewModel.miles.getValue()
                        viewModelMilesGetValue = viewModelMiles.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteEquipComp
                        viewModelFavoriteEquipComp = viewModel.getFavoriteEquipComp();
                    }
                    updateLiveDataRegistration(7, viewModelFavoriteEquipComp);


                    if (viewModelFavoriteEquipComp != null) {
                        // read viewModel.favoriteEquipComp.getValue()
                        viewModelFavoriteEquipCompGetValue = viewModelFavoriteEquipComp.getValue();
                    }
            }
            // 0xd00 is bit 8 (0x100) plus 0x400 and 0x800; bit 8 falls in the third hex digit, so
            // the digit reads d instead of c.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteEquipPic
                        viewModelFavoriteEquipPic = viewModel.getFavoriteEquipPic();
                    }
                    updateLiveDataRegistration(8, viewModelFavoriteEquipPic);


                    if (viewModelFavoriteEquipPic != null) {
                        // read viewModel.favoriteEquipPic.getValue()
                        viewModelFavoriteEquipPicGetValue = viewModelFavoriteEquipPic.getValue();
                    }
            }
            // 0xe00 is bit 9 (0x200) plus 0x400 and 0x800.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteEquipName
                        viewModelFavoriteEquipName = viewModel.getFavoriteEquipName();
                    }
                    updateLiveDataRegistration(9, viewModelFavoriteEquipName);


                    if (viewModelFavoriteEquipName != null) {
                        // read viewModel.favoriteEquipName.getValue()
                        viewModelFavoriteEquipNameGetValue = viewModelFavoriteEquipName.getValue();
                    }
            }
        }

        // Each view update uses the same mask as the read block that produced its value, so a view
        // is written only when its value was re-read in this pass.
        if ((dirtyFlags & 0xc02L) != 0) {
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrlDefaultNotifaction(this.ivFCourses, viewModelFavoriteCoursePicGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrlDefaultNotifaction(this.ivFEquipment, viewModelFavoriteEquipPicGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The raw Double goes to the kcal adapter, which does the formatting itself.
            com.ellarix.common.binding.TextBindingAdapterKt.formatKcalInternation(this.kcalValue, viewModelHisKcalGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The name views and the two completion views take their strings as they are, through
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFavoriteCourseNameGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFavoriteEquipNameGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Miles, total time and workout values are strings that all go through the same
            // setStringCountInternation adapter.
            com.ellarix.common.binding.TextBindingAdapterKt.setStringCountInternation(this.milesValue, viewModelMilesGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            com.ellarix.common.binding.TextBindingAdapterKt.setStringCountInternation(this.totalTimeValue, viewModelTotalTimeGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFCoursesCompleted, viewModelFavoriteCourseCompGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFEquipmentCompleted, viewModelFavoriteEquipCompGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.ellarix.common.binding.TextBindingAdapterKt.setStringCountInternation(this.workoutValue, viewModelWorkoutGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalTime
        flag 1 (0x2L): viewModel.favoriteCoursePic
        flag 2 (0x4L): viewModel.workout
        flag 3 (0x8L): viewModel.hisKcal
        flag 4 (0x10L): viewModel.favoriteCourseComp
        flag 5 (0x20L): viewModel.favoriteCourseName
        flag 6 (0x40L): viewModel.miles
        flag 7 (0x80L): viewModel.favoriteEquipComp
        flag 8 (0x100L): viewModel.favoriteEquipPic
        flag 9 (0x200L): viewModel.favoriteEquipName
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
