/*
 * Declares a typed holder for the community top-list item layout, exposing its root
 * ConstraintLayout, a TextView named tvTopName and one bindable TopicSelectBean. Instances come
 * from the static inflate or bind methods, which forward to the deprecated overloads and then to
 * the library with R.layout.feed_layout_community_top_list_item_view. setViewModel is implemented
 * by the subclass, and getViewModel returns the last stored value.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.feed.R;
import com.ellarix.feed.bean.TopicSelectBean;

public abstract class FeedLayoutCommunityTopListItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clComment;

    @NonNull
    public final TextView tvTopName;

    /**
     * Set through setViewModel and read during binding; stays null until a bean is assigned.
     */
    @Bindable
    protected TopicSelectBean mViewModel;

    protected FeedLayoutCommunityTopListItemViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clComment, TextView tvTopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clComment = clComment;
        this.tvTopName = tvTopName;
    }

    /**
     * The subclass stores the bean, marks it dirty and requests a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable TopicSelectBean viewModel);

    @Nullable
    public TopicSelectBean getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedLayoutCommunityTopListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the caller attaches the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedLayoutCommunityTopListItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedLayoutCommunityTopListItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this builds a binding only for the top-list item layout.
        return ViewDataBinding.<FeedLayoutCommunityTopListItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_community_top_list_item_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FeedLayoutCommunityTopListItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FeedLayoutCommunityTopListItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_community_top_list_item_view, null, false, component);
    }

    public static FeedLayoutCommunityTopListItemViewBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, for instance when reusing a list row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedLayoutCommunityTopListItemViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only for views inflated from this layout id.
        return (FeedLayoutCommunityTopListItemViewBinding)bind(component, view, R.layout.feed_layout_community_top_list_item_view);
    }
}
