/*
 * Abstract data binding for small_ranking_list_item that exposes its TextView and CircleImageView
 * and declares no bindable variables, so callers fill those views directly. Inflate overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * and those call ViewDataBinding.inflateInternal with this layout's id. bind casts what
 * ViewDataBinding.bind returns for the same id.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SmallRankingListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mySmallRanking;

  @NonNull
  public final CircleImageView smallAvatar;

  /**
   * Both views are stored once here and never reassigned, because the fields are final.
   */
  protected SmallRankingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mySmallRanking, CircleImageView smallAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mySmallRanking = mySmallRanking;
    this.smallAvatar = smallAvatar;
  }

  @NonNull
  public static SmallRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<SmallRankingListItemBinding>inflateInternal(inflater, R.layout.small_ranking_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmallRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<SmallRankingListItemBinding>inflateInternal(inflater, R.layout.small_ranking_list_item, null, false, component);
  }

  public static SmallRankingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallRankingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the view should come from small_ranking_list_item for the cast
    // to this type to hold.
    return (SmallRankingListItemBinding)bind(component, view, R.layout.small_ranking_list_item);
  }
}
