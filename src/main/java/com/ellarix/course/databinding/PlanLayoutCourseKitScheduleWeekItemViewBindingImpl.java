/*
 * Binds a week row made of a root LinearLayout, a week TextView and a nested RecyclerView, and
 * holds a TrainingProgramSchedule view model. The constructor finds the views through mapBindings,
 * clears the root's binding tag and calls invalidateAll, which sets the dirty flags and requests a
 * rebind. When the rebind runs, executeBindings only resets the flags, so no view content is
 * written from the view model here.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.network.bean.TrainingProgramSchedule;
import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCourseKitScheduleWeekItemViewBindingImpl extends PlanLayoutCourseKitScheduleWeekItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 and 2 of the bindings array and the tagged root fills slot 0, which is
        // why mapBindings is called with a size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_week, 1);
        sViewsWithIds.put(R.id.rv_week, 2);
    }

    public PlanLayoutCourseKitScheduleWeekItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCourseKitScheduleWeekItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the root's tag after lookup lets setRootTag then attach this binding to the
        // root view.
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id is accepted; any other id returns false, and a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TrainingProgramSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrainingProgramSchedule ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings report false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
