/*
 * Gives typed access to the seven views of the layout_sunnyfit_snaps_view layout: five image
 * views, a LinearLayout row and a TextView. There are two ways to get an instance. The inflate
 * methods build a new view tree from the layout, and the bind methods wrap a view tree that was
 * already inflated. Both routes pass the layout id to the data binding library, which creates a
 * concrete subclass and hands the located views to the protected constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class LayoutSunnyfitSnapsViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCarme;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ShapeableImageView ivPic;
    @NonNull
    public final ImageView ivSyncSnaps;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final LinearLayout syncSnapsLayout;
    @NonNull
    public final TextView tvSunnyfitSnaps;

    /**
     * Receives views that were already found in the inflated tree. Each field is final and is
     * assigned only here, so the references never change for the life of the binding. The
     * _localFieldCount value tells ViewDataBinding how many observable fields it has to track.
     */
    protected LayoutSunnyfitSnapsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCarme, ImageView ivDelete, ShapeableImageView ivPic, ImageView ivSyncSnaps,
            ImageView ivTips, LinearLayout syncSnapsLayout, TextView tvSunnyfitSnaps) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCarme = ivCarme;
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
        this.ivSyncSnaps = ivSyncSnaps;
        this.ivTips = ivTips;
        this.syncSnapsLayout = syncSnapsLayout;
        this.tvSunnyfitSnaps = tvSunnyfitSnaps;
    }

    /**
     * Fills in DataBindingUtil's default component and delegates to the four-argument form. When
     * attachToRoot is true, the new root view is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static LayoutSunnyfitSnapsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSunnyfitSnapsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_sunnyfit_snaps_view with the given component, which may be null. Every
        // other inflate overload ends up here or in the two-argument form.
        return ViewDataBinding.<LayoutSunnyfitSnapsViewBinding>inflateInternal(inflater, R.layout.layout_sunnyfit_snaps_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSunnyfitSnapsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the returned root belongs to no hierarchy and gets no layout
        // parameters from a container until the caller adds it to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSunnyfitSnapsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutSunnyfitSnapsViewBinding>inflateInternal(inflater, R.layout.layout_sunnyfit_snaps_view, null, false, component);
    }

    @NonNull
    public static LayoutSunnyfitSnapsViewBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of building a new tree,
        // and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSunnyfitSnapsViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the library chooses the binding class from the layout id passed
        // here.
        return (LayoutSunnyfitSnapsViewBinding)bind(component, view, R.layout.layout_sunnyfit_snaps_view);
    }
}
