/*
 * Exposes the content, exit, title and upload TextViews of the dialog_course_package_purchase_tips
 * layout as final fields of one binding object. Callers obtain it from inflate, which builds a
 * fresh hierarchy, or from bind, which wraps an existing one. Each short overload supplies
 * DataBindingUtil's default component and defers to a deprecated overload, which hands the layout
 * id to ViewDataBinding.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

/**
 * Cannot be instantiated with new, being abstract; use the static inflate or bind methods.
 */
public abstract class DialogCoursePackagePurchaseTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upload;

  /**
   * The four view references are assigned once, after super has stored the root and component, and
   * stay fixed for the binding's lifetime.
   */
  protected DialogCoursePackagePurchaseTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView exit, TextView title, TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.exit = exit;
    this.title = title;
    this.upload = upload;
  }

  @NonNull
  public static DialogCoursePackagePurchaseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static DialogCoursePackagePurchaseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout parameters come from root whenever it is non-null; the inflated views join root only
    // when attachToRoot is also true.
    return ViewDataBinding.<DialogCoursePackagePurchaseTipsBinding>inflateInternal(inflater, R.layout.dialog_course_package_purchase_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoursePackagePurchaseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, null, false)
   */
  @NonNull
  @Deprecated
  public static DialogCoursePackagePurchaseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, nothing is added to a view tree here and the top element
    // keeps no layout width or height from the layout.
    return ViewDataBinding.<DialogCoursePackagePurchaseTipsBinding>inflateInternal(inflater, R.layout.dialog_course_package_purchase_tips, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the same default component as the
   * inflate overloads.
   */
  public static DialogCoursePackagePurchaseTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCoursePackagePurchaseTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCoursePackagePurchaseTipsBinding)bind(component, view, R.layout.dialog_course_package_purchase_tips);
  }
}
