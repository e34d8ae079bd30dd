/*
 * Exposes a subject tile layout as a ViewDataBinding with five view fields and one bindable
 * SubjectBean, and offers static factories to obtain it. The inflate overloads create the tile's
 * views from its layout, while the bind overloads wrap an existing tree. Overloads without a
 * component pass DataBindingUtil's default one. The concrete subclass implements setViewModel,
 * which decides how a new bean reaches the image and text views.
 */
package com.ellarix.home.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.home.SubjectBean;
import com.ellarix.home.R;
import com.lihang.ShadowLayout;

public abstract class HomeLayoutSubjectItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLessons;

  /**
   * Holds the bean last given to setViewModel, or null before the first call; getViewModel reads
   * it back unchanged.
   */
  @Bindable
  protected SubjectBean mViewModel;

  protected HomeLayoutSubjectItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ShapeableImageView iv, ShadowLayout sl,
      TextView tvCourseName, TextView tvLessons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.sl = sl;
    this.tvCourseName = tvCourseName;
    this.tvLessons = tvLessons;
  }

  /**
   * Implementations store the bean and arrange a rebind; a null value is allowed and clears the
   * bound content on the next pass.
   */
  public abstract void setViewModel(@Nullable SubjectBean viewModel);

  @Nullable
  public SubjectBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, which suits adapters that attach
    // the row themselves.
    return ViewDataBinding.<HomeLayoutSubjectItemViewBinding>inflateInternal(inflater, R.layout.home_layout_subject_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSubjectItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<HomeLayoutSubjectItemViewBinding>inflateInternal(inflater, R.layout.home_layout_subject_item_view, null, false, component);
  }

  @NonNull
  public static HomeLayoutSubjectItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSubjectItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the subject tile layout, since the lookup is
    // keyed by that layout id.
    return (HomeLayoutSubjectItemViewBinding)bind(component, view, R.layout.home_layout_subject_item_view);
  }
}
