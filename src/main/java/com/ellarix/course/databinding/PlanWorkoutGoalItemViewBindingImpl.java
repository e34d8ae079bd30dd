/*
 * Binds one goal item row to an AIRecommendedDicBean, showing the bean's name in the title text
 * view. The constructor maps the layout into a four-slot array, casts the slots into the parent's
 * fields and forces a first rebind. Setting the view model records the bean, raises dirty bit 0x1
 * and asks for a rebind. executeBindings takes the pending bits atomically, reads the name only
 * when bit 0x1 or 0x2 is set, and pushes it to the title.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanWorkoutGoalItemViewBindingImpl extends PlanWorkoutGoalItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The selection image and the divider are looked up by id into slots 2 and 3. Slot 0 (the
        // root) and slot 1 (the title) come from binding tags.
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.view_line, 3);
    }

    public PlanWorkoutGoalItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must cover the highest index used here, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanWorkoutGoalItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), so changes inside the bean do not trigger
        // rebinds; only setViewModel does.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.cl.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Without this call the title would stay empty until something else requested a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces all bits, including the all-ones starting
                // value, with the single full-refresh bit.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable id is handled; the false return for any other id lets the
        // caller know the variable belongs elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.bean.workoutplan.AIRecommendedDicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.bean.workoutplan.AIRecommendedDicBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested after the property change is announced, so listeners see the new
        // bean before the views are updated.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here means hasPendingBindings reports false once this pass has started,
            // unless another change arrives.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.ellarix.common.bean.workoutplan.AIRecommendedDicBean viewModel = mViewModel;

        // Mask 0x3 covers both known bits. For example, dirtyFlags 0x1 from setViewModel passes,
        // and so does 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name, from a null bean, leaves the title showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
