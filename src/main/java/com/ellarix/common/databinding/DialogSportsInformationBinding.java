/*
 * Exposes the views of dialog_sports_information as typed final fields and builds the binding by
 * inflating that layout or by binding an existing root. The overloads without a component obtain
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads. Those overloads
 * hand R.layout.dialog_sports_information to the base class. A subclass resolves the views and
 * passes them to the protected constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;

public abstract class DialogSportsInformationBinding extends ViewDataBinding {
  /**
   * content and father are both ConstraintLayout; the subclass fills father with the layout root,
   * so father is also what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout father;

  /**
   * The binding sets no adapter or layout manager on recyclerView, so the caller must supply them
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The views are stored in parameter order, and _localFieldCount goes to the base class to size
   * its observer tracking.
   */
  protected DialogSportsInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, ConstraintLayout father,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.father = father;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * With attachToRoot true, the tree is added to root; root also resolves the layout parameters of
   * the layout's top element.
   */
  @NonNull
  public static DialogSportsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSportsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSportsInformationBinding>inflateInternal(inflater, R.layout.dialog_sports_information, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the top element's layout parameters from XML are not
   * resolved.
   */
  @NonNull
  public static DialogSportsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSportsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSportsInformationBinding>inflateInternal(inflater, R.layout.dialog_sports_information, null, false, component);
  }

  /**
   * Expects the root of an inflated dialog_sports_information; the component overload casts the
   * base class result.
   */
  public static DialogSportsInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSportsInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSportsInformationBinding)bind(component, view, R.layout.dialog_sports_information);
  }
}
