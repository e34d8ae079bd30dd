/*
 * Gives typed access to the views of R.layout.me_fragment_account and to one bindable
 * AccountPageBean, pageViewModel. The views include phone and email rows with their icons and add
 * labels, tvResetPassWord, tvThird, tvAccountCancellation, a recycler view and an included title
 * layout held as its own LayoutCommentTopBinding. setPageViewModel is abstract and left to a
 * concrete subclass. The static inflate overloads inflate the layout and the bind overloads wrap
 * an existing view, all returning this type and using DataBindingUtil's default component when
 * none is given.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;
import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.me.bean.AccountPageBean;

public abstract class MeFragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final ImageView ivEmali;

  @NonNull
  public final ImageView ivPhone;

  /**
   * A binding for an included layout rather than a View; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAccountCancellation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailAdd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneAdd;

  @NonNull
  public final TextView tvResetPassWord;

  @NonNull
  public final TextView tvThird;

  @Bindable
  protected AccountPageBean mPageViewModel;

  /**
   * Each view argument is stored in the field of the same name; a subclass supplies them from its
   * mapped views.
   */
  protected MeFragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cl, ConstraintLayout clEmail, ConstraintLayout clNumber, ImageView ivEmali,
      ImageView ivPhone, LayoutCommentTopBinding layoutTitle, RecyclerView recyclerView,
      TextView tvAccountCancellation, TextView tvEmail, TextView tvEmailAdd, TextView tvPhone,
      TextView tvPhoneAdd, TextView tvResetPassWord, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.clEmail = clEmail;
    this.clNumber = clNumber;
    this.ivEmali = ivEmali;
    this.ivPhone = ivPhone;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvEmail = tvEmail;
    this.tvEmailAdd = tvEmailAdd;
    this.tvPhone = tvPhone;
    this.tvPhoneAdd = tvPhoneAdd;
    this.tvResetPassWord = tvResetPassWord;
    this.tvThird = tvThird;
  }

  /**
   * A subclass decides how the bean is stored and how the views are refreshed; null is permitted
   * by the annotation.
   */
  public abstract void setPageViewModel(@Nullable AccountPageBean pageViewModel);

  @Nullable
  public AccountPageBean getPageViewModel() {
    // Returns the stored bean as is, which may be null.
    return mPageViewModel;
  }

  @NonNull
  public static MeFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the account layout and returns the binding created for it, typed
    // through the generic argument.
    return ViewDataBinding.<MeFragmentAccountBinding>inflateInternal(inflater, R.layout.me_fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // parent; the caller adds it to a hierarchy.
    return ViewDataBinding.<MeFragmentAccountBinding>inflateInternal(inflater, R.layout.me_fragment_account, null, false, component);
  }

  public static MeFragmentAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the account layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (MeFragmentAccountBinding)bind(component, view, R.layout.me_fragment_account);
  }
}
