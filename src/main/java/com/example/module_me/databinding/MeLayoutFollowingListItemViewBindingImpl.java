/*
 * Concrete binding for the following list item. Its root is clView itself, taken from slot 0, so
 * no separate root field is kept. setViewModel and invalidateAll set bits 0x1 and 0x2 in
 * mDirtyFlags and call requestRebind. executeBindings then clears the flags under the lock and
 * pushes the FollowBean's avatar, nickname and follow type into ivAuthor, tvAuthor and
 * tvFollowBtn. The trainer icon has no binding, so it keeps whatever the layout gives it.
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

public class MeLayoutFollowingListItemViewBindingImpl extends MeLayoutFollowingListItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_trainer_icon lacks a binding expression, so it alone gets a fixed slot (4).
        // Slots 1 to 3 hold the bound child views.
        sViewsWithIds.put(R.id.iv_trainer_icon, 4);
    }

    public MeLayoutFollowingListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at 0 and four children at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeLayoutFollowingListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, which is also exposed as clView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find the bound views during mapping are cleared here.
        this.clView.setTag(null);
        this.ivAuthor.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvFollowBtn.setTag(null);
        setRootTag(root);
        // Schedules an initial pass that writes the views even with no bean: null avatar, null
        // nickname and follow type 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags. Since executeBindings tests 0x3, a full invalidation
                // and a viewModel change lead to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this is true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false without change. A non-FollowBean value fails
        // at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.comment.FollowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.common.network.bean.comment.FollowBean ViewModel) {
        // The bean is stored before the flag is raised, so a pass that sees the flag reads this
        // bean or a later one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed atomically, so a change during the view updates sets
            // them again and triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickname = null;
        java.lang.String viewModelAvatar = null;
        com.ellarix.common.network.bean.comment.FollowBean viewModel = mViewModel;
        int viewModelFollowType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the values stay null, null and 0, and they are still applied
                // below. This resets the avatar, the nickname and the follow button.
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.followType
                    viewModelFollowType = viewModel.getFollowType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, viewModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelNickname);
            // The int follow type goes to setTextFollowType, which chooses the button text. A null
            // bean therefore sends 0.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextFollowType(this.tvFollowBtn, viewModelFollowType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
