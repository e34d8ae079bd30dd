/*
 * Supplies the concrete binding for the comment item: it maps the inflated views into fields and
 * copies content, avatar and creation date from a ReviewFirst into three views. Its state sits in
 * mDirtyFlags, where bit 0x1 marks a new view model and bit 0x2 a full invalidation. setViewModel
 * and invalidateAll set bits and request a rebind; executeBindings later reads and clears them
 * under the same lock. Views listed in sViewsWithIds are found by id, and the other slots, 0 to 3,
 * are the bound views whose tags the constructor clears.
 */
package com.ellarix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.feed.BR;
import com.ellarix.feed.R;

public class FeedLayoutCommentItemViewBindingImpl extends FeedLayoutCommentItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 10 are views reached
        // only by id, leaving 0 to 3 for the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_trainer_icon, 4);
        sViewsWithIds.put(R.id.tv_author, 5);
        sViewsWithIds.put(R.id.iv_reply_this, 6);
        sViewsWithIds.put(R.id.tv_open, 7);
        sViewsWithIds.put(R.id.ll_comment_details, 8);
        sViewsWithIds.put(R.id.recyclerView_details, 9);
        sViewsWithIds.put(R.id.tv_view_all, 10);
    }

    public FeedLayoutCommentItemViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, one slot per referenced view, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedLayoutCommentItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched. Each slot is cast to its
        // view type in the super constructor's parameter order; for example, slot 6 becomes
        // ivReplyThis and slot 4 becomes ivTrainerIcon.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these four views once the fields hold
        // them.
        this.clComment.setTag(null);
        this.ivAuthor.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first rebind fills every bound view even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits. Bit 0x2 alone still passes the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false to show it was not
        // applied. An object of the wrong type for viewModel throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.comment.ReviewFirst) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.comment.ReviewFirst ViewModel) {
        // The field is written before the flag is set, so the pending rebind reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the BR.viewModel property, then schedules executeBindings instead
        // of updating views at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a set that arrives during this pass marks
        // a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContent = null;
        java.lang.String viewModelAvatar = null;
        long viewModelCreateDate = 0;
        com.ellarix.common.network.bean.comment.ReviewFirst viewModel = mViewModel;

        // Mask 0x3 covers both a new view model and a full invalidation. With a null view model
        // the locals keep null, null and 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.createDate
                    viewModelCreateDate = viewModel.getCreateDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same locals drive all three views, so a null view model binds a null avatar URL,
            // null text and a date of 0 through these adapters.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, viewModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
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
