/*
 * Declares the typed handle for the social card layout: it holds the title text, the view-all row
 * and the list, plus a bindable SocialCardBean. Its static factories inflate or bind
 * home_layout_social_card_view through ViewDataBinding, which returns a concrete subclass that
 * implements setViewModel. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.home.R;
import com.ellarix.home.bean.SocialCardBean;

public abstract class HomeLayoutSocialCardViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected SocialCardBean mViewModel;

  protected HomeLayoutSocialCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llViewAll, RecyclerView recyclerView, TextView tvCardTitle) {
    // The parent keeps the root and the count of observed local fields. The three views arrive
    // already mapped and stay fixed because the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewAll = llViewAll;
    this.recyclerView = recyclerView;
    this.tvCardTitle = tvCardTitle;
  }

  public abstract void setViewModel(@Nullable SocialCardBean viewModel);

  @Nullable
  public SocialCardBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutSocialCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSocialCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root; root may be null.
    return ViewDataBinding.<HomeLayoutSocialCardViewBinding>inflateInternal(inflater, R.layout.home_layout_social_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutSocialCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSocialCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<HomeLayoutSocialCardViewBinding>inflateInternal(inflater, R.layout.home_layout_social_card_view, null, false, component);
  }

  public static HomeLayoutSocialCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutSocialCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from home_layout_social_card_view; the returned binding is cast to this
    // type.
    return (HomeLayoutSocialCardViewBinding)bind(component, view, R.layout.home_layout_social_card_view);
  }
}
