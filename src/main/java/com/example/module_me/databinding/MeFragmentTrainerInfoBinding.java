/*
 * Holds typed references to the views of the me_fragment_trainer_info layout and the three
 * variables that layout can bind: a UserBean, a MePageBean and a TrainerPageBean. The variables
 * sit in protected @Bindable fields that the getters read directly, while the setters are abstract
 * and left to a concrete subclass. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or the base bind with the layout resource. The protected
 * constructor stores each resolved view once in a final field.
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
import com.ellarix.me.bean.TrainerPageBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MeFragmentTrainerInfoBinding extends ViewDataBinding {
  /**
   * Two CircleImageView fields exist, cIVPicture and ivAuthorBar; both come from the de.hdodenhof
   * library, not from android.widget.
   */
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
  public final LinearLayout line;

  /**
   * Despite the ll prefix this field is typed as InfoLevelView, not LinearLayout, so its calls go
   * through that class.
   */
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

  /**
   * tvCourses, tvFollower, tvFollowing, tvFriends and tvMedal are DinTextView; the first four each
   * sit with a LinearLayout named ...Ll and a TextView named ...Title.
   */
  @NonNull
  public final DinTextView tvCourses;

  @NonNull
  public final LinearLayout tvCoursesLl;

  @NonNull
  public final TextView tvCoursesTitle;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFollowBtn;

  @NonNull
  public final DinTextView tvFollower;

  @NonNull
  public final LinearLayout tvFollowerLl;

  @NonNull
  public final TextView tvFollowerTitle;

  @NonNull
  public final DinTextView tvFollowing;

  @NonNull
  public final LinearLayout tvFollowingLl;

  @NonNull
  public final TextView tvFollowingTitle;

  @NonNull
  public final DinTextView tvFriends;

  @NonNull
  public final LinearLayout tvFriendsLl;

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

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final ConstraintLayout viewSecondBar;

  @Bindable
  protected UserBean mUserViewModel;

  @Bindable
  protected MePageBean mMePageViewModel;

  @Bindable
  protected TrainerPageBean mTrainerPageViewModel;

  /**
   * Receives every view already resolved by a subclass; the parameters follow field order, so each
   * of the forty-odd arguments must be matched by type and name rather than position in the
   * layout. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected MeFragmentTrainerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cIVPicture, ConstraintLayout clAll, ConstraintLayout clBar,
      ConstraintLayout clTop, ConstraintLayout clUserInfo, FrameLayout flAll,
      CircleImageView ivAuthorBar, ImageView ivBadge, ImageView ivBanner, ImageView ivClose,
      ImageView ivEdit, LinearLayout line, InfoLevelView llLevel, LinearLayout llMedal,
      LinearLayout llNoContent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlBackPic, RelativeLayout rlClose, NestedScrollView scrollView,
      DinTextView tvCourses, LinearLayout tvCoursesLl, TextView tvCoursesTitle, TextView tvDynamic,
      TextView tvFollowBtn, DinTextView tvFollower, LinearLayout tvFollowerLl,
      TextView tvFollowerTitle, DinTextView tvFollowing, LinearLayout tvFollowingLl,
      TextView tvFollowingTitle, DinTextView tvFriends, LinearLayout tvFriendsLl,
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
    this.line = line;
    this.llLevel = llLevel;
    this.llMedal = llMedal;
    this.llNoContent = llNoContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBackPic = rlBackPic;
    this.rlClose = rlClose;
    this.scrollView = scrollView;
    this.tvCourses = tvCourses;
    this.tvCoursesLl = tvCoursesLl;
    this.tvCoursesTitle = tvCoursesTitle;
    this.tvDynamic = tvDynamic;
    this.tvFollowBtn = tvFollowBtn;
    this.tvFollower = tvFollower;
    this.tvFollowerLl = tvFollowerLl;
    this.tvFollowerTitle = tvFollowerTitle;
    this.tvFollowing = tvFollowing;
    this.tvFollowingLl = tvFollowingLl;
    this.tvFollowingTitle = tvFollowingTitle;
    this.tvFriends = tvFriends;
    this.tvFriendsLl = tvFriendsLl;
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
   * Abstract, so how a new UserBean reaches the views is decided by the subclass.
   */
  public abstract void setUserViewModel(@Nullable UserBean userViewModel);

  @Nullable
  public UserBean getUserViewModel() {
    return mUserViewModel;
  }

  /**
   * Abstract like the other setters; the subclass handles storing and rebinding.
   */
  public abstract void setMePageViewModel(@Nullable MePageBean mePageViewModel);

  @Nullable
  public MePageBean getMePageViewModel() {
    return mMePageViewModel;
  }

  /**
   * Abstract; the subclass decides how a TrainerPageBean is applied.
   */
  public abstract void setTrainerPageViewModel(@Nullable TrainerPageBean trainerPageViewModel);

  @Nullable
  public TrainerPageBean getTrainerPageViewModel() {
    return mTrainerPageViewModel;
  }

  @NonNull
  public static MeFragmentTrainerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so this form shares the four-argument inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.me_fragment_trainer_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MeFragmentTrainerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates me_fragment_trainer_info into root, attaching it only if
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<MeFragmentTrainerInfoBinding>inflateInternal(inflater, R.layout.me_fragment_trainer_info, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentTrainerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with null root and attachToRoot false, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.me_fragment_trainer_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MeFragmentTrainerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentTrainerInfoBinding>inflateInternal(inflater, R.layout.me_fragment_trainer_info, null, false, component);
  }

  public static MeFragmentTrainerInfoBinding bind(@NonNull View view) {
    // Fetches the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MeFragmentTrainerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast assumes the view's tree came from
    // me_fragment_trainer_info.
    return (MeFragmentTrainerInfoBinding)bind(component, view, R.layout.me_fragment_trainer_info);
  }
}
