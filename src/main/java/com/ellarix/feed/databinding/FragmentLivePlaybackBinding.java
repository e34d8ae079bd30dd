/*
 * Exposes the views of the fragment_live_playback layout as public final fields and offers static
 * factories that inflate or bind that layout. Each overload without a component forwards
 * DataBindingUtil's default component to the deprecated overload of the same shape. That overload
 * calls ViewDataBinding.inflateInternal, or the base bind, with this layout's resource id. The
 * protected constructor only stores the views handed to it, so a concrete subclass decides which
 * view lands in which field.
 */
package com.ellarix.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.view.video.custom.CustomRenderVideoPlayer;
import com.ellarix.common.view.video.live.LivePlaybackControlView;
import com.ellarix.feed.R;

/**
 * Abstract, so instances come only through the inflate and bind factories or through a subclass
 * that supplies the views; it exposes no setters for binding variables.
 */
public abstract class FragmentLivePlaybackBinding extends ViewDataBinding {

    @NonNull

    public final ConstraintLayout anchorLayout;

    @NonNull

    public final CustomRenderVideoPlayer detailPlayer;

    @NonNull

    public final ShapeableImageView ivAvatar;

    @NonNull

    public final ImageView ivBg;

    @NonNull

    public final ImageView ivClose;

    @NonNull

    public final ImageView ivOverturn;

    @NonNull

    public final ImageView ivShare;

    @NonNull

    public final ImageView ivTrainerIcon;

    @NonNull

    public final ConstraintLayout nicknameLayout;

    @NonNull

    public final View top;

    @NonNull

    public final TextView tvBrowseNum;

    @NonNull

    public final TextView tvFollow;

    @NonNull

    public final TextView tvNickname;

    @NonNull

    public final LivePlaybackControlView videoPlaybackStatusView;

    /**
     * Stores each view argument unchanged. The arguments are positional and several share a type
     * (five ImageView, three TextView, two ConstraintLayout), so a subclass that swaps two of the
     * same type still compiles but wires the wrong view.
     */
    protected FragmentLivePlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout anchorLayout, CustomRenderVideoPlayer detailPlayer, ShapeableImageView ivAvatar, ImageView ivBg, ImageView ivClose, ImageView ivOverturn, ImageView ivShare, ImageView ivTrainerIcon, ConstraintLayout nicknameLayout, View top, TextView tvBrowseNum, TextView tvFollow, TextView tvNickname, LivePlaybackControlView videoPlaybackStatusView) {
        // _localFieldCount tells the base class how many observable fields to track;
        // FragmentLivePlaybackBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorLayout = anchorLayout;
        this.detailPlayer = detailPlayer;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivOverturn = ivOverturn;
        this.ivShare = ivShare;
        this.ivTrainerIcon = ivTrainerIcon;
        this.nicknameLayout = nicknameLayout;
        this.top = top;
        this.tvBrowseNum = tvBrowseNum;
        this.tvFollow = tvFollow;
        this.tvNickname = tvNickname;
        this.videoPlaybackStatusView = videoPlaybackStatusView;
    }

    @NonNull
    public static FragmentLivePlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which DataBindingUtil returns as null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull


    @Deprecated
    public static FragmentLivePlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root or root only supplies layout parameters.
        return ViewDataBinding.<FragmentLivePlaybackBinding>inflateInternal(inflater, R.layout
                .fragment_live_playback, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull


    @Deprecated
    public static FragmentLivePlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<FragmentLivePlaybackBinding>inflateInternal(inflater, R.layout
                .fragment_live_playback, null, false, component);
    }

    /**
     * Meant for a view already inflated from fragment_live_playback, since the overload below
     * narrows the result to this type.
     */
    public static FragmentLivePlaybackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLivePlaybackBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for view from the layout id, and the result is cast
        // to this class.
        return (FragmentLivePlaybackBinding)bind(component, view, R.layout.fragment_live_playback);
    }
}
