/*
 * Provides typed access to the views of the view_target_countdown layout: six text views grouped
 * under the names current and target, each with a value and unit variant, plus one plain view. All
 * fields are final and assigned once in the constructor from arguments a concrete subclass passes.
 * The inflate overloads create the tree from the layout resource, while bind attaches to a root
 * that already exists. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent(). No layout variables are declared, so callers set text on
 * these fields directly.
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

@SuppressWarnings("unchecked")
public abstract class ViewTargetCountdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentUnit;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView targetUnit;

  @NonNull
  public final TextView targetValue;

  @NonNull
  public final View view;

  /**
   * The subclass must keep alphabetical field order, so currentUnit comes before currentValue and
   * targetUnit before targetValue.
   */
  protected ViewTargetCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView current, TextView currentUnit, TextView currentValue, TextView target,
      TextView targetUnit, TextView targetValue, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.current = current;
    this.currentUnit = currentUnit;
    this.currentValue = currentValue;
    this.target = target;
    this.targetUnit = targetUnit;
    this.targetValue = targetValue;
    this.view = view;
  }

  @NonNull
  public static ViewTargetCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_target_countdown, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewTargetCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding creates for this layout id; attaching to root
    // happens only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ViewTargetCountdownBinding>inflateInternal(inflater, R.layout.view_target_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTargetCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_target_countdown, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewTargetCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, and the caller adds binding.getRoot() to a parent.
    return ViewDataBinding.<ViewTargetCountdownBinding>inflateInternal(inflater, R.layout.view_target_countdown, null, false, component);
  }

  public static ViewTargetCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewTargetCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must be the root of a view_target_countdown layout.
    return (ViewTargetCountdownBinding)bind(component, view, R.layout.view_target_countdown);
  }
}
