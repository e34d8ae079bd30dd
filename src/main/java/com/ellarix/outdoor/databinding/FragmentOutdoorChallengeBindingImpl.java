/*
 * Concrete binding for the outdoor challenge layout that turns two Boolean LiveData values of the
 * view model into view visibility. setViewModel or a LiveData change sets a dirty bit and requests
 * a rebind. executeBindings then snapshots and clears the bits, re-reads each LiveData whose group
 * is dirty, re-registers its observer and applies VISIBLE or GONE to the paired views.
 * displayVisualItems switches between the equipment control view and the sports information view.
 * layoutStatus switches between two linear layouts, putAway and unfold. A null view model, a null
 * LiveData and a null value all count as false.
 */
package com.ellarix.outdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellarix.outdoor.BR;
import com.ellarix.outdoor.R;
import com.ellarix.outdoor.ui.outdoorchallenge.OutdoorChallengeViewMode;

public class FragmentOutdoorChallengeBindingImpl extends FragmentOutdoorChallengeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 7 to 18 are listed by id. Slots 1 to 6 are the views whose tags the constructor
    // clears, such as unfold at 1 and sportsInformationView at 4, and slot 0 is the root.
    sViewsWithIds.put(R.id.frame_map, 7);
    sViewsWithIds.put(R.id.view, 8);
    sViewsWithIds.put(R.id.outdoorHeartRateView, 9);
    sViewsWithIds.put(R.id.content, 10);
    sViewsWithIds.put(R.id.magicIndicator, 11);
    sViewsWithIds.put(R.id.controlLl, 12);
    sViewsWithIds.put(R.id.controlPause, 13);
    sViewsWithIds.put(R.id.controlProceed, 14);
    sViewsWithIds.put(R.id.controlStop, 15);
    sViewsWithIds.put(R.id.stop, 16);
    sViewsWithIds.put(R.id.proceed, 17);
    sViewsWithIds.put(R.id.pause, 18);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView6;

  /**
   * Bits: 0x1 means displayVisualItems changed, 0x2 means layoutStatus changed, 0x4 means the view
   * model was replaced, and 0x8 means invalidate all.
   */
  private long mDirtyFlags = -1L;
  public FragmentOutdoorChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots cover indexes 0 to 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentOutdoorChallengeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed fields: slot 0 for displayVisualItems and slot 1 for
    // layoutStatus, matching onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (com.ellarix.common.dialog.HorizontalEquipmentControlView) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[11]
        , (com.ellarix.common.view.HeartRateView) bindings[9]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[2]
        , (com.ellarix.common.view.SportsInformationUsedView) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[8]
        );
    // Tags on the bound views are cleared after mapping. setRootTag then links this binding to the
    // root, and invalidateAll schedules the first bind.
    this.equipmentControlView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.putAway.setTag(null);
    this.sportsInformationView.setTag(null);
    this.unfold.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both masks 0xd and 0xe, so the next executeBindings refreshes both
        // visibility groups.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is handled; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.ellarix.outdoor.ui.outdoorchallenge.OutdoorChallengeViewMode) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OutdoorChallengeViewMode ViewModel) {
    // Bit 0x4 is also in both masks, so a new view model makes the next pass re-read both LiveData
    // values and move the observers to the new instances.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration. Returning true lets the base
    // class schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelDisplayVisualItems((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelLayoutStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDisplayVisualItems(
      MutableLiveData<Boolean> ViewModelDisplayVisualItems, int fieldId) {
    // A LiveData change arrives with BR._all. Any other field id leaves the flags untouched and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLayoutStatus(
      MutableLiveData<Boolean> ViewModelLayoutStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives during binding sets
    // fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The view model is read once into a local, so both groups use the same instance during this
    // pass.
    com.ellarix.outdoor.ui.outdoorchallenge.OutdoorChallengeViewMode viewModel = mViewModel;
    int viewModelDisplayVisualItemsViewGONEViewVISIBLE = 0;
    int viewModelDisplayVisualItemsViewVISIBLEViewGONE = 0;
    int viewModelLayoutStatusViewVISIBLE = 0;
    int viewModelLayoutStatusViewGONE = 0;
    java.lang.Boolean viewModelDisplayVisualItemsGetValue = null;
    java.lang.Boolean viewModelLayoutStatusGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayVisualItems = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLayoutStatus = null;
    boolean viewModelLayoutStatusSafeUnbox = false;
    boolean viewModelDisplayVisualItemsSafeUnbox = false;

    // 0xf is the union of the four external bits; bits 0x10 and above are only set inside this
    // method.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                // With a null view model the LiveData stays null, so the views fall back to the
                // false case.
                if (viewModel != null) {
                    // read viewModel.displayVisualItems
                    viewModelDisplayVisualItems = viewModel.getDisplayVisualItems();
                }
                // Points the slot 0 observer at the current LiveData, replacing any earlier one.
                // With null, the previous observer is dropped.
                updateLiveDataRegistration(0, viewModelDisplayVisualItems);


                // A LiveData with no value yet yields null, which safeUnbox turns into false.
                if (viewModelDisplayVisualItems != null) {
                    // read viewModel.displayVisualItems.getValue()
                    viewModelDisplayVisualItemsGetValue = viewModelDisplayVisualItems.getValue();
                }
                // read safeUnbox(viewModel.displayVisualItems.getValue()), null counts as false
                viewModelDisplayVisualItemsSafeUnbox = ViewDataBinding.safeUnbox(viewModelDisplayVisualItemsGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelDisplayVisualItemsSafeUnbox) {
                        dirtyFlags |= 0x820L;
                }
                else {
                        dirtyFlags |= 0x410L;
                }
            }
                // read safeUnbox(viewModel.displayVisualItems.getValue()) ? View.VISIBLE : View.GONE
                viewModelDisplayVisualItemsViewVISIBLEViewGONE = ((viewModelDisplayVisualItemsSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.displayVisualItems.getValue()) ? View.GONE : View.VISIBLE
                viewModelDisplayVisualItemsViewGONEViewVISIBLE = ((viewModelDisplayVisualItemsSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutStatus
                    viewModelLayoutStatus = viewModel.getLayoutStatus();
                }
                // Same as slot 0, but for layoutStatus in slot 1.
                updateLiveDataRegistration(1, viewModelLayoutStatus);


                if (viewModelLayoutStatus != null) {
                    // read viewModel.layoutStatus.getValue()
                    viewModelLayoutStatusGetValue = viewModelLayoutStatus.getValue();
                }
                // read safeUnbox(viewModel.layoutStatus.getValue()), null counts as false
                viewModelLayoutStatusSafeUnbox = ViewDataBinding.safeUnbox(viewModelLayoutStatusGetValue);
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelLayoutStatusSafeUnbox) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
                // read safeUnbox(viewModel.layoutStatus.getValue()) ? View.GONE : View.VISIBLE
                viewModelLayoutStatusViewGONE = ((viewModelLayoutStatusSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.layoutStatus.getValue()) ? View.VISIBLE : View.GONE
                viewModelLayoutStatusViewVISIBLE = ((viewModelLayoutStatusSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }

    // Example: if displayVisualItems is true, equipmentControlView becomes GONE and
    // sportsInformationView becomes VISIBLE. False or null reverses them.
    if ((dirtyFlags & 0xdL) != 0) {

        this.equipmentControlView.setVisibility(viewModelDisplayVisualItemsViewGONEViewVISIBLE);
        this.sportsInformationView.setVisibility(viewModelDisplayVisualItemsViewVISIBLEViewGONE);
    }
    // Example: if layoutStatus is true, mboundView3 and putAway are shown and mboundView6 and
    // unfold are hidden. False or null does the reverse.
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView3.setVisibility(viewModelLayoutStatusViewVISIBLE);
        this.mboundView6.setVisibility(viewModelLayoutStatusViewGONE);
        this.putAway.setVisibility(viewModelLayoutStatusViewVISIBLE);
        this.unfold.setVisibility(viewModelLayoutStatusViewGONE);
    }
  }
}
