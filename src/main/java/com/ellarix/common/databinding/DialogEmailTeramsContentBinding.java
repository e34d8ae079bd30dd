/*
 * Collects the back ImageView, the llContent LinearLayout and the title, tvAccount, tvContent and
 * tvOk TextViews of the dialog_email_terams_content layout into one binding object with final
 * fields. Instances come only from the static methods: inflate creates the hierarchy and bind
 * wraps an existing one. The component-less overloads fetch DataBindingUtil's default component
 * before delegating to the deprecated ones that call ViewDataBinding.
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

import com.ellarix.common.R;

public abstract class DialogEmailTeramsContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * The six references are stored after the ViewDataBinding constructor runs and cannot change
   * afterwards.
   */
  protected DialogEmailTeramsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout llContent, TextView title,
      TextView tvAccount, TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llContent = llContent;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogEmailTeramsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands over whatever getDefaultComponent returns, which is null until a default is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static DialogEmailTeramsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent is rejected by ViewDataBinding with
    // IllegalArgumentException.
    return ViewDataBinding.<DialogEmailTeramsContentBinding>inflateInternal(inflater, R.layout.dialog_email_terams_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailTeramsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the top element's layout width and height are not applied when inflated this way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, null, false)
   */
  @NonNull
  @Deprecated
  public static DialogEmailTeramsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEmailTeramsContentBinding>inflateInternal(inflater, R.layout.dialog_email_terams_content, null, false, component);
  }

  public static DialogEmailTeramsContentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEmailTeramsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited ViewDataBinding result; a view from any other layout makes the library
    // throw.
    return (DialogEmailTeramsContentBinding)bind(component, view, R.layout.dialog_email_terams_content);
  }
}
