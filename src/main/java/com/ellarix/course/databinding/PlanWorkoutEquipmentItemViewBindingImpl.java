/*
 * Binds one equipment item row to an AIRecommendedDicGrandChildrenBean by writing the bean's name
 * into the title text view. The constructor collects the inflated views into an array and passes
 * them to the abstract parent in the parent's field order. It then marks the layout dirty so the
 * first rebind runs. setViewModel, or setVariable with the viewModel id, stores a bean, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock,
 * and it updates the text only if one of the two known bits was set.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanWorkoutEquipmentItemViewBindingImpl extends PlanWorkoutEquipmentItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no bound expressions, so they take array slots 2 and 3. The
        // root and the title are filled into slots 0 and 1 from the layout's binding tags, which
        // the constructor clears afterwards.
        sViewsWithIds.put(R.id.iv_select, 2);
        sViewsWithIds.put(R.id.view_line, 3);
    }

    public PlanWorkoutEquipmentItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the total number of slots: two tagged views plus the two id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanWorkoutEquipmentItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange returns false.
        // The slots are reordered to the parent's parameters: the layout from slot 0, the image
        // from 2, the title from 1 and the line from 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.cl.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 still passes the 0x3 mask in executeBindings, so the title
                // is rewritten even when no bean has been set.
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
        // Any other id returns false and stores nothing. A value of another type would fail the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.bean.workoutplan.AIRecommendedDicGrandChildrenBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.bean.workoutplan.AIRecommendedDicGrandChildrenBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit, so invalidateAll followed by setViewModel
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The bits are copied and cleared together under the lock, so a bean set during
            // binding adds fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.ellarix.common.bean.workoutplan.AIRecommendedDicGrandChildrenBean viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the name stays null, and the title is set to null text.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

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
