/*
 * Abstract data binding for the recommended_layout_pic_two_item_view layout, holding its three
 * views and a bindable ImageDetails model. The static inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with this layout's id, and bind does the same through
 * ViewDataBinding.bind and casts the result. The model is written only through the abstract
 * setViewModel, which RecommendedLayoutPicTwoItemViewBindingImpl implements, and getViewModel just
 * reads the field back.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.ImageDetails;

public abstract class RecommendedLayoutPicTwoItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ImageView ivPicLink;

  @NonNull
  public final ShapeableImageView sIv;

  @Bindable
  protected ImageDetails mViewModel;

  protected RecommendedLayoutPicTwoItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPic, ImageView ivPicLink, ShapeableImageView sIv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
    // RecommendedLayoutPicTwoItemViewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPic = clPic;
    this.ivPicLink = ivPicLink;
    this.sIv = sIv;
  }

  public abstract void setViewModel(@Nullable ImageDetails viewModel);

  @Nullable
  public ImageDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecommendedLayoutPicTwoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedLayoutPicTwoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated root view,
    // but the view is not added to it.
    return ViewDataBinding.<RecommendedLayoutPicTwoItemViewBinding>inflateInternal(inflater, R.layout.recommended_layout_pic_two_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendedLayoutPicTwoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendedLayoutPicTwoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<RecommendedLayoutPicTwoItemViewBinding>inflateInternal(inflater, R.layout.recommended_layout_pic_two_item_view, null, false, component);
  }

  public static RecommendedLayoutPicTwoItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendedLayoutPicTwoItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecommendedLayoutPicTwoItemViewBinding)bind(component, view, R.layout.recommended_layout_pic_two_item_view);
  }
}
