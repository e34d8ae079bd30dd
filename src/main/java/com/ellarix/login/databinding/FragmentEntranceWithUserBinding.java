/*
 * Declares the binding for the fragment_entrance_with_user layout: a round head image from
 * CircleImageView, an ImageView and six TextViews, all final and non-null. The static inflate
 * overloads build the view tree from that layout, while bind wraps a tree that already exists.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * calls the deprecated overload that takes one. Which inflated view reaches which field is decided
 * by the subclass through the constructor arguments.
 */
package com.ellarix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.login.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEntranceWithUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cIvHead;

  @NonNull
  public final ImageView sunny;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvRemoveAccount;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserOtherAccount;

  /**
   * The eight view arguments are stored in parameter order. A subclass that reordered them would
   * swap fields of the same TextView type without any cast error.
   */
  protected FragmentEntranceWithUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView cIvHead, ImageView sunny, TextView tvAccount,
      TextView tvRemoveAccount, TextView tvSignIn, TextView tvSignUp, TextView tvUserName,
      TextView tvUserOtherAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cIvHead = cIvHead;
    this.sunny = sunny;
    this.tvAccount = tvAccount;
    this.tvRemoveAccount = tvRemoveAccount;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvUserName = tvUserName;
    this.tvUserOtherAccount = tvUserOtherAccount;
  }

  @NonNull
  public static FragmentEntranceWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEntranceWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEntranceWithUserBinding>inflateInternal(inflater, R.layout.fragment_entrance_with_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntranceWithUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEntranceWithUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the root view to the
    // hierarchy.
    return ViewDataBinding.<FragmentEntranceWithUserBinding>inflateInternal(inflater, R.layout.fragment_entrance_with_user, null, false, component);
  }

  public static FragmentEntranceWithUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntranceWithUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding returns for this layout id is of this
    // type.
    return (FragmentEntranceWithUserBinding)bind(component, view, R.layout.fragment_entrance_with_user);
  }
}
