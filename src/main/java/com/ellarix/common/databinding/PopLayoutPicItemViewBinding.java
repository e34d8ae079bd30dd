/*
 * Exposes a ConstraintLayout cl and an ImageView ivPic from pop_layout_pic_item_view. Static
 * inflate and bind methods produce an instance. Each one passes this layout id to ViewDataBinding,
 * which builds the concrete binding and, through it, fills the two fields.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class PopLayoutPicItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView ivPic;

    /**
     * Two views are taken in a fixed order, so a subclass must pass the container first and the
     * image second.
     */
    protected PopLayoutPicItemViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cl, ImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.ivPic = ivPic;
    }

    @NonNull
    public static PopLayoutPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component and reuses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLayoutPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether root becomes the parent depends on attachToRoot. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<PopLayoutPicItemViewBinding>inflateInternal(inflater, R.layout.pop_layout_pic_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static PopLayoutPicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopLayoutPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Builds the hierarchy with no parent, so the returned root is not yet in any layout.
        return ViewDataBinding.<PopLayoutPicItemViewBinding>inflateInternal(inflater, R.layout.pop_layout_pic_item_view, null, false, component);
    }

    public static PopLayoutPicItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopLayoutPicItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from pop_layout_pic_item_view.
        return (PopLayoutPicItemViewBinding)bind(component, view, R.layout.pop_layout_pic_item_view);
    }
}
