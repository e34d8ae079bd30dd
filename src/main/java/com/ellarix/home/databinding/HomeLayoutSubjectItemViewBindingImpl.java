/*
 * Supplies the concrete binding for the subject tile, copying a SubjectBean's thumbnail and name
 * into the image view and the course-name text. setViewModel records the bean, raises dirty bit
 * 0x1 and schedules a rebind. invalidateAll raises bit 0x2 to force a full pass. executeBindings
 * takes and clears the bits under the lock, reads the bean's getters once, and writes both views
 * whenever either bit was set. mDirtyFlags is the only state shared between these methods, and
 * each access to it is guarded by synchronized(this).
 */
package com.ellarix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.BR;
import com.ellarix.home.R;

public class HomeLayoutSubjectItemViewBindingImpl extends HomeLayoutSubjectItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views are found by id, in slots 3 to 5; slot 1 (iv) and slot 2 (tvCourseName)
        // carry expressions and are found during mapBindings without an id entry.
        sViewsWithIds.put(R.id.sl, 3);
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.tv_lessons, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeLayoutSubjectItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeLayoutSubjectItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the expression-bearing views and the root once they have been
        // located, then tags the root with this binding.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourseName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs even before any bean is assigned, and writes null
        // into both views.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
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
            // OR-ing keeps any bit that is already pending, so a set made during an invalidation
            // still triggers a full pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding's viewModel property hear of the change before the views are
        // refreshed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a later pass instead of binding at once, so several calls in a row collapse
        // into one executeBindings run.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in a single locked step, so a setViewModel that arrives
        // during this pass raises its bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThumb = null;
        com.ellarix.common.network.bean.home.SubjectBean viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // Mask 0x3 covers both bits. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the views are rewritten; after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves thumb and name null, so the adapters receive null rather than
                // the views keeping their old content.
                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.iv, viewModelThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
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
