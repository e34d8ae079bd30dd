/*
 * Supplies the concrete binding for the top-list item, showing the bean's topic with a hash sign
 * prefixed in tvTopName. Both views are located by their layout tags, since sViewsWithIds is null.
 * mDirtyFlags tracks pending work: 0x1 marks a new bean and 0x2 a full invalidation, and
 * executeBindings consumes both.
 */
package com.ellarix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.feed.BR;

public class FeedLayoutCommunityTopListItemViewBindingImpl extends FeedLayoutCommunityTopListItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FeedLayoutCommunityTopListItemViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root ConstraintLayout and index 1 is the topic TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeedLayoutCommunityTopListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to find the views once the fields hold them.
        this.clComment.setTag(null);
        this.tvTopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces the next pass to bind even if no bean has been set.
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
        // Any other variable id is reported as not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.feed.bean.TopicSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.feed.bean.TopicSelectBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the property notification first, then schedules a rebind that reads mViewModel.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock so changes made during the pass schedule a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopic = null;
        com.ellarix.feed.bean.TopicSelectBean viewModel = mViewModel;
        java.lang.String viewModelTopicJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is present its topic is read; for example, a topic "yoga" becomes
                // the label "#yoga" below.
                if (viewModel != null) {
                    // read viewModel.topic
                    viewModelTopic = viewModel.getTopic();
                }


                // read ("#") + (viewModel.topic)
                viewModelTopicJavaLangObjectNull = ("#") + (viewModelTopic);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either flag bit is set, so the label is rewritten after every
            // invalidation as well as every new bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopName, viewModelTopicJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
