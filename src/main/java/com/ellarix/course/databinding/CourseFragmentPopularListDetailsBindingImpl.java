/*
 * Binds the popular-list details layout and keeps tvUserNameBar showing the name of the current
 * details bean. The slots for flAll (the root) and tvUserNameBar are found by tag, and the other
 * seven views by the id table. setDetailsModel stores the bean, sets dirty flag 0x1, announces the
 * property change and schedules a rebind. executeBindings then takes and clears the flags under
 * the lock and writes the name when either flag is set.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class CourseFragmentPopularListDetailsBindingImpl extends CourseFragmentPopularListDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table starts at 2 because mapBindings fills slot 0 (the root flAll) and slot 1
        // (tvUserNameBar) from layout tags, not from ids.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.cl_bar, 4);
        sViewsWithIds.put(R.id.view_bar, 5);
        sViewsWithIds.put(R.id.view_secondBar, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.rl_close, 8);
    }

    public CourseFragmentPopularListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 is the two tagged slots plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CourseFragmentPopularListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Both tagged views have their marker tags cleared once they are mapped.
        this.flAll.setTag(null);
        this.tvUserNameBar.setTag(null);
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
        if (BR.detailsModel == variableId) {
            setDetailsModel((com.ellarix.common.bean.popurlist.PopurListDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailsModel(@Nullable com.ellarix.common.bean.popurlist.PopurListDetailsBean DetailsModel) {
        // The bean is stored before the flag is set, so a pass triggered by this call reads the
        // new value.
        this.mDetailsModel = DetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of the detailsModel property, then asks for a rebind, which runs
        // executeBindings later rather than right away.
        notifyPropertyChanged(BR.detailsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset together under the lock, so a setter call made during the
        // pass sets a fresh flag and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local variable, so the null check and the getName call use
        // the same bean.
        com.ellarix.common.bean.popurlist.PopurListDetailsBean cDetailsModel = mDetailsModel;
        java.lang.String detailsModelName = null;

        // The mask 0x3 covers both flags. After setDetailsModel the flags are 0x1, and 0x1 & 0x3
        // is 1, so the name is read. After invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // If the bean is null, detailsModelName stays null, and that null is what gets
                // passed to setText.
                if (cDetailsModel != null) {
                    // read detailsModel.name
                    detailsModelName = cDetailsModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs under the same mask, so the text view is updated on every pass triggered
            // by either flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameBar, detailsModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
