/*
 * Declares the typed holder for the me_layout_following_list_item_view layout. It exposes a
 * ConstraintLayout, a CircleImageView avatar, a trainer icon and two text views, plus a nullable
 * FollowBean in mViewModel. The inflate overloads and bind all resolve through ViewDataBinding
 * with this layout id, and the object they return is the subclass that implements setViewModel.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class MeLayoutFollowingListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFollowBtn;

  /**
   * Null until setViewModel runs. It is protected so the subclass can write it, and getViewModel
   * reads it.
   */
  @Bindable
  protected FollowBean mViewModel;

  /**
   * Views are supplied by the subclass from its mapped array, and each must be non-null for the
   * NonNull fields.
   */
  protected MeLayoutFollowingListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clView, CircleImageView ivAuthor,
      ImageView ivTrainerIcon, TextView tvAuthor, TextView tvFollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.ivAuthor = ivAuthor;
    this.ivTrainerIcon = ivTrainerIcon;
    this.tvAuthor = tvAuthor;
    this.tvFollowBtn = tvFollowBtn;
  }

  /**
   * The implementation stores the bean, sets a dirty flag and requests a rebind. Null clears the
   * nickname and avatar.
   */
  public abstract void setViewModel(@Nullable FollowBean viewModel);

  @Nullable
  public FollowBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeLayoutFollowingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, attachToRoot is normally false, so root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutFollowingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding type that comes back.
    return ViewDataBinding.<MeLayoutFollowingListItemViewBinding>inflateInternal(inflater, R.layout.me_layout_following_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutFollowingListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutFollowingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view.
    return ViewDataBinding.<MeLayoutFollowingListItemViewBinding>inflateInternal(inflater, R.layout.me_layout_following_list_item_view, null, false, component);
  }

  public static MeLayoutFollowingListItemViewBinding bind(@NonNull View view) {
    // The view is expected to be the root of this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutFollowingListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a binding for another layout.
    return (MeLayoutFollowingListItemViewBinding)bind(component, view, R.layout.me_layout_following_list_item_view);
  }
}
