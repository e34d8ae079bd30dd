/*
 * Declares the public view references and two bindable variables for the me_fragment_me_info
 * layout, and leaves the variable setters abstract for a subclass to implement. Callers obtain an
 * instance either by inflating the layout through one of the inflate overloads or by attaching to
 * an already inflated view with bind. Every such path ends in ViewDataBinding.inflateInternal or
 * bind keyed by R.layout.me_fragment_me_info. The getters return whatever the subclass's setters
 * last stored in mUserViewModel and mMePageViewModel.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.view.feed.InfoLevelView;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.me.bean.MePageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MeFragmentMeInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cIVPicture;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final CircleImageView ivAuthorBar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final InfoLevelView llLevel;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBackPic;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBlockHint;

  @NonNull
  public final TextView tvBlockTitle;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFollowBtn;

  @NonNull
  public final DinTextView tvFollower;

  @NonNull
  public final TextView tvFollowerTitle;

  @NonNull
  public final DinTextView tvFollowing;

  @NonNull
  public final TextView tvFollowingTitle;

  @NonNull
  public final DinTextView tvFriends;

  @NonNull
  public final TextView tvFriendsTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final DinTextView tvMedal;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameBar;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final View viewBar;

  @NonNull
  public final ConstraintLayout viewSecondBar;

  @Bindable
  protected UserBean mUserViewModel;

  /**
   * Holds the page bean last passed to setMePageViewModel, and is exposed as a bindable property
   * in the same way.
   */
  @Bindable
  protected MePageBean mMePageViewModel;

  /**
   * Receives the views already resolved by the subclass, in the order of its parameters, and
   * stores each one in its public final field. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected MeFragmentMeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cIVPicture, ConstraintLayout clAll, ConstraintLayout clBar,
      ConstraintLayout clTop, ConstraintLayout clUserInfo, FrameLayout flAll, CircleImageView ivAuthorBar,
      ImageView ivBadge, ImageView ivBanner, ImageView ivClose, ImageView ivEdit, ImageView ivMore,
      InfoLevelView llLevel, LinearLayout llMedal, LinearLayout llNoContent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlBackPic,
      RelativeLayout rlClose, NestedScrollView scrollView, TextView tvBlockHint, TextView tvBlockTitle,
      TextView tvDynamic, TextView tvFollowBtn, DinTextView tvFollower, TextView tvFollowerTitle,
      DinTextView tvFollowing, TextView tvFollowingTitle, DinTextView tvFriends,
      TextView tvFriendsTitle, TextView tvIntro, TextView tvLocation, DinTextView tvMedal,
      TextView tvUserName, TextView tvUserNameBar, LinearLayout userNameLayout, View viewBar,
      ConstraintLayout viewSecondBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cIVPicture = cIVPicture;
    this.clAll = clAll;
    this.clBar = clBar;
    this.clTop = clTop;
    this.clUserInfo = clUserInfo;
    this.flAll = flAll;
    this.ivAuthorBar = ivAuthorBar;
    this.ivBadge = ivBadge;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
    this.llLevel = llLevel;
    this.llMedal = llMedal;
    this.llNoContent = llNoContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBackPic = rlBackPic;
    this.rlClose = rlClose;
    this.scrollView = scrollView;
    this.tvBlockHint = tvBlockHint;
    this.tvBlockTitle = tvBlockTitle;
    this.tvDynamic = tvDynamic;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollower = tvFollower;
    this.tvFollowerTitle = tvFollowerTitle;
    this.tvFollowing = tvFollowing;
    this.tvFollowingTitle = tvFollowingTitle;
    this.tvFriends = tvFriends;
    this.tvFriendsTitle = tvFriendsTitle;
    this.tvIntro = tvIntro;
    this.tvLocation = tvLocation;
    this.tvMedal = tvMedal;
    this.tvUserName = tvUserName;
    this.tvUserNameBar = tvUserNameBar;
    this.userNameLayout = userNameLayout;
    this.viewBar = viewBar;
    this.viewSecondBar = viewSecondBar;
  }

  /**
   * The subclass stores the bean here. getUserViewModel returns null until this is called, or
   * after it is called with null.
   */
  public abstract void setUserViewModel(@Nullable UserBean userViewModel);

  @Nullable
  public UserBean getUserViewModel() {
    return mUserViewModel;
  }

  /**
   * Counterpart of setUserViewModel for MePageBean. getMePageViewModel returns null until a bean
   * is set.
   */
  public abstract void setMePageViewModel(@Nullable MePageBean mePageViewModel);

  @Nullable
  public MePageBean getMePageViewModel() {
    return mMePageViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil. With attachToRoot true, the
   * inflated layout is added to root.
   */
  @NonNull
  public static MeFragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. inflateInternal inflates
   * R.layout.me_fragment_me_info and creates the binding for that layout.
   */
  @NonNull
  @Deprecated
  public static MeFragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentMeInfoBinding>inflateInternal(
        inflater, R.layout.me_fragment_me_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view of the
   * binding to a hierarchy itself.
   */
  @NonNull
  public static MeFragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mirror the three-argument inflate call with no
    // container.
    return ViewDataBinding.<MeFragmentMeInfoBinding>inflateInternal(
        inflater, R.layout.me_fragment_me_info, null, false, component);
  }

  /**
   * Attaches to a view already inflated from me_fragment_me_info, using the default component.
   */
  public static MeFragmentMeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. The library bind call is keyed by the
   * layout id, and its result is cast to this type.
   */
  @Deprecated
  public static MeFragmentMeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeFragmentMeInfoBinding)bind(component, view, R.layout.me_fragment_me_info);
  }
}
