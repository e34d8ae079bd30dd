/*
 * Exposes typed, non-null references to the twenty views of view_indoor_share and a single
 * bindable ShareDataBean viewModel. A subclass resolves the views, passes them to the constructor,
 * and implements setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_indoor_share. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.ellarix.common.databinding;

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

import com.ellarix.common.R;
import com.ellarix.common.bean.ShareDataBean;
import com.ellarix.common.view.fontstextview.DinTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewIndoorShareBinding extends ViewDataBinding {
  /**
   * The views that display values are the *Value DinTextViews, indoorAvatar, indoorName,
   * indoorTime and indoorDescription; the *Ll rows and their labels are only referenced.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final CircleImageView indoorAvatar;

  @NonNull
  public final TextView indoorDescription;

  @NonNull
  public final TextView indoorKcal;

  @NonNull
  public final LinearLayout indoorKcalLl;

  @NonNull
  public final DinTextView indoorKcalValue;

  @NonNull
  public final TextView indoorMiles;

  @NonNull
  public final LinearLayout indoorMilesLl;

  @NonNull
  public final DinTextView indoorMilesValue;

  @NonNull
  public final TextView indoorMinOrMi;

  @NonNull
  public final LinearLayout indoorMinOrMiLl;

  @NonNull
  public final DinTextView indoorMinOrMiValue;

  @NonNull
  public final TextView indoorMins;

  @NonNull
  public final LinearLayout indoorMinsLl;

  @NonNull
  public final DinTextView indoorMinsValue;

  @NonNull
  public final TextView indoorName;

  @NonNull
  public final TextView indoorTime;

  @NonNull
  public final ImageView indoorTrophy;

  /**
   * A plain View, named after its layout id R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ShareDataBean mViewModel;

  /**
   * The twenty views must arrive in this parameter order. Many share the types TextView,
   * DinTextView or LinearLayout, so swapping two arguments still compiles but wires the wrong view
   * to a field. _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  protected ViewIndoorShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, ConstraintLayout head, CircleImageView indoorAvatar,
      TextView indoorDescription, TextView indoorKcal, LinearLayout indoorKcalLl,
      DinTextView indoorKcalValue, TextView indoorMiles, LinearLayout indoorMilesLl,
      DinTextView indoorMilesValue, TextView indoorMinOrMi, LinearLayout indoorMinOrMiLl,
      DinTextView indoorMinOrMiValue, TextView indoorMins, LinearLayout indoorMinsLl,
      DinTextView indoorMinsValue, TextView indoorName, TextView indoorTime, ImageView indoorTrophy,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.head = head;
    this.indoorAvatar = indoorAvatar;
    this.indoorDescription = indoorDescription;
    this.indoorKcal = indoorKcal;
    this.indoorKcalLl = indoorKcalLl;
    this.indoorKcalValue = indoorKcalValue;
    this.indoorMiles = indoorMiles;
    this.indoorMilesLl = indoorMilesLl;
    this.indoorMilesValue = indoorMilesValue;
    this.indoorMinOrMi = indoorMinOrMi;
    this.indoorMinOrMiLl = indoorMinOrMiLl;
    this.indoorMinOrMiValue = indoorMinOrMiValue;
    this.indoorMins = indoorMins;
    this.indoorMinsLl = indoorMinsLl;
    this.indoorMinsValue = indoorMinsValue;
    this.indoorName = indoorName;
    this.indoorTime = indoorTime;
    this.indoorTrophy = indoorTrophy;
    this.view = view;
  }

  /**
   * The subclass marks the binding dirty and requests a rebind so the new bean reaches the views.
   */
  public abstract void setViewModel(@Nullable ShareDataBean ViewModel);

  @Nullable
  public ShareDataBean getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewIndoorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIndoorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the library creates for it, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_indoor_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static ViewIndoorShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIndoorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_indoor_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_indoor_share instead of inflating a new one.
   */
  public static ViewIndoorShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIndoorShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view and this layout id, then casts it to this type.
    return (ViewIndoorShareBinding)bind(component, view, R.layout.view_indoor_share);
  }
}
