/*
 * Binds the dialog_verification_code_verification layout. It exposes three ImageViews (cross,
 * image, refresh), three TextViews (explanation, oops, pleaseEnterAgain) and one
 * VerificationCodeView, the project's own view class. The static inflate methods build the view
 * tree from the layout, and bind wraps a tree that already exists. The overloads without a
 * component use the default component from DataBindingUtil and forward to the deprecated
 * overloads, which call ViewDataBinding with the layout id. Code that drives the dialog reads and
 * updates the views only through these final fields.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.VerificationCodeView;

public abstract class DialogVerificationCodeVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView oops;

  @NonNull
  public final TextView pleaseEnterAgain;

  @NonNull
  public final ImageView refresh;

  /**
   * Typed as the custom VerificationCodeView rather than a plain View, so its own methods can be
   * called without a cast.
   */
  @NonNull
  public final VerificationCodeView vCodeView;

  /**
   * The base class receives the component, the root and the local field count. Then the seven
   * views are stored in the order the parameters list them.
   */
  protected DialogVerificationCodeVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cross, TextView explanation, ImageView image, TextView oops,
      TextView pleaseEnterAgain, ImageView refresh, VerificationCodeView vCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.explanation = explanation;
    this.image = image;
    this.oops = oops;
    this.pleaseEnterAgain = pleaseEnterAgain;
    this.refresh = refresh;
    this.vCodeView = vCodeView;
  }

  @NonNull
  public static DialogVerificationCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerificationCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_verification_code_verification under root. The view is attached
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_verification_code_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerificationCodeVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Handy when no parent exists yet, for example before the dialog's content view is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVerificationCodeVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with a null parent and attachToRoot false, so the root is returned
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_verification_code_verification, null, false, component);
  }

  public static DialogVerificationCodeVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerificationCodeVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds the matching binding for the given view before
    // the cast.
    return (DialogVerificationCodeVerificationBinding)bind(component, view, R.layout.dialog_verification_code_verification);
  }
}
