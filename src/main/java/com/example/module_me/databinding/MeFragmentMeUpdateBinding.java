/*
 * Declares typed view references and two bindable variables for the me-update layout, plus static
 * factories that inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.me_fragment_me_update and cast the result
 * to this type. The constructor receives each view already located by the concrete subclass and
 * stores it in a public final field, and the subclass setters write the protected variable fields
 * that the getters read.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;
import com.ellarix.common.databinding.LayoutCommentTopBinding;
import com.ellarix.common.utils.MyEditText;
import com.ellarix.common.view.ScrollLinearLayout;
import com.ellarix.me.ui.update.MeUpdateViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so the concrete binding for this layout supplies the variable setters and the binding
 * logic, while callers work with this type.
 */
public abstract class MeFragmentMeUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ScrollLinearLayout birthdayll;

  @NonNull
  public final CircleImageView cIVPicture;

  @NonNull
  public final MyEditText etIntro;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ScrollLinearLayout genderll;

  @NonNull
  public final ScrollLinearLayout heightll;

  /**
   * Holds the binding of an included layout rather than a view, so the views of the top bar are
   * reached through this object.
   */
  @NonNull
  public final LayoutCommentTopBinding layoutTitle;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final ConstraintLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderHint;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final ScrollLinearLayout weightll;

  @Bindable
  protected MeUpdateViewModel mViewModel;

  /**
   * Holds the avatar string given to setAvatarViewModel and stays null until that setter runs.
   */
  @Bindable
  protected String mAvatarViewModel;

  protected MeFragmentMeUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollLinearLayout birthdayll, CircleImageView cIVPicture, MyEditText etIntro,
      EditText etNickName, ConstraintLayout father, ScrollLinearLayout genderll,
      ScrollLinearLayout heightll, LayoutCommentTopBinding layoutTitle, LinearLayout llBirthday,
      LinearLayout llEdit, LinearLayout llGender, LinearLayout llHeight, LinearLayout llLocation,
      LinearLayout llNickName, LinearLayout llWeight, NestedScrollView nSV,
      RelativeLayout rlBirthday, RelativeLayout rlGender, RelativeLayout rlHeight,
      ConstraintLayout rlPhoto, RelativeLayout rlWeight, TextView tvBirthday, TextView tvEdit,
      TextView tvGender, TextView tvGenderHint, TextView tvHeight, TextView tvLocation,
      TextView tvWeight, ScrollLinearLayout weightll) {
    // _localFieldCount goes to ViewDataBinding unchanged and fixes how many observable fields the
    // subclass can track; every view argument below is stored as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayll = birthdayll;
    this.cIVPicture = cIVPicture;
    this.etIntro = etIntro;
    this.etNickName = etNickName;
    this.father = father;
    this.genderll = genderll;
    this.heightll = heightll;
    this.layoutTitle = layoutTitle;
    this.llBirthday = llBirthday;
    this.llEdit = llEdit;
    this.llGender = llGender;
    this.llHeight = llHeight;
    this.llLocation = llLocation;
    this.llNickName = llNickName;
    this.llWeight = llWeight;
    this.nSV = nSV;
    this.rlBirthday = rlBirthday;
    this.rlGender = rlGender;
    this.rlHeight = rlHeight;
    this.rlPhoto = rlPhoto;
    this.rlWeight = rlWeight;
    this.tvBirthday = tvBirthday;
    this.tvEdit = tvEdit;
    this.tvGender = tvGender;
    this.tvGenderHint = tvGenderHint;
    this.tvHeight = tvHeight;
    this.tvLocation = tvLocation;
    this.tvWeight = tvWeight;
    this.weightll = weightll;
  }

  public abstract void setViewModel(@Nullable MeUpdateViewModel viewModel);

  @Nullable
  public MeUpdateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAvatarViewModel(@Nullable String avatarViewModel);

  @Nullable
  public String getAvatarViewModel() {
    return mAvatarViewModel;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: if true, the inflated root is added to root; if
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static MeFragmentMeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentMeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentMeUpdateBinding>inflateInternal(inflater, R.layout.me_fragment_me_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static MeFragmentMeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentMeUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentMeUpdateBinding>inflateInternal(inflater, R.layout.me_fragment_me_update, null, false, component);
  }

  /**
   * The view must be the root of an inflated me_fragment_me_update layout; the result is cast to
   * this type.
   */
  public static MeFragmentMeUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentMeUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeFragmentMeUpdateBinding)bind(component, view, R.layout.me_fragment_me_update);
  }
}
