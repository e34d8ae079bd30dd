/*
 * Holds the views of the view_top_user_info_layout header and one bindable UserBean that drives
 * part of them. View fields are final and set once by the constructor from a concrete subclass.
 * The user model lives in a protected field that only the subclass writes, through the abstract
 * setUserModel, which also has to schedule the rebind that pushes avatar, name and other values
 * into the views. Instances come from the static inflate overloads, which build the tree from the
 * layout resource, or from bind on an existing root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.ellarix.common.R;
import com.ellarix.common.network.bean.UserBean;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ViewTopUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cIVPicture;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView ivAddEquipment;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivGoCalendar;

  @NonNull
  public final ImageView ivGoChange;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvMessageNum;

  /**
   * Declared as a plain View, not a TextView, so callers can change its visibility or background
   * but cannot set text through this field.
   */
  @NonNull
  public final View tvOtherMessageNum;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final RelativeLayout viewSecondBar;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace2;

  @Bindable
  protected UserBean mUserModel;

  /**
   * Views are passed in alphabetical field order after the base arguments; the subclass maps each
   * one from its slot in the bindings array.
   */
  protected ViewTopUserInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView cIVPicture, ConstraintLayout clHead,
      ConstraintLayout clUser, ConstraintLayout clView, ImageView ivAddEquipment,
      ImageView ivBadge, ImageView ivGoCalendar, ImageView ivGoChange, ImageView ivMessage,
      ImageView ivPendant, ImageView ivSearch, ImageView ivTrainerIcon, LinearLayout llBadge,
      LinearLayout llRanking, TextView tvBadge, TextView tvMessageNum, View tvOtherMessageNum,
      TextView tvRanking, TextView tvUserName, LinearLayout userNameLayout,
      RelativeLayout viewSecondBar, View viewSpace, View viewSpace2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cIVPicture = cIVPicture;
    this.clHead = clHead;
    this.clUser = clUser;
    this.clView = clView;
    this.ivAddEquipment = ivAddEquipment;
    this.ivBadge = ivBadge;
    this.ivGoCalendar = ivGoCalendar;
    this.ivGoChange = ivGoChange;
    this.ivMessage = ivMessage;
    this.ivPendant = ivPendant;
    this.ivSearch = ivSearch;
    this.ivTrainerIcon = ivTrainerIcon;
    this.llBadge = llBadge;
    this.llRanking = llRanking;
    this.tvBadge = tvBadge;
    this.tvMessageNum = tvMessageNum;
    this.tvOtherMessageNum = tvOtherMessageNum;
    this.tvRanking = tvRanking;
    this.tvUserName = tvUserName;
    this.userNameLayout = userNameLayout;
    this.viewSecondBar = viewSecondBar;
    this.viewSpace = viewSpace;
    this.viewSpace2 = viewSpace2;
  }

  /**
   * Implementations must store the model in mUserModel and mark the binding dirty, or getUserModel
   * and the bound views go out of step.
   */
  public abstract void setUserModel(@Nullable UserBean userModel);

  @Nullable
  public UserBean getUserModel() {
    // Returns the last model given to setUserModel, which may be null.
    return mUserModel;
  }

  @NonNull
  public static ViewTopUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_user_info_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding class is chosen from R.layout.view_top_user_info_layout, and the returned object
    // is an instance of a concrete subclass.
    return ViewDataBinding.<ViewTopUserInfoLayoutBinding>inflateInternal(inflater, R.layout.view_top_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_top_user_info_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTopUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the header detached, so the caller attaches binding.getRoot()
    // itself.
    return ViewDataBinding.<ViewTopUserInfoLayoutBinding>inflateInternal(inflater, R.layout.view_top_user_info_layout, null, false, component);
  }

  public static ViewTopUserInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewTopUserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of view_top_user_info_layout; any other layout
    // yields a different binding type.
    return (ViewTopUserInfoLayoutBinding)bind(component, view, R.layout.view_top_user_info_layout);
  }
}
