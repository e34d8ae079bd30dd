/*
 * Declares a typed view holder for the comment item layout. Public final fields hold that layout's
 * views, and one bindable ReviewFirst is the only data variable. Callers get an instance from the
 * static inflate or bind methods and then supply data through setViewModel, whose body is in the
 * concrete subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those resolve R.layout.feed_layout_comment_item_view
 * through inflateInternal or bind. getViewModel returns whatever mViewModel last received, which
 * may be null.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.network.bean.comment.ReviewFirst;
import com.ellarix.feed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedLayoutCommentItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clComment;

    @NonNull
    public final CircleImageView ivAuthor;

    @NonNull
    public final ImageView ivReplyThis;

    @NonNull
    public final ImageView ivTrainerIcon;

    @NonNull
    public final LinearLayout llCommentDetails;

    @NonNull
    public final RecyclerView recyclerViewDetails;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvViewAll;

    /**
     * Holds the comment shown by this item. setViewModel in the subclass writes it, and
     * getViewModel and the binding pass read it, so it stays null until a value is set.
     */
    @Bindable
    protected ReviewFirst mViewModel;

    /**
     * Receives the views the subclass has already located and stores each one in its field.
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected FeedLayoutCommentItemViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clComment, CircleImageView ivAuthor,
        ImageView ivReplyThis, ImageView ivTrainerIcon, LinearLayout llCommentDetails,
        RecyclerView recyclerViewDetails, TextView tvAuthor, TextView tvContent, TextView tvDate,
        TextView tvOpen, TextView tvViewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clComment = clComment;
        this.ivAuthor = ivAuthor;
        this.ivReplyThis = ivReplyThis;
        this.ivTrainerIcon = ivTrainerIcon;
        this.llCommentDetails = llCommentDetails;
        this.recyclerViewDetails = recyclerViewDetails;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvOpen = tvOpen;
        this.tvViewAll = tvViewAll;
    }

    /**
     * An implementation must store the value, mark it dirty and request a rebind. A null argument
     * is accepted.
     */
    public abstract void setViewModel(@Nullable ReviewFirst viewModel);

    @Nullable
    public ReviewFirst getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedLayoutCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the caller must attach the
        // returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedLayoutCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedLayoutCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed comment item layout and returns the binding the library builds for
        // it, typed by the explicit generic argument.
        return ViewDataBinding.<FeedLayoutCommentItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_comment_item_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FeedLayoutCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above but with no parent, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<FeedLayoutCommentItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_comment_item_view, null, false, component);
    }

    public static FeedLayoutCommentItemViewBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, such as one held by a list row,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedLayoutCommentItemViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view inflated from feed_layout_comment_item_view. The layout
        // id lets the library check the view and build the matching subclass.
        return (FeedLayoutCommentItemViewBinding)bind(component, view, R.layout.feed_layout_comment_item_view);
    }
}
