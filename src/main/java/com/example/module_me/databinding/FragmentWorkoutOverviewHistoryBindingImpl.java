/*
 * Concrete binding for the history layout. It finds its views through mapBindings, including the
 * binding of the layout_comment_top include, and observes only that included binding, as local
 * field 0. No view here has an expression: executeBindings clears the flags and forwards to the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into
 * includeTitle.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.BR;

public class FragmentWorkoutOverviewHistoryBindingImpl extends FragmentWorkoutOverviewHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. The include sits inside the view at slot 1 and its binding is
        // stored at slot 2, which is why bindings[2] is cast to LayoutCommentTopBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_comment_top"},
            new int[] {2},
            new int[] {com.ellarix.common.R.layout.layout_comment_top});
        // Slots 3 to 10 are found by id; slot 0 is the root LinearLayout and slot 1 the clTitle
        // container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.module_me.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.example.module_me.R.id.ll_challenges, 4);
        sViewsWithIds.put(com.example.module_me.R.id.tv_solo, 5);
        sViewsWithIds.put(com.example.module_me.R.id.tv_team, 6);
        sViewsWithIds.put(com.example.module_me.R.id.ll_second_select, 7);
        sViewsWithIds.put(com.example.module_me.R.id.recyclerView_second, 8);
        sViewsWithIds.put(com.example.module_me.R.id.recyclerView_third, 9);
        sViewsWithIds.put(com.example.module_me.R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkoutOverviewHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must match the IncludedLayouts size and the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWorkoutOverviewHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for includeTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.clTitle.setTag(null);
        // Makes this binding the container of includeTitle, so rebinds the child requests go
        // through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 2 (0x4), which has no entry in the flag mapping but keeps hasPendingBindings true
     * until executeBindings runs. It also invalidates the included binding, so its views refresh
     * in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any flag set or if the included binding reports pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.courseViewModel; any other id returns false, and an object of another type
     * fails the CourseDetails cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.courseViewModel == variableId) {
            setCourseViewModel((com.ellarix.common.network.bean.CourseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. executeBindings never reads mCourseViewModel, so this sets no flag
     * and schedules no rebind.
     */
    @Override
    public void setCourseViewModel(@Nullable com.ellarix.common.network.bean.CourseDetails CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
    }

    /**
     * Passes the same owner down, so LiveData observed inside the included layout follows this
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for a BR._all change of the included binding. executeBindings clears it
     * without testing it, since executeBindingsOn does the child's work.
     */
    private boolean onChangeIncludeTitle(com.ellarix.common.databinding.LayoutCommentTopBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Zeroes every flag under the lock without looking at them, then runs the included binding's
     * pending bindings, as no view of this layout has its own expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
    flag mapping end*/
}
