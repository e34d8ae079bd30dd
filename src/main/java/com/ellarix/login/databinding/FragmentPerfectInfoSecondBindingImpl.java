/*
 * Binds a fragment layout's views and keeps the address text view in two-way sync with the
 * addressll LiveData of a PerfectInfoSecondViewModel. The constructor pulls every view out of the
 * inflated tree into a bindings array, then marks the first pass as pending. setViewModel and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock, re-registers the LiveData observer and
 * writes its value into the text. In the other direction, a text watcher attached on the first
 * full pass copies user edits back into the same LiveData.
 */
package com.ellarix.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.login.BR;
import com.ellarix.login.R;

public class FragmentPerfectInfoSecondBindingImpl extends FragmentPerfectInfoSecondBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1 (address)
     * are found by their binding tags rather than by id, so the mapped ids start at slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentControl, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_father_title, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.tv_Gender, 7);
        sViewsWithIds.put(R.id.genderll, 8);
        sViewsWithIds.put(R.id.tv_brithday, 9);
        sViewsWithIds.put(R.id.birthdayll, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.linearLayout_address, 12);
        sViewsWithIds.put(R.id.iv_address, 13);
        sViewsWithIds.put(R.id.next, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener addressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported by the watcher attached in executeBindings: it reads
        // the current text and stores it in viewModel.addressll; if the view model or its LiveData
        // is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.addressll.getValue()
            //         is viewModel.addressll.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address);
            // viewModel
            com.ellarix.login.ui.perfectinformationnew.PerfectInfoSecondViewModel viewModel = mViewModel;
            // viewModel.addressll
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressll = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressll = viewModel.getAddressll();

                if (viewModelAddressll != null) {
                    viewModelAddressll.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Field states.
    // The following flag bits are used to keep track of which elements of the data binding expressions have
    // been invalidated. The flag bit values are not important, just the fact that a bit in any one of these
    // variables is set. The local copy of these flags is used throughout the generated code.
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mapBindings walks the root's view tree and fills a 15-slot array, placing each view at the
     * index given by its tag or by sViewsWithIds.
     */
    public FragmentPerfectInfoSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPerfectInfoSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the addressll LiveData at local
        // id 0. The casts pick slots in the base constructor's parameter order, so changing ids or
        // that order breaks the mapping.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[10]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags these two views carried from the layout once they are stored in
        // fields.
        this.address.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first pass, which sets the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in, because a full pass needs only this bit:
                // executeBindings refreshes the text on any of the three bits, and 0x4 also
                // reattaches the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still outstanding; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; an object of another type makes the cast
        // throw ClassCastException, and any other id returns false with nothing stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.login.ui.perfectinformationnew.PerfectInfoSecondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.login.ui.perfectinformationnew.PerfectInfoSecondViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 causes a text refresh and observer re-registration but no new watcher.
            // Example: setting a model after the first pass leaves the flags at 0x2, so 0x2 & 0x7
            // is nonzero and setText runs, while the 0x4 test fails.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the addressll LiveData that executeBindings registers.
            case 0 :
                return onChangeViewModelAddressll((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressll(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressll, int fieldId) {
        // Only a whole-object change from the LiveData sets bit 0x1; returning true tells the base
        // class to schedule a rebind.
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
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressllGetValue = null;
        com.ellarix.login.ui.perfectinformationnew.PerfectInfoSecondViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressll = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addressll
                    viewModelAddressll = viewModel.getAddressll();
                }
                // Called even with null, so replacing or clearing the view model moves the
                // observer off the previous LiveData.
                updateLiveDataRegistration(0, viewModelAddressll);


                if (viewModelAddressll != null) {
                    // read viewModel.addressll.getValue()
                    viewModelAddressllGetValue = viewModelAddressll.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, from a missing model or an empty LiveData, is passed on to setText as
            // is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddressllGetValue);
        }
        // Only invalidateAll sets 0x4, so the watcher is attached once and not on every value
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.addressll
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
