/*
 * Binds one blog list row by turning a Blog held in mViewModel into the thumbnail URL, title text
 * and publish-time text of the row's image view and two text views. Setting the model or calling
 * invalidateAll marks a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the model once, and pushes the values to the views
 * through binding adapters. The constructor ends with invalidateAll, so the first pass writes
 * every view even if no model has been set.
 */
package com.ellarix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.home.BR;

public class HomeLayoutBlogListItemViewBindingImpl extends HomeLayoutBlogListItemViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public HomeLayoutBlogListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array by each view's binding
        // index. The size 4 must cover indices 0 to 3 used below; with no id map, every view is
        // found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeLayoutBlogListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags held the binding markers that mapBindings read; clearing them frees each view's
        // tag once the view is held in a field.
        this.cl.setTag(null);
        this.iv.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the all-ones start value. The 0x2 bit alone
            // passes the 0x3 test in executeBindings, so all three views are rewritten even with a
            // null model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change or an invalidate, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. A
        // non-null value that is not a Blog throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.home.bean.Blog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.home.bean.Blog ViewModel) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction mDirtyFlags is 0x2. Setting a model ORs in 0x1,
            // giving 0x3, and the next executeBindings clears both bits together.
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
        // Copying and zeroing the flags under one lock means a change made while views are being
        // written sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.home.bean.Blog viewModel = mViewModel;
        java.lang.String viewModelGetTitle = null;
        java.lang.String viewModelThumbListPic = null;
        long viewModelPubdate = 0;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep null and 0, so the image and title adapters
                // receive null and the date adapter receives 0.
                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.pubdate
                    viewModelPubdate = viewModel.getPubdate();
                }


                // The thumb is checked on its own because a non-null Blog can still return no
                // thumb; in that case the picture URL stays null.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.listPic
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }
        }
        // Both bits share the mask 0x3, so any change rewrites all three views at once.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.iv, viewModelThumbListPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelGetTitle);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2PostCard(this.tvDate, viewModelPubdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
