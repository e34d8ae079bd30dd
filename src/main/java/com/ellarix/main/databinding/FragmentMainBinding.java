/*
 * Holds typed references for the main screen layout, whose root is a DrawerLayout, along with the
 * two variables the layout can bind: a MainModel and a UserBean. Static inflate and bind calls
 * create the concrete binding through ViewDataBinding for R.layout.fragment_main, and the
 * non-deprecated overloads supply DataBindingUtil's default component. Both variable setters are
 * abstract, so the implementing class decides which views each one refreshes. The getters simply
 * return the stored fields.
 */
package com.ellarix.main.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.UserBean;
import com.ellarix.main.MainModel;
import com.ellarix.main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cIVPicture;

  @NonNull
  public final ConstraintLayout clUserView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llBeginnerGuide;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llHealthApp;

  @NonNull
  public final LinearLayout llMyEquipment;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSnapsEmpty;

  @NonNull
  public final LinearLayout llSnapsJump;

  @NonNull
  public final LinearLayout llSnapsShow;

  @NonNull
  public final RelativeLayout llSnapsTakePhone;

  @NonNull
  public final LinearLayout llSupportEquipment;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final BottomNavigationView navigationLaunch;

  @NonNull
  public final ShapeableImageView sIvSnap;

  @NonNull
  public final ShapeableImageView sIvSnap1;

  @NonNull
  public final TextView tvBadges;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvSnapsMore;

  @NonNull
  public final LinearLayout viewBadges;

  @NonNull
  public final View viewChallengeGuide;

  @NonNull
  public final View viewHomeGuide;

  @NonNull
  public final LinearLayout viewRanking;

  @NonNull
  public final LinearLayout viewRewards;

  @NonNull
  public final View viewSocialGuide;

  @NonNull
  public final View viewWorkoutGuide;

  @NonNull
  public final FrameLayout vpFragment;

  @Bindable
  protected MainModel mViewModel;

  /**
   * Backs the BR.userModel id. getUserModel returns whatever was last set, including null.
   */
  @Bindable
  protected UserBean mUserModel;

  /**
   * Views arrive in field declaration order and are stored unchanged. drawerLayout is the layout
   * root in the implementing class, yet it is passed here like any other view.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cIVPicture, ConstraintLayout clUserView, DrawerLayout drawerLayout,
      ImageView ivBadge, ImageView ivPendant, ImageView ivTrainerIcon, ImageView ivUserIcon,
      LinearLayout llBeginnerGuide, LinearLayout llContactUs, LinearLayout llFaq,
      LinearLayout llHealthApp, LinearLayout llMyEquipment, LinearLayout llSetting,
      LinearLayout llShop, LinearLayout llSnapsEmpty, LinearLayout llSnapsJump,
      LinearLayout llSnapsShow, RelativeLayout llSnapsTakePhone, LinearLayout llSupportEquipment,
      LinearLayout llUserInfo, BottomNavigationView navigationLaunch, ShapeableImageView sIvSnap,
      ShapeableImageView sIvSnap1, TextView tvBadges, TextView tvLevel, TextView tvRanking,
      TextView tvRewards, TextView tvSnapsMore, LinearLayout viewBadges,
      View viewChallengeGuide, View viewHomeGuide, LinearLayout viewRanking,
      LinearLayout viewRewards, View viewSocialGuide, View viewWorkoutGuide,
      FrameLayout vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cIVPicture = cIVPicture;
    this.clUserView = clUserView;
    this.drawerLayout = drawerLayout;
    this.ivBadge = ivBadge;
    this.ivPendant = ivPendant;
    this.ivTrainerIcon = ivTrainerIcon;
    this.ivUserIcon = ivUserIcon;
    this.llBeginnerGuide = llBeginnerGuide;
    this.llContactUs = llContactUs;
    this.llFaq = llFaq;
    this.llHealthApp = llHealthApp;
    this.llMyEquipment = llMyEquipment;
    this.llSetting = llSetting;
    this.llShop = llShop;
    this.llSnapsEmpty = llSnapsEmpty;
    this.llSnapsJump = llSnapsJump;
    this.llSnapsShow = llSnapsShow;
    this.llSnapsTakePhone = llSnapsTakePhone;
    this.llSupportEquipment = llSupportEquipment;
    this.llUserInfo = llUserInfo;
    this.navigationLaunch = navigationLaunch;
    this.sIvSnap = sIvSnap;
    this.sIvSnap1 = sIvSnap1;
    this.tvBadges = tvBadges;
    this.tvLevel = tvLevel;
    this.tvRanking = tvRanking;
    this.tvRewards = tvRewards;
    this.tvSnapsMore = tvSnapsMore;
    this.viewBadges = viewBadges;
    this.viewChallengeGuide = viewChallengeGuide;
    this.viewHomeGuide = viewHomeGuide;
    this.viewRanking = viewRanking;
    this.viewRewards = viewRewards;
    this.viewSocialGuide = viewSocialGuide;
    this.viewWorkoutGuide = viewWorkoutGuide;
    this.vpFragment = vpFragment;
  }

  /**
   * Abstract, so the subclass stores the value and decides whether the change schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainModel viewModel);

  @Nullable
  public MainModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the subclass decides which dirty bits a new user bean sets and which views it
   * refreshes.
   */
  public abstract void setUserModel(@Nullable UserBean userModel);

  @Nullable
  public UserBean getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned DrawerLayout is detached and the caller attaches
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required here, while the deprecated overload also accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated DrawerLayout to root; false uses root only to produce
    // its layout parameters.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_main. The layout id picks the binding class, so
    // the cast matches that layout.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
