/*
 * Declares the typed handle for the fragment_bind_accout layout: twelve non-null view fields, set
 * once in the constructor, and static factories that either inflate that layout or attach to an
 * already inflated view. Each factory without a component argument fills in DataBindingUtil's
 * default component. It then forwards to a deprecated overload that takes the component
 * explicitly, and that overload calls into ViewDataBinding with the layout id. Subclasses decide
 * which view lands in which field; this class only stores what it is given.
 */
package com.ellarix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.ellarix.login.R;

public abstract class FragmentBindAccoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final TextInputEditText etAccount;

  @NonNull
  public final EditText etAccountGo;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final EditText etPasswordGo;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final TextView login;

  @NonNull
  public final CheckBox passwordCheckBox;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * listens to. The view arguments are assigned to the fields in the order given.
   */
  protected FragmentBindAccoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout clAccount, ConstraintLayout clPassword,
      TextInputEditText etAccount, EditText etAccountGo, TextInputEditText etPassword,
      EditText etPasswordGo, LinearLayout llArea, TextView login, CheckBox passwordCheckBox,
      TextView tvArea, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clAccount = clAccount;
    this.clPassword = clPassword;
    this.etAccount = etAccount;
    this.etAccountGo = etAccountGo;
    this.etPassword = etPassword;
    this.etPasswordGo = etPasswordGo;
    this.llArea = llArea;
    this.login = login;
    this.passwordCheckBox = passwordCheckBox;
    this.tvArea = tvArea;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static FragmentBindAccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindAccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentBindAccoutBinding>inflateInternal(inflater, R.layout.fragment_bind_accout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindAccoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBindAccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentBindAccoutBinding>inflateInternal(inflater, R.layout.fragment_bind_accout, null, false, component);
  }

  public static FragmentBindAccoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindAccoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding to build the binding for an already inflated view of this layout, then
    // casts the result to this type.
    return (FragmentBindAccoutBinding)bind(component, view, R.layout.fragment_bind_accout);
  }
}
