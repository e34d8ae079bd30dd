/*
 * Binds a ChallengeListItemBean to the challenge list item. The name goes to tvChallengeName and
 * the thumbnail's origin URL goes to the iv image. The shadow layout, the time text and the icon
 * are only looked up and are never written. setViewModel sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the object lock and then updates the two bound
 * views.
 */
package com.ellarix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.BR;
import com.ellarix.home.R;

public class HomeLayoutChallengesRecyclerviewItemViewBindingImpl extends HomeLayoutChallengesRecyclerviewItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The shadow layout, time text and icon are matched by id and given slots 3 to 5; slots 0
        // to 2 hold the tagged root, image and name.
        sViewsWithIds.put(R.id.sl, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.ic, 5);
    }

    public HomeLayoutChallengesRecyclerviewItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 through 5, which matches the highest index registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeLayoutChallengesRecyclerviewItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order sent to the base class: 0 root, 5 icon, 1 image, 3 shadow, 2 name, 4 time;
        // each cast must match the view's real type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.ellarix.common.view.fontstextview.SFProTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views have their tags cleared; the views at slots 3 to 5 were found by
        // id and are left as they are.
        this.cl.setTag(null);
        this.iv.setTag(null);
        this.tvChallengeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all bit; because of the 0x3 mask, executeBindings refreshes both
                // bound views.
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
        // Any id other than viewModel returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.challenge.ChallengeListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.challenge.ChallengeListItemBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock that executeBindings takes, so the bit cannot fall between its
            // read and its clear.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the views are written, so a model set during the pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.challenge.ChallengeListItemBean viewModel = mViewModel;

        java.lang.String viewModelThumbOrigin = null;
        java.lang.String viewModelName = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;

        // Either the model bit (0x1) or the invalidate-all bit (0x2) starts the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the name and URL stay null, and both views receive null.
                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // This reads the thumbnail's origin URL, not the small one that the course item
                // uses.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.origin
                    viewModelThumbOrigin = viewModelThumb.getOrigin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is null when the model or its thumb is missing; null is passed straight to
            // setImageUrl.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.iv, viewModelThumbOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
