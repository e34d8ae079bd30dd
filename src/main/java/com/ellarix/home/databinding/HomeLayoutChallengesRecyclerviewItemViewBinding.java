/*
 * Declares typed view fields and a ChallengeListItemBean slot for the challenge list item layout,
 * along with static factories that inflate or bind that layout. Every inflate overload goes to
 * ViewDataBinding.inflateInternal and every bind overload goes to ViewDataBinding.bind, each with
 * home_layout_challenges_recyclerview_item_view, so the object returned is the binding that the
 * data binding registry gives for that layout id. The concrete subclass implements setViewModel
 * and writes the model onto the views.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.challenge.ChallengeListItemBean;
import com.ellarix.common.view.fontstextview.SFProTextView;
import com.ellarix.home.R;
import com.lihang.ShadowLayout;

public abstract class HomeLayoutChallengesRecyclerviewItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final SFProTextView tvChallengeName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ChallengeListItemBean mViewModel;

  /**
   * The views arrive already cast from the subclass's slot array, in this parameter order; two of
   * them share the base type View, so a swapped order can still compile and hand out the wrong
   * view.
   */
  protected HomeLayoutChallengesRecyclerviewItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, ImageView ic, ShapeableImageView iv,
      ShadowLayout sl, SFProTextView tvChallengeName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ic = ic;
    this.iv = iv;
    this.sl = sl;
    this.tvChallengeName = tvChallengeName;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ChallengeListItemBean viewModel);

  @Nullable
  public ChallengeListItemBean getViewModel() {
    // Returns the last model that was set, or null before the first set.
    return mViewModel;
  }

  @NonNull
  public static HomeLayoutChallengesRecyclerviewItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutChallengesRecyclerviewItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout params for the inflated view, but
    // the view is not added to root.
    return ViewDataBinding.<HomeLayoutChallengesRecyclerviewItemViewBinding>inflateInternal(inflater, R.layout.home_layout_challenges_recyclerview_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutChallengesRecyclerviewItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutChallengesRecyclerviewItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root view have no parent to
    // resolve against.
    return ViewDataBinding.<HomeLayoutChallengesRecyclerviewItemViewBinding>inflateInternal(inflater, R.layout.home_layout_challenges_recyclerview_item_view, null, false, component);
  }

  public static HomeLayoutChallengesRecyclerviewItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutChallengesRecyclerviewItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so it resolves to this binding
    // type.
    return (HomeLayoutChallengesRecyclerviewItemViewBinding)bind(component, view, R.layout.home_layout_challenges_recyclerview_item_view);
  }
}
