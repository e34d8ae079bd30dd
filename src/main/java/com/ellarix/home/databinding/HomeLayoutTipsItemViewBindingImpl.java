/*
 * Concrete binding for the tips item layout: it collects the four tagged views, tracks pending
 * work in a dirty-flag word, and writes a Blog's small thumbnail, title and publish date into the
 * views. setViewModel and invalidateAll set bits and request a rebind, and executeBindings later
 * takes and clears the bits under the lock. When either bit is set it reads the Blog and calls the
 * image, text and date adapters. A null Blog leaves the URL and title null and the date 0, and
 * those values are still passed to the adapters.
 */
package com.ellarix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.BR;

public class HomeLayoutTipsItemViewBindingImpl extends HomeLayoutTipsItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeLayoutTipsItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables are null, so mapBindings captures only views tagged by the layout, in
        // slots 0 to 3: the root, the image, the title and the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeLayoutTipsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.cl.setTag(null);
        this.iv.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Forces a first pass that binds every expression before any Blog has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x2, which executeBindings's 0x3
                // mask still matches, so a rebind runs even with a null Blog.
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
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.home.bean.Blog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.home.bean.Blog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the Blog as changed; OR keeps any invalidate bit that is still
            // pending.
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
            // Copies and resets the flags under the lock, so a change that arrives during binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumbSmall = null;
        java.lang.String viewModelTitle = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        com.ellarix.home.bean.Blog viewModel = mViewModel;
        long viewModelPubdate = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters run only for a non-null Blog; otherwise thumb and title stay null
                // and pubdate stays 0.
                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.pubdate
                    viewModelPubdate = viewModel.getPubdate();
                }


                // thumbSmall stays null when either the Blog or its thumb is null.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.small
                    thumbSmall = viewModelThumb.getSmall();
                }
        }
        // Both bits share one mask, so any change rebinds all three views together; for example
        // flags 0x1 give 0x1 & 0x3 = 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.iv, thumbSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelTitle);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2MonthDayYear(this.tvDate, viewModelPubdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
