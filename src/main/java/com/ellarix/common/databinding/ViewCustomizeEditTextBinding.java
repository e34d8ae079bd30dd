/*
 * Gives typed access to the views of the view_customize_edit_text layout, producing them either by
 * inflating that layout or by attaching to a view already inflated from it. The overloads without
 * a component argument fetch the default binding component and delegate to the deprecated
 * overloads, which pass the layout id on to ViewDataBinding.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.ellarix.common.R;

/**
 * Abstract, so inflate and bind hand back an instance of the concrete subclass that
 * ViewDataBinding maps to this layout.
 */
public abstract class ViewCustomizeEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCode;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CheckBox passwordCheckBox;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TextView verificationCode;

  /**
   * This is the only assignment of the final view fields, so each argument must be the view meant
   * for the field of the same name.
   */
  protected ViewCustomizeEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCode, EditText editText, CheckBox passwordCheckBox, TextInputLayout til,
      TextView verificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.editText = editText;
    this.passwordCheckBox = passwordCheckBox;
    this.til = til;
    this.verificationCode = verificationCode;
  }

  @NonNull
  public static ViewCustomizeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomizeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ViewCustomizeEditTextBinding>inflateInternal(inflater, R.layout.view_customize_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomizeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomizeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ViewCustomizeEditTextBinding>inflateInternal(inflater, R.layout.view_customize_edit_text, null, false, component);
  }

  public static ViewCustomizeEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomizeEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCustomizeEditTextBinding)bind(component, view, R.layout.view_customize_edit_text);
  }
}
