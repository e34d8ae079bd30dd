/*
 * Abstract binding for the view_outdoor_share layout. It holds a final reference to each view in
 * that layout and one bindable ShareDataBean, which getViewModel returns. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills the view fields through the protected constructor and implements setViewModel to
 * store the bean and schedule a rebind. Callers get a binding from a factory first and then hand
 * it a bean; the views change on the next bind pass, not inside setViewModel.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ViewOutdoorShareBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final TextView kcal;

  @NonNull
  public final LinearLayout kcalLl;

  @NonNull
  public final DinTextView kcalValue;

  @NonNull
  public final ImageView mapIV;

  @NonNull
  public final TextView miles;

  @NonNull
  public final LinearLayout milesLl;

  @NonNull
  public final DinTextView milesValue;

  @NonNull
  public final TextView minOrMi;

  @NonNull
  public final LinearLayout minOrMiLl;

  @NonNull
  public final DinTextView minOrMiValue;

  @NonNull
  public final TextView mins;

  @NonNull
  public final LinearLayout minsLl;

  @NonNull
  public final DinTextView minsValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final FrameLayout trophy;

  @NonNull
  public final View view;

  /**
   * The last bean given to setViewModel, or null until one is given. The subclass reads it once
   * per bind pass, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ShareDataBean mViewModel;

  /**
   * Only assigns views that the subclass has already looked up. _localFieldCount goes to
   * ViewDataBinding, which sizes its observer slots by it.
   */
  protected ViewOutdoorShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ConstraintLayout content, TextView description, TextView description2,
      TextView description3, ConstraintLayout head, TextView kcal, LinearLayout kcalLl,
      DinTextView kcalValue, ImageView mapIV, TextView miles, LinearLayout milesLl,
      DinTextView milesValue, TextView minOrMi, LinearLayout minOrMiLl, DinTextView minOrMiValue,
      TextView mins, LinearLayout minsLl, DinTextView minsValue, TextView name, TextView time,
      FrameLayout trophy, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.description = description;
    this.description2 = description2;
    this.description3 = description3;
    this.head = head;
    this.kcal = kcal;
    this.kcalLl = kcalLl;
    this.kcalValue = kcalValue;
    this.mapIV = mapIV;
    this.miles = miles;
    this.milesLl = milesLl;
    this.milesValue = milesValue;
    this.minOrMi = minOrMi;
    this.minOrMiLl = minOrMiLl;
    this.minOrMiValue = minOrMiValue;
    this.mins = mins;
    this.minsLl = minsLl;
    this.minsValue = minsValue;
    this.name = name;
    this.time = time;
    this.trophy = trophy;
    this.view = view;
  }

  /**
   * The subclass stores the bean, sets its dirty bit and requests a rebind. Null is allowed; the
   * bound views then get zero and null defaults.
   */
  public abstract void setViewModel(@Nullable ShareDataBean viewModel);

  @Nullable
  public ShareDataBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOutdoorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the parent only supplies layout params
    // and the new view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOutdoorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent end here, so every caller gets the view_outdoor_share
    // layout.
    return ViewDataBinding.<ViewOutdoorShareBinding>inflateInternal(inflater, R.layout.view_outdoor_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOutdoorShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOutdoorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOutdoorShareBinding>inflateInternal(inflater, R.layout.view_outdoor_share, null, false, component);
  }

  public static ViewOutdoorShareBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example by a plain LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOutdoorShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of view_outdoor_share; the library picks the
    // binding class by the layout id.
    return (ViewOutdoorShareBinding)bind(component, view, R.layout.view_outdoor_share);
  }
}
