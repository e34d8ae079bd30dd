/*
 * Declares the typed view holder for the account_fragment_reset_password_second layout: eighteen
 * final view fields, two of them EditText, plus one bindable AccountPageBean variable. Every
 * static inflate and bind overload ends at ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, using DataBindingUtil's default component when none is passed. A concrete
 * subclass such as AccountFragmentResetPasswordSecondBindingImpl fills the fields through the
 * protected constructor and supplies setPageViewModel.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;
import com.ellarix.me.bean.AccountPageBean;
import com.lihang.ShadowLayout;

public abstract class AccountFragmentResetPasswordSecondBinding extends ViewDataBinding {
  public final ShadowLayout calorieShadowLayout;

  public final LinearLayout cl;

  public final EditText etPassword;

  public final EditText etPasswordConfirm;

  public final ConstraintLayout father;

  public final ImageView ivBack;

  public final ImageView ivEye1;

  public final ImageView ivEye2;

  public final ImageView ivPasswordClean1;

  public final ImageView ivPasswordClean2;

  public final LinearLayout llCodeView;

  public final LinearLayout llPassword;

  public final TextView tvAgainFormatHint;

  public final TextView tvFormatHint;

  public final TextView tvHint;

  public final TextView tvNext;

  public final TextView tvResetTitle;

  public final TextView tvTitle;

  /**
   * Null until setPageViewModel is called; getPageViewModel returns this field as is.
   */
  @Bindable
  protected AccountPageBean mPageViewModel;

  /**
   * Parameters follow alphabetical field order, so ivEye1 and ivEye2 come before the clean icons,
   * while the subclass reads them from slots ordered by layout; two same-typed arguments in the
   * wrong place would compile and bind the wrong views.
   */
  protected AccountFragmentResetPasswordSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout calorieShadowLayout, LinearLayout cl, EditText etPassword,
      EditText etPasswordConfirm, ConstraintLayout father, ImageView ivBack, ImageView ivEye1,
      ImageView ivEye2, ImageView ivPasswordClean1, ImageView ivPasswordClean2,
      LinearLayout llCodeView, LinearLayout llPassword, TextView tvAgainFormatHint,
      TextView tvFormatHint, TextView tvHint, TextView tvNext, TextView tvResetTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calorieShadowLayout = calorieShadowLayout;
    this.cl = cl;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.father = father;
    this.ivBack = ivBack;
    this.ivEye1 = ivEye1;
    this.ivEye2 = ivEye2;
    this.ivPasswordClean1 = ivPasswordClean1;
    this.ivPasswordClean2 = ivPasswordClean2;
    this.llCodeView = llCodeView;
    this.llPassword = llPassword;
    this.tvAgainFormatHint = tvAgainFormatHint;
    this.tvFormatHint = tvFormatHint;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvResetTitle = tvResetTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Only the subclass implements this; the base class declares the setter and reads the field back
   * in getPageViewModel.
   */
  public abstract void setPageViewModel(@Nullable AccountPageBean pageViewModel);

  @Nullable
  public AccountPageBean getPageViewModel() {
    return mPageViewModel;
  }

  @NonNull
  public static AccountFragmentResetPasswordSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountFragmentResetPasswordSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentResetPasswordSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal, so a true flag adds the inflated
    // tree under root.
    return ViewDataBinding.<AccountFragmentResetPasswordSecondBinding>inflateInternal(inflater, R.layout.account_fragment_reset_password_second, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountFragmentResetPasswordSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned view is detached.
    return ViewDataBinding.<AccountFragmentResetPasswordSecondBinding>inflateInternal(inflater, R.layout.account_fragment_reset_password_second, null, false, component);
  }

  public static AccountFragmentResetPasswordSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentResetPasswordSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the cast relies on the lookup for this layout id
    // yielding this binding type.
    return (AccountFragmentResetPasswordSecondBinding)bind(component, view, R.layout.account_fragment_reset_password_second);
  }
}
