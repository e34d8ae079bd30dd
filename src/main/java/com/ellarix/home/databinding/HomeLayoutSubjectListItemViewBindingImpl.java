/*
 * Supplies the concrete binding for the subject list row, copying a SubjectBean's thumbnail,
 * introduction and name into the image view and two text views. setViewModel stores the bean,
 * raises bit 0x1 and schedules a pass; invalidateAll raises bit 0x2. executeBindings takes and
 * clears the flags under the lock, reads the three getters once if the bean is not null, and
 * writes all three views whenever either bit was set. tvDate, tvLessons and cl are only exposed as
 * fields, and no pass here writes to them.
 */
package com.ellarix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.BR;
import com.ellarix.home.R;

public class HomeLayoutSubjectListItemViewBindingImpl extends HomeLayoutSubjectListItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id, in slots 4 to 6. The expression-bearing iv, tvName and
        // tvIntro sit in slots 1 to 3 and are located without an id entry.
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.tv_lessons, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public HomeLayoutSubjectListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus six mapped views; it must grow if a view is added to
        // either lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeLayoutSubjectListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor rather than slot order; for example,
        // slot 6 becomes tvDate and slot 2 becomes tvName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the root and on the three views that carry expressions, once
        // they have been found.
        this.iv.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIntro.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass run with a null bean, so the image and both texts first
        // receive null.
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
        // Any id other than viewModel returns false, and the binding stays unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.home.SubjectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.home.SubjectBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be present together, for
            // example 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Queues one later pass, so repeated sets before the next frame lead to a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step; a set that arrives while the views
        // are being written raises 0x1 again and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThumb = null;
        java.lang.String viewModelIntroduction = null;
        com.ellarix.common.network.bean.home.SubjectBean viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // Mask 0x3 passes for 0x1, 0x2 or 0x3, so any change redraws all three views together
        // rather than only the field that changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean, all three locals stay null and each view is given null.
                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.introduction
                    viewModelIntroduction = viewModel.getIntroduction();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.iv, viewModelThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, viewModelIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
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
