/*
 * Gives typed access to the seven views of the adapter_popup_course_screening_controller_text_item
 * layout. These are a ConstraintLayout clItem, a content TextView, two ImageViews (select and
 * targetAreaIv), a TextView targetAreaTv and two plain Views, targetAreaView and tvView. Instances
 * come from inflating the layout through inflateInternal or from wrapping an already inflated root
 * through bind. The overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class AdapterPopupCourseScreeningControllerTextItemBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout handle; its type lets callers change constraints on it without casting.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView select;

  @NonNull
  public final ImageView targetAreaIv;

  @NonNull
  public final TextView targetAreaTv;

  /**
   * Held only as View, so nothing beyond the View API is available through this field.
   */
  @NonNull
  public final View targetAreaView;

  @NonNull
  public final View tvView;

  /**
   * Parameter order pairs each argument with a field. Two ImageViews and two Views share types, so
   * a subclass that passes them out of order compiles but binds the wrong views.
   */
  protected AdapterPopupCourseScreeningControllerTextItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clItem, TextView content, ImageView select,
      ImageView targetAreaIv, TextView targetAreaTv, View targetAreaView, View tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.content = content;
    this.select = select;
    this.targetAreaIv = targetAreaIv;
    this.targetAreaTv = targetAreaTv;
    this.targetAreaView = targetAreaView;
    this.tvView = tvView;
  }

  @NonNull
  public static AdapterPopupCourseScreeningControllerTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and callers such as list adapters usually pass false and attach rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPopupCourseScreeningControllerTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which resource inflateInternal reads; the component is forwarded
    // unchanged even when it is null.
    return ViewDataBinding.<AdapterPopupCourseScreeningControllerTextItemBinding>inflateInternal(inflater, R.layout.adapter_popup_course_screening_controller_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPopupCourseScreeningControllerTextItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPopupCourseScreeningControllerTextItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until the caller
    // adds it to one.
    return ViewDataBinding.<AdapterPopupCourseScreeningControllerTextItemBinding>inflateInternal(inflater, R.layout.adapter_popup_course_screening_controller_text_item, null, false, component);
  }

  public static AdapterPopupCourseScreeningControllerTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPopupCourseScreeningControllerTextItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The passed view must root a tree of this layout, since the cast trusts the lookup for this
    // layout id to yield this type.
    return (AdapterPopupCourseScreeningControllerTextItemBinding)bind(component, view, R.layout.adapter_popup_course_screening_controller_text_item);
  }
}
