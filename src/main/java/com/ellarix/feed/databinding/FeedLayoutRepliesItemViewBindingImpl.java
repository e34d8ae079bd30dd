/*
 * Binds a ReviewSecond to a replies item. Only the avatar URL and the creation date reach the
 * views: the URL goes to the circular image and the long timestamp goes to the date text, each
 * through a binding adapter. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, then reads the model and calls
 * both adapters. The author, content, trainer icon and reply frame are found by id and exposed as
 * fields, but this class does not write to them.
 */
package com.ellarix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.feed.BR;
import com.ellarix.feed.R;

public class FeedLayoutRepliesItemViewBindingImpl extends FeedLayoutRepliesItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id, in slots 3 to 6. Only the root, avatar and date have binding
        // tags, and they fill slots 0 to 2.
        sViewsWithIds.put(R.id.iv_trainer_icon, 3);
        sViewsWithIds.put(R.id.tv_author, 4);
        sViewsWithIds.put(R.id.fl_reply_this, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }

    public FeedLayoutRepliesItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 avatar, 2 date, 3 trainer icon, 4 author, 5 reply frame, 6
        // content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedLayoutRepliesItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears tags only on the three tag-mapped views. The id-mapped views need no clearing.
        this.clComment.setTag(null);
        this.ivAuthor.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Schedules the first pass. That pass calls both adapters even if no ReviewSecond has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x2 alone passes the 0x3 mask, so a full refresh
                // still happens.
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
        // Any id other than BR.viewModel returns false and leaves the stored value unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.comment.ReviewSecond) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.comment.ReviewSecond ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views update only when the requested pass
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a ReviewSecond have no effect until it
        // is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock keeps a concurrent setViewModel
            // from having its bit wiped out by this pass.
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.comment.ReviewSecond viewModel = mViewModel;
        java.lang.String viewModelAvatar = null;
        long viewModelCreateDate = 0L;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the avatar stays null and createDate stays 0L. Both defaults
                // are still passed to the adapters below.
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.createDate
                    viewModelCreateDate = viewModel.getCreateDate();
                }
        }
        // Worked case: setViewModel after the first pass leaves the flags at 0x1, and 0x1 & 0x3 =
        // 1, so both adapters run with the new values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, viewModelAvatar);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2Review(this.tvDate, viewModelCreateDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
