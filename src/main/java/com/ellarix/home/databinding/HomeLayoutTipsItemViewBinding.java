/*
 * Holds typed references to the four views of the tips item layout and to the Blog shown in them,
 * and offers static factories that either inflate home_layout_tips_item_view or bind a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to its component-taking twin, which calls into ViewDataBinding with the layout
 * id. The concrete subclass fills the view fields through the protected constructor and implements
 * setViewModel, which stores the Blog in mViewModel and schedules a rebind.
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
import com.ellarix.home.R;
import com.ellarix.home.bean.Blog;

public abstract class HomeLayoutTipsItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  /**
   * The Blog being displayed, possibly null; only the subclass's setViewModel writes it, and
   * getViewModel returns it as stored.
   */
  @Bindable
  protected Blog mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields, which the subclass passes as zero for this layout.
   */
  protected HomeLayoutTipsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ShapeableImageView iv, TextView tvCourseName, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
  }

  public abstract void setViewModel(@Nullable Blog viewModel);

  @Nullable
  public Blog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutTipsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTipsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated hierarchy is added to root; when root is non-null but
    // not attached, LayoutInflater still uses root to build the new view's layout params.
    return ViewDataBinding.<HomeLayoutTipsItemViewBinding>inflateInternal(inflater, R.layout.home_layout_tips_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutTipsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTipsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout params from a container.
    return ViewDataBinding.<HomeLayoutTipsItemViewBinding>inflateInternal(inflater, R.layout.home_layout_tips_item_view, null, false, component);
  }

  public static HomeLayoutTipsItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutTipsItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_layout_tips_item_view, because the cast depends on that layout
    // id resolving to this binding type.
    return (HomeLayoutTipsItemViewBinding)bind(component, view, R.layout.home_layout_tips_item_view);
  }
}
