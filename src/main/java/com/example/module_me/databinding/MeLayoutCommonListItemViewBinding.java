/*
 * Defines the typed holder for the me_layout_common_list_item_view layout, exposing five views as
 * final fields and a nullable TestBean in mViewModel. Callers get an instance from an inflate
 * overload or from bind. Each of these ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, so the actual object is a concrete subclass that implements setViewModel and copies
 * the bean's values into the views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated forms.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;
import com.ellarix.me.bean.TestBean;

public abstract class MeLayoutCommonListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseSubhead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  /**
   * Bindable so that property-change notifications can use the viewModel id. It is null until
   * setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected TestBean mViewModel;

  /**
   * The views arrive already found in the inflated layout, and each must be non-null to honour the
   * NonNull fields. _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  protected MeLayoutCommonListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTime, TextView tvCourseName, TextView tvCourseSubhead, TextView tvTime,
      TextView tvTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTime = ivTime;
    this.tvCourseName = tvCourseName;
    this.tvCourseSubhead = tvCourseSubhead;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
  }

  /**
   * The subclass stores the bean, marks the binding dirty and schedules a rebind. Null is allowed
   * and clears the bound values.
   */
  public abstract void setViewModel(@Nullable TestBean viewModel);

  @Nullable
  public TestBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeLayoutCommonListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, which is the usual choice for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutCommonListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to return for
    // it.
    return ViewDataBinding.<MeLayoutCommonListItemViewBinding>inflateInternal(inflater, R.layout.me_layout_common_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutCommonListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Does not pass a root or attach anything, so the returned root view has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutCommonListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view.
    return ViewDataBinding.<MeLayoutCommonListItemViewBinding>inflateInternal(inflater, R.layout.me_layout_common_list_item_view, null, false, component);
  }

  public static MeLayoutCommonListItemViewBinding bind(@NonNull View view) {
    // The view should be the root of this layout. Otherwise the binding returned for it may not be
    // of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutCommonListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding for a different
    // layout.
    return (MeLayoutCommonListItemViewBinding)bind(component, view, R.layout.me_layout_common_list_item_view);
  }
}
