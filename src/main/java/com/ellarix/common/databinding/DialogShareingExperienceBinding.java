/*
 * Exposes the views of dialog_shareing_experience as typed final fields and creates the binding by
 * inflating the layout or by binding an existing root. The short inflate and bind overloads look
 * up DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component.
 * Only those overloads pass R.layout.dialog_shareing_experience to the base class. Construction is
 * left to a subclass, which resolves the views and passes them to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.ellarix.common.R;

public abstract class DialogShareingExperienceBinding extends ViewDataBinding {
  /**
   * ivAnim is a Lottie LottieAnimationView and ivBg a RealtimeBlurView, so this layout depends on
   * both libraries; tvShareExperience is typed as a LinearLayout, not a TextView, despite its
   * prefix.
   */
  @NonNull
  public final LottieAnimationView ivAnim;

  @NonNull
  public final RealtimeBlurView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final LinearLayout tvShareExperience;

  /**
   * Parameters come in the order the fields are declared, and each is stored unchanged; the
   * subclass decides which inflated view fills which parameter.
   */
  protected DialogShareingExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView ivAnim, RealtimeBlurView ivBg, ImageView ivClose,
      TextView tvPoint, LinearLayout tvShareExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvPoint = tvPoint;
    this.tvShareExperience = tvShareExperience;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; either way, root is used for
   * the layout root's layout parameters.
   */
  @NonNull
  public static DialogShareingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareingExperienceBinding>inflateInternal(inflater, R.layout.dialog_shareing_experience, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved.
   */
  @NonNull
  public static DialogShareingExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareingExperienceBinding>inflateInternal(inflater, R.layout.dialog_shareing_experience, null, false, component);
  }

  /**
   * Intended for a view inflated from dialog_shareing_experience; the component overload casts
   * whatever the base class returns to this type.
   */
  public static DialogShareingExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareingExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShareingExperienceBinding)bind(component, view, R.layout.dialog_shareing_experience);
  }
}
