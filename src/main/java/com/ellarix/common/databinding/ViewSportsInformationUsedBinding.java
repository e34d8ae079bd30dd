/*
 * Exposes the views of the view_sports_information_used layout as final typed fields: two linear
 * layouts, mainLayout and thirdRow, and six text views for positions one to six. The fields match
 * those of ViewSportsInformationBinding one for one, but this is a separate type tied to its own
 * layout id, so the two bindings cannot be swapped. Views come either from an inflate overload,
 * which creates the tree from R.layout.view_sports_information_used, or from bind on an existing
 * root. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

@SuppressWarnings("unchecked")
public abstract class ViewSportsInformationUsedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView positionFive;

  @NonNull
  public final TextView positionFour;

  @NonNull
  public final TextView positionOne;

  @NonNull
  public final TextView positionSix;

  @NonNull
  public final TextView positionThree;

  @NonNull
  public final TextView positionTwo;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Arguments arrive in alphabetical field order, positionFive through positionTwo, and are stored
   * unchanged after the base constructor records the component, root and local field count.
   */
  protected ViewSportsInformationUsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainLayout, TextView positionFive, TextView positionFour,
      TextView positionOne, TextView positionSix, TextView positionThree, TextView positionTwo,
      LinearLayout thirdRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.positionFive = positionFive;
    this.positionFour = positionFour;
    this.positionOne = positionOne;
    this.positionSix = positionSix;
    this.positionThree = positionThree;
    this.positionTwo = positionTwo;
    this.thirdRow = thirdRow;
  }

  @NonNull
  public static ViewSportsInformationUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_sports_information_used, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewSportsInformationUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root as a child; with a null root it
    // stays detached.
    return ViewDataBinding.<ViewSportsInformationUsedBinding>inflateInternal(inflater, R.layout.view_sports_information_used, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSportsInformationUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_sports_information_used, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewSportsInformationUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ViewSportsInformationUsedBinding>inflateInternal(inflater, R.layout.view_sports_information_used, null, false, component);
  }

  public static ViewSportsInformationUsedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewSportsInformationUsedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast requires the view to be
    // the root of view_sports_information_used.
    return (ViewSportsInformationUsedBinding)bind(component, view, R.layout.view_sports_information_used);
  }
}
