/*
 * Gives typed access to the views of one row in the fragment_word_tour_list_item layout and holds
 * the Record that row displays. The inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and hands the located views to the protected
 * constructor. The Record goes in through the abstract setViewModel, which the subclass uses to
 * schedule a rebind, and comes back out through getViewModel.
 */
package com.ellarix.course.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.bean.Record;
import com.ellarix.common.view.BuyPointsView;
import com.ellarix.course.R;

public abstract class FragmentWordTourListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bg;

  @NonNull
  public final BuyPointsView buyPoints;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView subhead;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeUnit;

  @NonNull
  public final TextView title;

  @Bindable
  protected Record mViewModel;

  protected FragmentWordTourListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bg, BuyPointsView buyPoints, ImageView ivTime,
      TextView subhead, TextView time, TextView timeUnit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.buyPoints = buyPoints;
    this.ivTime = ivTime;
    this.subhead = subhead;
    this.time = time;
    this.timeUnit = timeUnit;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which stores the Record, marks it dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable Record viewModel);

  @Nullable
  public Record getViewModel() {
    // Returns the stored Record without rebinding.
    return mViewModel;
  }

  @NonNull
  public static FragmentWordTourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordTourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; root may be null.
    return ViewDataBinding.<FragmentWordTourListItemBinding>inflateInternal(inflater, R.layout.fragment_word_tour_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordTourListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordTourListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout params until it is added to a container.
    return ViewDataBinding.<FragmentWordTourListItemBinding>inflateInternal(inflater, R.layout.fragment_word_tour_list_item, null, false, component);
  }

  public static FragmentWordTourListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordTourListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWordTourListItemBinding)bind(component, view, R.layout.fragment_word_tour_list_item);
  }
}
