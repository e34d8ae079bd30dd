/*
 * Holds typed references to the views of the me_fragment_user_profile_add_data layout and gives
 * static factories that create or attach a binding for it. Overloads without a component pass
 * DataBindingUtil's default component to those that take one. The inflate overloads call
 * inflateInternal with this layout's id, and the bind overloads resolve a binding for a view that
 * already exists. A concrete subclass finds the views and passes them to the constructor.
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

public abstract class MeFragmentUserProfileAddDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText etData;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ScrollLinearLayout scrollHeight;

  @NonNull
  public final ScrollLinearLayout scrollStartDate;

  @NonNull
  public final ScrollLinearLayout scrollTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeightUnit2;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views supplied by the subclass; the base ViewDataBinding gets the component, the
   * root and the count of observable fields.
   */
  protected MeFragmentUserProfileAddDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etData, LinearLayout llData, LinearLayout llDate,
      LinearLayout llTime, ScrollLinearLayout scrollHeight, ScrollLinearLayout scrollStartDate,
      ScrollLinearLayout scrollTime, TextView title, TextView tvAdd, TextView tvCancel,
      TextView tvDataName, TextView tvDate, TextView tvHeightUnit2, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etData = etData;
    this.llData = llData;
    this.llDate = llDate;
    this.llTime = llTime;
    this.scrollHeight = scrollHeight;
    this.scrollStartDate = scrollStartDate;
    this.scrollTime = scrollTime;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDataName = tvDataName;
    this.tvDate = tvDate;
    this.tvHeightUnit2 = tvHeightUnit2;
    this.tvTime = tvTime;
  }

  /**
   * Inflates with the default component; root may be null, and attachToRoot decides whether the
   * new view is added to it.
   */
  @NonNull
  public static MeFragmentUserProfileAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentUserProfileAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentUserProfileAddDataBinding>inflateInternal(inflater, R.layout.me_fragment_user_profile_add_data, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated view is not attached to any
   * parent.
   */
  @NonNull
  public static MeFragmentUserProfileAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentUserProfileAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentUserProfileAddDataBinding>inflateInternal(inflater, R.layout.me_fragment_user_profile_add_data, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static MeFragmentUserProfileAddDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentUserProfileAddDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for the binding of this layout id and casts it to this type; a binding
    // of another class throws ClassCastException here.
    return (MeFragmentUserProfileAddDataBinding)bind(component, view, R.layout.me_fragment_user_profile_add_data);
  }
}
