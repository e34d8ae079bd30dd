/*
 * Declares the typed holder for the me_layout_friends_list_item_view layout. It exposes an inner
 * ConstraintLayout, a CircleImageView avatar, an operation icon and text, a trainer icon, an
 * author text and a nullable FollowBean in mViewModel. The root view is not among these fields.
 * The inflate overloads and bind resolve through ViewDataBinding with this layout id, and the
 * returned subclass implements setViewModel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.module_me.databinding;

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

import com.example.module_me.R;
import com.ellarix.common.network.bean.comment.FollowBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MeLayoutFriendsListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvOperation;

  /**
   * Holds the bean most recently given to setViewModel, or null. getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected FollowBean mViewModel;

  /**
   * The six views come from the subclass's mapped array, and each must be non-null for the NonNull
   * fields.
   */
  protected MeLayoutFriendsListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, CircleImageView ivAuthor,
      ImageView ivOperation, ImageView ivTrainerIcon, TextView tvAuthor, TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivAuthor = ivAuthor;
    this.ivOperation = ivOperation;
    this.ivTrainerIcon = ivTrainerIcon;
    this.tvAuthor = tvAuthor;
    this.tvOperation = tvOperation;
  }

  /**
   * The implementation records the bean, marks it dirty and requests a rebind. Null is accepted
   * and clears the bound text and avatar.
   */
  public abstract void setViewModel(@Nullable FollowBean viewModel);

  @Nullable
  public FollowBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeLayoutFriendsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the new view or only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutFriendsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id makes inflateInternal produce this binding type.
    return ViewDataBinding.<MeLayoutFriendsListItemViewBinding>inflateInternal(inflater, R.layout.me_layout_friends_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutFriendsListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutFriendsListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields an unattached view.
    return ViewDataBinding.<MeLayoutFriendsListItemViewBinding>inflateInternal(inflater, R.layout.me_layout_friends_list_item_view, null, false, component);
  }

  public static MeLayoutFriendsListItemViewBinding bind(@NonNull View view) {
    // The view should be the root of this layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutFriendsListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different layout.
    return (MeLayoutFriendsListItemViewBinding)bind(component, view, R.layout.me_layout_friends_list_item_view);
  }
}
