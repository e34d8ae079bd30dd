/*
 * Collects the close, content, title and tvYes TextViews of the dialog_delete_plan_from_home
 * layout into one object whose fields are final. Every public factory ends at ViewDataBinding with
 * this layout id: inflate creates the views, and bind attaches to views already created. The
 * overloads without a component first ask DataBindingUtil for its default one.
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

public abstract class DialogDeletePlanFromHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvYes;

  /**
   * All four references are TextViews, set once after super has registered the root and component.
   */
  protected DialogDeletePlanFromHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView close, TextView content, TextView title, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.content = content;
    this.title = title;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogDeletePlanFromHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default was registered, so results match passing
    // null to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static DialogDeletePlanFromHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeletePlanFromHomeBinding>inflateInternal(inflater, R.layout.dialog_delete_plan_from_home, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeletePlanFromHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's own layout width and height are not kept at
    // this point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.___, null, false)
   */
  @NonNull
  @Deprecated
  public static DialogDeletePlanFromHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root with attach false: nothing is added to a view tree here, and getRoot() is returned
    // unattached.
    return ViewDataBinding.<DialogDeletePlanFromHomeBinding>inflateInternal(inflater, R.layout.dialog_delete_plan_from_home, null, false, component);
  }

  public static DialogDeletePlanFromHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDeletePlanFromHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the inherited ViewDataBinding result; the library throws if view was not inflated from
    // this layout.
    return (DialogDeletePlanFromHomeBinding)bind(component, view, R.layout.dialog_delete_plan_from_home);
  }
}
