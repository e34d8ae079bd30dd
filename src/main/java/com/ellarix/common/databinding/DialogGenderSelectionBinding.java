/*
 * Holds references to the views of the dialog_gender_selection layout and offers inflate and bind
 * factories for it. There are two parallel groups of views, an image, a label and a plain View
 * each, under the male and female prefixes, plus title, describe, skip and yes text views. Every
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. That counterpart asks the data binding library to inflate or bind
 * R.layout.dialog_gender_selection.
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

public abstract class DialogGenderSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView femaleIv;

  @NonNull
  public final TextView femaleTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View femaleView;

  @NonNull
  public final ImageView maleIv;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final View maleView;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  /**
   * Fields are set once, from arguments that the subclass pulls out of the mapped view array in
   * alphabetical field order. The root view is not among them.
   */
  protected DialogGenderSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView describe, ImageView femaleIv, TextView femaleTv, View femaleView, ImageView maleIv,
      TextView maleTv, View maleView, TextView skip, TextView title, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.femaleIv = femaleIv;
    this.femaleTv = femaleTv;
    this.femaleView = femaleView;
    this.maleIv = maleIv;
    this.maleTv = maleTv;
    this.maleView = maleView;
    this.skip = skip;
    this.title = title;
    this.yes = yes;
  }

  /**
   * Inflates into root. When attachToRoot is false, root is used only to build layout parameters.
   */
  @NonNull
  public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_gender_selection and hands back the binding created
    // for it.
    return ViewDataBinding.<DialogGenderSelectionBinding>inflateInternal(inflater, R.layout.dialog_gender_selection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters are taken from a container.
   */
  @NonNull
  public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGenderSelectionBinding>inflateInternal(inflater, R.layout.dialog_gender_selection, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating, using the default component.
   */
  public static DialogGenderSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenderSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for R.layout.dialog_gender_selection
    // that was named in this call.
    return (DialogGenderSelectionBinding)bind(component, view, R.layout.dialog_gender_selection);
  }
}
