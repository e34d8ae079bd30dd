/*
 * Binds a Favor to a likes item. The avatar URL goes to the circular image, the nickname to the
 * author text and the integer follow type to the follow label, each through a binding adapter.
 * Setting the view model or calling invalidateAll only sets a dirty bit and requests a rebind. The
 * views change later in executeBindings, which first takes and clears the flags under the lock.
 * The trainer icon is found by id and exposed as a field, but nothing here writes to it.
 */
package com.ellarix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.feed.BR;
import com.ellarix.feed.R;

public class FeedLayoutLikesItemViewBindingImpl extends FeedLayoutLikesItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 comes from this id table. Slots 0 to 3 (root, avatar, author, follow) come from
        // binding tags, which is why mapBindings is given 5 slots.
        sViewsWithIds.put(R.id.iv_trainer_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedLayoutLikesItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedLayoutLikesItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: avatar in slot 1, trainer icon
        // in slot 4, author in slot 2 and follow in slot 3. Reordering the casts would put views
        // in the wrong fields.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags only on the tag-mapped views. The id-mapped trainer icon has no
        // tag to clear.
        this.ivAuthor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the adapters run once even if no Favor is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x2 alone is enough for the next pass to read all
                // three Favor values again.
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
        // Accepts only BR.viewModel. Any other id returns false, and the stored Favor is left
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.comment.Favor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.comment.Favor ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then requests a pass. The three views change only when that
        // pass runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a Favor are not picked up until
        // setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock means a setter that races with this pass sets a new
            // bit and triggers a further pass.
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.comment.Favor viewModel = mViewModel;
        java.lang.String viewModelAvatar = null;
        int viewModelFollowType = 0;
        java.lang.String viewModelNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Favor, the avatar and nickname stay null and the follow type stays
                // 0. Those defaults are still passed to the three adapters below.
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.followType
                    viewModelFollowType = viewModel.getFollowType();
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
        }
        // Worked case: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the adapters
        // run even though the view model is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, viewModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelNickname);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextFollowType(this.tvFollow, viewModelFollowType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
