/*
 * Exposes a subject list row layout as a ViewDataBinding with six view fields and one bindable
 * SubjectBean, and offers static factories to obtain it. The inflate overloads create the row's
 * views from its layout, while the bind overloads wrap an existing tree. Overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass implements
 * setViewModel, which determines which of the text views and the image follow the bean.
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

public abstract class HomeLayoutSubjectListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLessons;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the bean last passed to setViewModel, or null if none has been set; getViewModel returns
   * this same reference.
   */
  @Bindable
  protected SubjectBean mViewModel;

  protected HomeLayoutSubjectListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ShapeableImageView iv, TextView tvDate,
      TextView tvIntro, TextView tvLessons, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.tvDate = tvDate;
    this.tvIntro = tvIntro;
    this.tvLessons = tvLessons;
    this.tvName = tvName;
  }

  /**
   * Implementations store the bean and schedule a rebind; a null bean is allowed and clears the
   * bound fields on the next pass.
   */
  public abstract void setViewModel(@Nullable SubjectBean viewModel);

  @Nullable
  public SubjectBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutSubjectListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSubjectListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the row
    // itself.
    return ViewDataBinding.<HomeLayoutSubjectListItemViewBinding>inflateInternal(inflater, R.layout.home_layout_subject_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutSubjectListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSubjectListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is attached nowhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<HomeLayoutSubjectListItemViewBinding>inflateInternal(inflater, R.layout.home_layout_subject_list_item_view, null, false, component);
  }

  @NonNull
  public static HomeLayoutSubjectListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSubjectListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of the subject list row layout, because the
    // lookup is keyed by that layout id.
    return (HomeLayoutSubjectListItemViewBinding)bind(component, view, R.layout.home_layout_subject_list_item_view);
  }
}
