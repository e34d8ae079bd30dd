/*
 * Declares the typed handle for the fragment_forgot_password_get_code layout, with eleven final
 * view fields set once by the protected constructor. Among them are a TextInputLayout with its
 * TextInputEditText and a plain EditText alongside it. Static factories either inflate the layout,
 * optionally into a parent, or wrap a view tree inflated earlier. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to deprecated
 * overloads, which alone pass the layout id on to ViewDataBinding.
 */
package com.ellarix.login.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellarix.login.R;

public abstract class FragmentForgotPasswordGetCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final TextInputEditText etAccount;

  @NonNull
  public final EditText etAccountGo;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextInputLayout textinputAccount;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHowGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The base constructor runs first with _localFieldCount. The field assignments that follow take
   * the views exactly as supplied, so argument order decides which view each field holds.
   */
  protected FragmentForgotPasswordGetCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout clAccount,
      TextInputEditText etAccount, EditText etAccountGo, LinearLayout llSubTitle, TextView login,
      TextInputLayout textinputAccount, TextView tvAccountInfo, TextView tvGetCode,
      TextView tvHowGetCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clAccount = clAccount;
    this.etAccount = etAccount;
    this.etAccountGo = etAccountGo;
    this.llSubTitle = llSubTitle;
    this.login = login;
    this.textinputAccount = textinputAccount;
    this.tvAccountInfo = tvAccountInfo;
    this.tvGetCode = tvGetCode;
    this.tvHowGetCode = tvHowGetCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentForgotPasswordGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that every inflate path ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordGetCodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_get_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgotPasswordGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached tree; a caller that needs parent layout
    // parameters should use the overload taking root.
    return ViewDataBinding.<FragmentForgotPasswordGetCodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_password_get_code, null, false, component);
  }

  public static FragmentForgotPasswordGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordGetCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates a binding over an existing view of this layout and casts it to this abstract type.
    return (FragmentForgotPasswordGetCodeBinding)bind(component, view, R.layout.fragment_forgot_password_get_code);
  }
}
