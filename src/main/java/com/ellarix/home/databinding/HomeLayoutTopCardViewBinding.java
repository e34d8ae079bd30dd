/*
 * Holds typed references to sixteen views of the home top card layout and to the UserBean they
 * show, with static factories that inflate home_layout_top_card_view or bind an existing view. The
 * views include a banner, an avatar, a user name, a trainer icon, a level view, an indicator with
 * a ViewPager2, and several containers. The concrete subclass receives the located views through
 * the protected constructor and implements setUserModel to store the user and schedule a rebind.
 * getUserModel returns whatever was last stored, which may be null.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ellarix.common.network.bean.UserBean;
import com.ellarix.common.view.feed.InfoLevelView;
import com.ellarix.home.R;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeLayoutTopCardViewBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerView;

  /**
   * Avatar image, loaded from the user's avatar URL through setImageAvatarUrl.
   */
  @NonNull
  public final CircleImageView cIVPicture;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivGoCalendar;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Set to GONE when the user's type is 1 and to VISIBLE otherwise.
   */
  @NonNull
  public final ImageView ivTrainerIcon;

  /**
   * Level view that receives both the user's grade and type through displayLevelImage.
   */
  @NonNull
  public final InfoLevelView llLv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShadowLayout sl;

  /**
   * Shows the user's nickname.
   */
  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewPlan;

  @NonNull
  public final View viewToppp;

  /**
   * The user being displayed, possibly null; only the subclass's setUserModel writes it.
   */
  @Bindable
  protected UserBean mUserModel;

  /**
   * The subclass must pass the views in this parameter order, which follows the field order rather
   * than the layout's slot numbers.
   */
  protected HomeLayoutTopCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, CircleImageView cIVPicture, ConstraintLayout clTop,
      ConstraintLayout clView, ConstraintLayout constraintLayout, ImageView ivGoCalendar,
      ImageView ivMessage, ImageView ivTrainerIcon, InfoLevelView llLv,
      MagicIndicator magicIndicator, RelativeLayout rl, ShadowLayout sl, TextView tvUserName,
      ViewPager2 viewPager2, View viewPlan, View viewToppp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.cIVPicture = cIVPicture;
    this.clTop = clTop;
    this.clView = clView;
    this.constraintLayout = constraintLayout;
    this.ivGoCalendar = ivGoCalendar;
    this.ivMessage = ivMessage;
    this.ivTrainerIcon = ivTrainerIcon;
    this.llLv = llLv;
    this.magicIndicator = magicIndicator;
    this.rl = rl;
    this.sl = sl;
    this.tvUserName = tvUserName;
    this.viewPager2 = viewPager2;
    this.viewPlan = viewPlan;
    this.viewToppp = viewToppp;
  }

  public abstract void setUserModel(@Nullable UserBean userModel);

  @Nullable
  public UserBean getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static HomeLayoutTopCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTopCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the new view takes its layout params from
    // root without being added to it.
    return ViewDataBinding.<HomeLayoutTopCardViewBinding>inflateInternal(inflater, R.layout.home_layout_top_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutTopCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutTopCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<HomeLayoutTopCardViewBinding>inflateInternal(inflater, R.layout.home_layout_top_card_view, null, false, component);
  }

  public static HomeLayoutTopCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutTopCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the cast depends on the layout id resolving to
    // this binding type.
    return (HomeLayoutTopCardViewBinding)bind(component, view, R.layout.home_layout_top_card_view);
  }
}
