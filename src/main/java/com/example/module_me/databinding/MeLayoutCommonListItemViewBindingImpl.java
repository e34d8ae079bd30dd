/*
 * Concrete binding for the common list item. It maps the layout's six views into an array, hands
 * five of them to the parent, and keeps the root ConstraintLayout itself. Work is driven by
 * mDirtyFlags: setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. Either then calls
 * requestRebind, which leads to executeBindings. That method takes and clears the flags under the
 * lock, then writes name, intensity and duration from the TestBean into three text views.
 * hasPendingBindings reports whether any flag is still set.
 */
package com.example.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.BR;
import com.example.module_me.R;

public class MeLayoutCommonListItemViewBindingImpl extends MeLayoutCommonListItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots here: iv_time in 4 and
        // tv_time_unit in 5. The bound views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_time, 4);
        sViewsWithIds.put(R.id.tv_time_unit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeLayoutCommonListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering the root plus five child views at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeLayoutCommonListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. Slots 1, 2 and 3 hold tvTime, tvCourseSubhead and
        // tvCourseName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping, leaving them free
        // for other uses.
        this.mboundView0.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvCourseSubhead.setTag(null);
        this.tvTime.setTag(null);
        // Ties the root view to this binding so that the binding can be found again from the view.
        setRootTag(root);
        // Forces a first pass so the views get written even if setViewModel is never called; in
        // that case they get null text and zero values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. Any pending 0x1 is replaced, but
                // executeBindings treats both bits alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true before the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, and any other id returns false. A value that is not a
        // TestBean throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.me.bean.TestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.me.bean.TestBean ViewModel) {
        // The field is written before the flag is set, so the pass that sees the flag reads this
        // bean or a newer one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the Bindable viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setViewModel arriving later
            // in this method sets the flags again and schedules another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        int viewModelIntensity = 0;
        com.ellarix.me.bean.TestBean viewModel = mViewModel;
        long viewModelDuration = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the defaults null, 0 and 0. These are still written below, so
                // setViewModel(null) clears the name and passes zeros to the other two adapters.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            // Intensity is passed as an int to setTextIntensity, and duration as a long to
            // setTextSec2Min. Each adapter decides the text it shows.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextIntensity(this.tvCourseSubhead, viewModelIntensity);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Min(this.tvTime, viewModelDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
