/*
 * Wraps the views of the common_dialog_plan_creat_success layout in a binding object that exposes
 * two of them as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in the inherited static bind with the same id. The
 * overloads that take no component first fetch DataBindingUtil.getDefaultComponent() and forward
 * it to the deprecated variants. The class is abstract, so callers obtain an instance only through
 * these static factories.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class CommonDialogPlanCreatSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CardView sl;

  /**
   * Protected, so only a subclass can call it. It hands the component, the root view and the count
   * of observed local fields to ViewDataBinding, then stores the two views in the order they are
   * passed.
   */
  protected CommonDialogPlanCreatSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, CardView sl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.sl = sl;
  }

  @NonNull
  public static CommonDialogPlanCreatSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_dialog_plan_creat_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonDialogPlanCreatSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPlanCreatSuccessBinding>inflateInternal(inflater, R.layout.common_dialog_plan_creat_success, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogPlanCreatSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_dialog_plan_creat_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonDialogPlanCreatSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false. The inflated root therefore comes back detached, and
    // LayoutInflater ignores the root's XML layout parameters, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<CommonDialogPlanCreatSuccessBinding>inflateInternal(inflater, R.layout.common_dialog_plan_creat_success, null, false, component);
  }

  public static CommonDialogPlanCreatSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonDialogPlanCreatSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int) rather than to this class's own
    // bind, because the argument order differs. The result is cast to this type.
    return (CommonDialogPlanCreatSuccessBinding)bind(component, view, R.layout.common_dialog_plan_creat_success);
  }
}
