/*
 * Declares the typed view holder for the account_fragment_reset_password_first layout: thirteen
 * final view fields plus one bindable AccountPageBean variable. Every static inflate and bind
 * overload ends at ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and uses DataBindingUtil's default component when none is passed. A concrete subclass such as
 * AccountFragmentResetPasswordFirstBindingImpl fills the fields through the protected constructor
 * and supplies setPageViewModel.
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

public abstract class AccountFragmentResetPasswordFirstBinding extends ViewDataBinding {
  public final ShadowLayout calorieShadowLayout;

  public final LinearLayout cl;

  public final EditText etCode;

  public final ConstraintLayout father;

  public final ImageView ivBack;

  public final LinearLayout llCodeView;

  public final TextView tvCode;

  public final TextView tvCodeHint;

  public final TextView tvHint;

  public final TextView tvNext;

  public final TextView tvResetTitle;

  public final TextView tvTitle;

  public final TextView tvValue;

  /**
   * Holds the last value given to setPageViewModel and stays null until then; getPageViewModel
   * returns it as is.
   */
  @Bindable
  protected AccountPageBean mPageViewModel;

  /**
   * View arguments come in alphabetical order of field name, not layout order, and the subclass
   * must cast each bindings slot to match; swapping two TextView arguments would still compile and
   * bind the wrong views.
   */
  protected AccountFragmentResetPasswordFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout calorieShadowLayout, LinearLayout cl, EditText etCode,
      ConstraintLayout father, ImageView ivBack, LinearLayout llCodeView, TextView tvCode,
      TextView tvCodeHint, TextView tvHint, TextView tvNext, TextView tvResetTitle,
      TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calorieShadowLayout = calorieShadowLayout;
    this.cl = cl;
    this.etCode = etCode;
    this.father = father;
    this.ivBack = ivBack;
    this.llCodeView = llCodeView;
    this.tvCode = tvCode;
    this.tvCodeHint = tvCodeHint;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvResetTitle = tvResetTitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setPageViewModel(@Nullable AccountPageBean pageViewModel);

  @Nullable
  public AccountPageBean getPageViewModel() {
    return mPageViewModel;
  }

  @NonNull
  public static AccountFragmentResetPasswordFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountFragmentResetPasswordFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountFragmentResetPasswordFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot true the inflated tree is
    // added under root.
    return ViewDataBinding.<AccountFragmentResetPasswordFirstBinding>inflateInternal(inflater, R.layout.account_fragment_reset_password_first, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountFragmentResetPasswordFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is not attached to
    // anything.
    return ViewDataBinding.<AccountFragmentResetPasswordFirstBinding>inflateInternal(inflater, R.layout.account_fragment_reset_password_first, null, false, component);
  }

  public static AccountFragmentResetPasswordFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentResetPasswordFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id picks the binding class, and
    // the result is cast to this type.
    return (AccountFragmentResetPasswordFirstBinding)bind(component, view, R.layout.account_fragment_reset_password_first);
  }
}
