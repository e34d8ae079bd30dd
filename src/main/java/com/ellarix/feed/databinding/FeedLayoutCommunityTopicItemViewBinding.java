/*
 * Declares a typed holder for the community topic post item layout. It has thirteen view fields of
 * several types, among them ShapeableImageView, LottieAnimationView and DinTextView, and one
 * bindable Post. Callers create it through the static inflate or bind methods, which all end in
 * the library's inflateInternal or bind with R.layout.feed_layout_community_topic_item_view. Data
 * is supplied through setViewModel, which a subclass implements. getViewModel returns the last
 * stored Post or null.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.comment.Post;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.feed.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedLayoutCommunityTopicItemViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final CircleImageView ivAuthor;

    @NonNull
    public final ImageView ivNoFavor;

    @NonNull
    public final ShapeableImageView ivPic;

    @NonNull
    public final ShapeableImageView ivPicNo;

    @NonNull
    public final ShapeableImageView ivPicNoShadow;

    @NonNull
    public final ImageView ivPlayStatus;

    @NonNull
    public final LinearLayout llLikes;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final RelativeLayout rlImgNum;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentNoPic;

    @NonNull
    public final DinTextView tvImgNum;

    /**
     * The Post shown by this item. It stays null until setViewModel stores one and is returned as
     * is by getViewModel.
     */
    @Bindable
    protected Post mViewModel;

    /**
     * Stores each view the subclass hands in. Several parameters share a type (three
     * ShapeableImageView, two ImageView, two TextView), so passing them in the wrong order would
     * still compile but fill the wrong fields.
     */
    protected FeedLayoutCommunityTopicItemViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout fl, CircleImageView ivAuthor, ImageView ivNoFavor,
        ShapeableImageView ivPic, ShapeableImageView ivPicNo, ShapeableImageView ivPicNoShadow,
        ImageView ivPlayStatus, LinearLayout llLikes, LottieAnimationView lottieAnimationView,
        RelativeLayout rlImgNum, TextView tvContent, TextView tvContentNoPic, DinTextView tvImgNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.ivAuthor = ivAuthor;
        this.ivNoFavor = ivNoFavor;
        this.ivPic = ivPic;
        this.ivPicNo = ivPicNo;
        this.ivPicNoShadow = ivPicNoShadow;
        this.ivPlayStatus = ivPlayStatus;
        this.llLikes = llLikes;
        this.lottieAnimationView = lottieAnimationView;
        this.rlImgNum = rlImgNum;
        this.tvContent = tvContent;
        this.tvContentNoPic = tvContentNoPic;
        this.tvImgNum = tvImgNum;
    }

    /**
     * An implementation must record the Post and request a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable Post viewModel);

    @Nullable
    public Post getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedLayoutCommunityTopicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and the default component, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedLayoutCommunityTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedLayoutCommunityTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the returned binding always describes this post item layout.
        return ViewDataBinding.<FeedLayoutCommunityTopicItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_community_topic_item_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FeedLayoutCommunityTopicItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ViewDataBinding.<FeedLayoutCommunityTopicItemViewBinding>inflateInternal(inflater, R.layout.feed_layout_community_topic_item_view, null, false, component);
    }

    public static FeedLayoutCommunityTopicItemViewBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedLayoutCommunityTopicItemViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for views inflated from this layout. The id lets the library pick
        // the matching binding class.
        return (FeedLayoutCommunityTopicItemViewBinding)bind(component, view, R.layout.feed_layout_community_topic_item_view);
    }
}
