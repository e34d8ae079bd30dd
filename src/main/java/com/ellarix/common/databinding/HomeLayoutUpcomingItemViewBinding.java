/*
 * Holds the nine views of home_layout_upcoming_item_view together with the Record they display.
 * The inflate and bind factories all end in ViewDataBinding with this layout's id. The Record is
 * set through the abstract setViewModel, stored in mViewModel by a subclass and read back by
 * getViewModel; it is null until set.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.course.Record;

public abstract class HomeLayoutUpcomingItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cv;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivTime;

  /**
   * Only a reference is held here; no expression in the binding pass writes to this list.
   */
  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final RelativeLayout rlCountMe;

  @NonNull
  public final LinearLayout rlHaveCountMe;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  /**
   * Found by id and not bound to any value.
   */
  @NonNull
  public final View viewClick;

  /**
   * Written by the subclass setter, then read back by getViewModel and by the binding pass.
   */
  @Bindable
  protected Record mViewModel;

  /**
   * The parameter order decides which bindings slot ends up in which field, so it must change
   * together with the subclass constructor.
   */
  protected HomeLayoutUpcomingItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cv, ShapeableImageView ivBg, ImageView ivTime,
      RecyclerView recyclerViewHead, RelativeLayout rlCountMe, LinearLayout rlHaveCountMe,
      TextView tvCourseName, TextView tvTime, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivBg = ivBg;
    this.ivTime = ivTime;
    this.recyclerViewHead = recyclerViewHead;
    this.rlCountMe = rlCountMe;
    this.rlHaveCountMe = rlHaveCountMe;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
    this.viewClick = viewClick;
  }

  public abstract void setViewModel(@Nullable Record viewModel);

  @Nullable
  public Record getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the upcoming item layout and returns its binding; component may be null.
    return ViewDataBinding.<HomeLayoutUpcomingItemViewBinding>inflateInternal(inflater, R.layout.home_layout_upcoming_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutUpcomingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutUpcomingItemViewBinding>inflateInternal(inflater, R.layout.home_layout_upcoming_item_view, null, false, component);
  }

  public static HomeLayoutUpcomingItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutUpcomingItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while this layout id maps to this binding type.
    return (HomeLayoutUpcomingItemViewBinding)bind(component, view, R.layout.home_layout_upcoming_item_view);
  }
}
