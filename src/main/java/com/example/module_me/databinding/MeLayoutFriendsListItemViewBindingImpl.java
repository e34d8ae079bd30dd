/*
 * Concrete binding for the friends list item. Its root is a SwipeItemLayout held privately in
 * mboundView0, and clView is an inner view in slot 5, not the root. mDirtyFlags tracks the
 * viewModel change (0x1) and full invalidation (0x2), and each write is followed by requestRebind.
 * executeBindings clears the flags under the lock, then sets only the avatar image and the author
 * text from the FollowBean. The operation views and the trainer icon are never written here.
 */
package com.example.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.BR;
import com.example.module_me.R;

public class MeLayoutFriendsListItemViewBindingImpl extends MeLayoutFriendsListItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views without binding expressions get fixed slots 3 to 6. Only the avatar (1) and
        // author text (2) are bound.
        sViewsWithIds.put(R.id.iv_operation, 3);
        sViewsWithIds.put(R.id.tv_operation, 4);
        sViewsWithIds.put(R.id.cl_view, 5);
        sViewsWithIds.put(R.id.iv_trainer_icon, 6);
    }
    // views
    @NonNull
    private final com.aitsuki.swipe.SwipeItemLayout mboundView0;

    public MeLayoutFriendsListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root at 0 plus six children at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeLayoutFriendsListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor arguments are taken out of slot order. For example, clView comes from 5 and
        // ivOperation from 3, which matches the slots assigned in the static block.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAuthor.setTag(null);
        // The SwipeItemLayout root has no public field, so it is kept here only to clear its tag.
        this.mboundView0 = (com.aitsuki.swipe.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        setRootTag(root);
        // Queues a first pass so the avatar and author text are written even if no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. Both bits fall inside the 0x3 mask, so either one causes
                // the same refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value makes this true before any pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.comment.FollowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.common.network.bean.comment.FollowBean ViewModel) {
        // The field is written first, so whichever pass consumes the flag reads this bean or a
        // newer one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change notification for the Bindable viewModel property to any registered
        // listeners.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock lets a concurrent setViewModel schedule a
            // fresh pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickname = null;
        java.lang.String viewModelAvatar = null;
        com.ellarix.common.network.bean.comment.FollowBean viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the bean is null, nickname and avatar stay null and are still applied, which
                // clears the author text and passes null to setImageAvatarUrl.
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, viewModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
