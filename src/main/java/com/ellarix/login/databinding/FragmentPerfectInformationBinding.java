/*
 * An abstract typed holder for the views of the fragment_perfect_information layout and for its
 * bindable PerfectInformationViewModel variable. The constructor assigns each public view field
 * once, in parameter order, from the subclass that locates the views. setViewModel is left to that
 * subclass, which decides how setting the model leads to a rebind; getViewModel only returns the
 * stored field. The static inflate and bind overloads that take no component look up
 * DataBindingUtil's default component. They pass it to the overloads that take one, which inflate
 * or bind this single layout resource.
 */
package com.ellarix.login.databinding;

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

import com.ellarix.login.R;
import com.ellarix.login.ui.perfectinformation.PerfectInformationViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPerfectInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressll;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final LinearLayout birthdayll;

  @NonNull
  public final CircleImageView cIVPicture;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView gender;

  @NonNull
  public final LinearLayout genderll;

  @NonNull
  public final ImageView ivBirthdayArrowStatus;

  @NonNull
  public final ImageView ivGenderArrowStatus;

  @NonNull
  public final ImageView ivNickArrowStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUnitSettingArrowStatus;

  @NonNull
  public final LinearLayout llAccountNumber;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llUnitSetting;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView next;

  @NonNull
  public final ConstraintLayout parentControl;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView tvAccountNumberRepetition;

  @NonNull
  public final TextView tvGenderHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unitSetting;

  @NonNull
  public final LinearLayout unitSettingLl;

  @NonNull
  public final View viewBirthdayll;

  @NonNull
  public final View viewGenderll;

  /**
   * Only read in this class, and null until a subclass sets it; the Bindable annotation gives it
   * an id that change notifications can name.
   */
  @Bindable
  protected PerfectInformationViewModel mViewModel;

  /**
   * The arguments must match the field order. A subclass that swaps two views of the same type,
   * such as two TextViews, still compiles but fills the wrong fields. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected FragmentPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountNumber, TextView address, LinearLayout addressll,
      ImageView backArrow, TextView birthday, LinearLayout birthdayll,
      CircleImageView cIVPicture, TextView errorMessage, TextView gender, LinearLayout genderll,
      ImageView ivBirthdayArrowStatus, ImageView ivGenderArrowStatus, ImageView ivNickArrowStatus,
      ImageView ivStatus, ImageView ivUnitSettingArrowStatus, LinearLayout llAccountNumber,
      LinearLayout llBirthday, LinearLayout llGender, LinearLayout llUnitSetting, TextView location,
      TextView next, ConstraintLayout parentControl, TextView skip,
      TextView tvAccountNumberRepetition, TextView tvGenderHint, TextView tvTitle,
      TextView unitSetting, LinearLayout unitSettingLl, View viewBirthdayll, View viewGenderll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumber = accountNumber;
    this.address = address;
    this.addressll = addressll;
    this.backArrow = backArrow;
    this.birthday = birthday;
    this.birthdayll = birthdayll;
    this.cIVPicture = cIVPicture;
    this.errorMessage = errorMessage;
    this.gender = gender;
    this.genderll = genderll;
    this.ivBirthdayArrowStatus = ivBirthdayArrowStatus;
    this.ivGenderArrowStatus = ivGenderArrowStatus;
    this.ivNickArrowStatus = ivNickArrowStatus;
    this.ivStatus = ivStatus;
    this.ivUnitSettingArrowStatus = ivUnitSettingArrowStatus;
    this.llAccountNumber = llAccountNumber;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llUnitSetting = llUnitSetting;
    this.location = location;
    this.next = next;
    this.parentControl = parentControl;
    this.skip = skip;
    this.tvAccountNumberRepetition = tvAccountNumberRepetition;
    this.tvGenderHint = tvGenderHint;
    this.tvTitle = tvTitle;
    this.unitSetting = unitSetting;
    this.unitSettingLl = unitSettingLl;
    this.viewBirthdayll = viewBirthdayll;
    this.viewGenderll = viewGenderll;
  }

  /**
   * The concrete binding implements this and decides how the model is stored and when the views
   * refresh.
   */
  public abstract void setViewModel(@Nullable PerfectInformationViewModel viewModel);

  @Nullable
  public PerfectInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null and is attached to only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_information, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_perfect_information and builds its binding through the
    // given component.
    return ViewDataBinding.<FragmentPerfectInformationBinding>inflateInternal(inflater, R.layout.fragment_perfect_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_perfect_information, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPerfectInformationBinding>inflateInternal(inflater, R.layout.fragment_perfect_information, null, false, component);
  }

  public static FragmentPerfectInformationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPerfectInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view; the cast holds only when
    // the view comes from this layout.
    return (FragmentPerfectInformationBinding)bind(component, view, R.layout.fragment_perfect_information);
  }
}
