/*
 * Exposes typed references to views of the R.layout.me_fragment_point layout, a nested
 * LayoutCommentTopBinding held as includeTitle, and one bindable PointTaskPageBean variable. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and return this type. A subclass supplies the final fields through the
 * protected constructor and implements setPageViewModel.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;
import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.me.bean.PointTaskPageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MeFragmentPointBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a view, so its views are reached through its own fields.
   */
  @NonNull
  public final LayoutCommentTopBinding includeTitle;

  @NonNull
  public final ImageView ivCard;

  /**
   * Despite the iv prefix this is a TextView, so text methods apply, not image methods.
   */
  @NonNull
  public final TextView ivRecordCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvPointsToday;

  @NonNull
  public final TextView tvTaskTitle;

  @Bindable
  protected PointTaskPageBean mPageViewModel;

  /**
   * The final fields are set only here, and the view arguments must come in this order.
   */
  protected MeFragmentPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommentTopBinding includeTitle, ImageView ivCard, TextView ivRecordCard,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvIntroduction,
      TextView tvPointsTitle, TextView tvPointsToday, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivCard = ivCard;
    this.ivRecordCard = ivRecordCard;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvIntroduction = tvIntroduction;
    this.tvPointsTitle = tvPointsTitle;
    this.tvPointsToday = tvPointsToday;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * Implemented by a subclass. getPageViewModel returns mPageViewModel, so what it reports depends
   * on that implementation storing the bean there.
   */
  public abstract void setPageViewModel(@Nullable PointTaskPageBean PageViewModel);

  @Nullable
  public PointTaskPageBean getPageViewModel() {
    return mPageViewModel;
  }

  /**
   * Inflates into parent with the default component, which may be null. With attachToParent false,
   * adding the root is left to the caller.
   */
  @NonNull
  public static MeFragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentPointBinding>inflateInternal(inflater, R.layout.me_fragment_point, parent, attachToParent, component);
  }

  /**
   * Detached inflation with no parent, through the component overload below.
   */
  @NonNull
  public static MeFragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentPointBinding>inflateInternal(inflater, R.layout.me_fragment_point, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static MeFragmentPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (MeFragmentPointBinding)bind(component, view, R.layout.me_fragment_point);
  }
}
