/*
 * Holds typed references to the views of the me_fragment_user_profile_add_target layout, along
 * with static factories for it. Inflate overloads without a component fill in DataBindingUtil's
 * default component and then call inflateInternal with this layout id. The bind overloads attach a
 * binding to a view that is already inflated. Views reach the fields only through the constructor,
 * which a concrete subclass calls.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;
import com.ellarix.common.view.ScrollLinearLayout;

public abstract class MeFragmentUserProfileAddTargetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etData;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final ScrollLinearLayout scrollStartDate;

  @NonNull
  public final ScrollLinearLayout scrollTime;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDataName;

  /**
   * Assigns the seven views passed by the subclass; the base class keeps the component, the root
   * and the observable field count.
   */
  protected MeFragmentUserProfileAddTargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etData, LinearLayout llData,
      ScrollLinearLayout scrollStartDate, ScrollLinearLayout scrollTime, TextView tvAdd,
      TextView tvCancel, TextView tvDataName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etData = etData;
    this.llData = llData;
    this.scrollStartDate = scrollStartDate;
    this.scrollTime = scrollTime;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDataName = tvDataName;
  }

  /**
   * root may be null; attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static MeFragmentUserProfileAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentUserProfileAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentUserProfileAddTargetBinding>inflateInternal(inflater, R.layout.me_fragment_user_profile_add_target, root, attachToRoot, component);
  }

  /**
   * A null parent and false attachToRoot leave the inflated view unattached.
   */
  @NonNull
  public static MeFragmentUserProfileAddTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentUserProfileAddTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentUserProfileAddTargetBinding>inflateInternal(inflater, R.layout.me_fragment_user_profile_add_target, null, false, component);
  }

  /**
   * Binds an existing view from this layout rather than inflating a new one.
   */
  public static MeFragmentUserProfileAddTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentUserProfileAddTargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this type, so a binding of another class
    // throws ClassCastException.
    return (MeFragmentUserProfileAddTargetBinding)bind(component, view, R.layout.me_fragment_user_profile_add_target);
  }
}
