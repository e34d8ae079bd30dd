/*
 * Binds the share screen's layout to a ShareViewModel so that at most one of five share preview
 * views is visible. The choice depends on the type of the ShareDataBean held in the view model's
 * LiveData. Setting the view model, or a change in that LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under a lock, re-registers
 * the LiveData observer, reads the current type and sets each preview's visibility. The
 * constructor calls invalidateAll so that the first pass runs even before any view model is set.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.bean.ShareDataBean;
import com.ellarix.common.enumtype.ShareType;

/**
 * Concrete binding for the share layout; it routes one variable, viewModel, and one observed
 * field, the shareDataBean LiveData, into the visibility of the five preview views.
 */
public class FragmentShareBindingImpl extends FragmentShareBinding {

    /**
     * There are no included layouts, so mapBindings receives null for that part.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to fixed slots 6 to 12 of the bindings
        // array. Slots 0 to 5 are not listed here; they are the root and the five previews, whose
        // binding tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.oops, 7);
        sViewsWithIds.put(R.id.facebook, 8);
        sViewsWithIds.put(R.id.twitter, 9);
        sViewsWithIds.put(R.id.im, 10);
        sViewsWithIds.put(R.id.more, 11);
        sViewsWithIds.put(R.id.postSunny, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root at 0, five previews at 1 to 5 and seven id-mapped views
        // at 6 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here the shareDataBean LiveData, tracked
        // as local field 0. Each cast expects its slot to hold the listed view type, so changing
        // the layout without updating these indexes makes a cast fail at construction.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.ellarix.common.ui.share.CourseDetailsShareView) bindings[5]
            , (com.ellarix.common.ui.share.CourseShareView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.ellarix.common.ui.share.ImageShareView) bindings[3]
            , (com.ellarix.common.ui.share.IndoorShareView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.ellarix.common.ui.share.OutdoorShareView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the binding tags on the tagged views; setRootTag then links the root view back to
        // this binding.
        this.courseDetailsShareView.setTag(null);
        this.courseShareView.setTag(null);
        this.imageShareView.setTag(null);
        this.indoorShareView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.outdoorShareView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the mask 7 that executeBindings tests, so a full recompute
                // follows even when no view model or value has changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setViewModel, onChangeViewModelShareDataBean and
            // executeBindings use when they change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.ui.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.ui.share.ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed, which forces executeBindings to read
            // shareDataBean again from the new object.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered through updateLiveDataRegistration(0,
                // ...) in executeBindings; any other id is not observed and reports no change.
                return onChangeViewModelShareDataBean((androidx.lifecycle.MutableLiveData<com.ellarix.common.bean.ShareDataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareDataBean(androidx.lifecycle.MutableLiveData<com.ellarix.common.bean.ShareDataBean> ViewModelShareDataBean, int fieldId) {
        // A LiveData change arrives as BR._all; returning true tells the base class the binding is
        // dirty, so it schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareDataBean viewModelShareDataBeanGetValue = null;
        int viewModelShareDataBeanTypeCourseViewVISIBLEViewGONE = 0;
        int viewModelShareDataBeanTypeIndoorViewVISIBLEViewGONE = 0;
        int viewModelShareDataBeanTypeOutdoorViewVISIBLEViewGONE = 0;
        int viewModelShareDataBeanTypePostViewVISIBLEViewGONE = 0;
        int viewModelShareDataBeanTypeCourseDetailsOrReservationViewVISIBLEViewGONE = 0;
        boolean viewModelShareDataBeanTypeCourseDetails = false;
        ShareType viewModelShareDataBeanGetValueType = null;
        com.ellarix.common.ui.share.ShareViewModel viewModel = mViewModel;

        // Mask 7 covers 0x1, 0x2 and 0x4, so a LiveData change, a new view model or invalidateAll
        // recomputes all five visibilities. The higher bits are set only in the local copy below
        // and are never stored in mDirtyFlags.
        if ((dirtyFlags & 7) != 0) {


                // read viewModel.shareDataBean
                MutableLiveData<ShareDataBean> viewModelShareDataBean = null;
                if (viewModel != null) {
                    // read viewModel.shareDataBean
                    viewModelShareDataBean = viewModel.getShareDataBean();
                }
                // Registers the observer for local field 0 on every full pass, so switching view
                // models moves the observation to the new LiveData; when viewModel is null, null
                // is passed and the registration is dropped.
                updateLiveDataRegistration(0, viewModelShareDataBean);


                // With no view model or no value yet, the type stays null; every comparison below
                // is then false and all five previews become GONE.
                if (viewModelShareDataBean != null) {
                    // read viewModel.shareDataBean.getValue()
                    viewModelShareDataBeanGetValue = viewModelShareDataBean.getValue();
                }


                if (viewModelShareDataBeanGetValue != null) {
                    // read viewModel.shareDataBean.getValue().type
                    viewModelShareDataBeanGetValueType = viewModelShareDataBeanGetValue.getType();
                }


                // Reference comparison works because ShareType values are enum constants; a type
                // that matches none of these checks also hides every preview.
                boolean viewModelShareDataBeanTypeCourse = (viewModelShareDataBeanGetValueType) == (ShareType.Course);
                boolean viewModelShareDataBeanTypeIndoor = (viewModelShareDataBeanGetValueType) == (ShareType.Indoor);
                boolean viewModelShareDataBeanTypeOutdoor = (viewModelShareDataBeanGetValueType) == (ShareType.Outdoor);
                viewModelShareDataBeanTypeCourseDetails = (viewModelShareDataBeanGetValueType) == (ShareType.CourseDetails);
                boolean viewModelShareDataBeanTypePost = (viewModelShareDataBeanGetValueType) == (ShareType.Post);
            // These blocks record which way each test went as bits 0x8 to 0x4000 in the local
            // dirtyFlags; of these, only 0x200 (type is not CourseDetails) is read later.
            if((dirtyFlags & 7) != 0) {
                if(viewModelShareDataBeanTypeCourse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 7) != 0) {
                if(viewModelShareDataBeanTypeIndoor) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 7) != 0) {
                if(viewModelShareDataBeanTypeOutdoor) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 7) != 0) {
                if(viewModelShareDataBeanTypeCourseDetails) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 7) != 0) {
                if(viewModelShareDataBeanTypePost) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // Example: type Indoor gives VISIBLE for indoorShareView and GONE for the course,
                // outdoor and post previews.
                viewModelShareDataBeanTypeCourseViewVISIBLEViewGONE = ((viewModelShareDataBeanTypeCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShareDataBeanTypeIndoorViewVISIBLEViewGONE = ((viewModelShareDataBeanTypeIndoor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShareDataBeanTypeOutdoorViewVISIBLEViewGONE = ((viewModelShareDataBeanTypeOutdoor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShareDataBeanTypePostViewVISIBLEViewGONE = ((viewModelShareDataBeanTypePost) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            // only read when the type is not CourseDetails
            boolean viewModelShareDataBeanTypeReservationCourseDetails = false;
            // ReservationCourseDetails is compared only when the type is not CourseDetails,
            // because in that case the OR below is already true.
            if ((dirtyFlags & 0x200L) != 0) {
                    viewModelShareDataBeanTypeReservationCourseDetails = (viewModelShareDataBeanGetValueType) == (ShareType.ReservationCourseDetails);
            }
        if ((dirtyFlags & 7) != 0) {

            // courseDetailsShareView serves both CourseDetails and ReservationCourseDetails. For
            // example, type ReservationCourseDetails sets 0x200, makes the second test true and
            // yields VISIBLE.
            boolean viewModelShareDataBeanTypeCourseDetailsOrReservation = ((viewModelShareDataBeanTypeCourseDetails) ? (true) : (viewModelShareDataBeanTypeReservationCourseDetails));
            if(viewModelShareDataBeanTypeCourseDetailsOrReservation) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }


                viewModelShareDataBeanTypeCourseDetailsOrReservationViewVISIBLEViewGONE = ((viewModelShareDataBeanTypeCourseDetailsOrReservation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibilities are written only in a pass where one of the three tracked bits was set.
        if ((dirtyFlags & 7) != 0) {

            this.courseDetailsShareView.setVisibility(viewModelShareDataBeanTypeCourseDetailsOrReservationViewVISIBLEViewGONE);
            this.courseShareView.setVisibility(viewModelShareDataBeanTypeCourseViewVISIBLEViewGONE);
            this.imageShareView.setVisibility(viewModelShareDataBeanTypePostViewVISIBLEViewGONE);
            this.indoorShareView.setVisibility(viewModelShareDataBeanTypeIndoorViewVISIBLEViewGONE);
            this.outdoorShareView.setVisibility(viewModelShareDataBeanTypeOutdoorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.shareDataBean
        0x2L: viewModel
        0x4L: null
        0x8L / 0x10L: type == ShareType.Outdoor false / true
        0x20L / 0x40L: type == ShareType.Course false / true
        0x80L / 0x100L: type == ShareType.CourseDetails or ShareType.ReservationCourseDetails false / true
        0x200L / 0x400L: type == ShareType.CourseDetails false / true
        0x800L / 0x1000L: type == ShareType.Post false / true
        0x2000L / 0x4000L: type == ShareType.Indoor false / true
    flag mapping end*/
}
