/*
 * Typed view references for the view_edit_customize_program layout, obtained by inflating it or by
 * binding a view already inflated from it. Short factory forms supply the default binding
 * component; the deprecated forms pass it with the layout id to ViewDataBinding.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;

/**
 * Shares back, close, next, programModeDescription, recyclerView and title with
 * ViewCustomizeProgramListBinding and adds speedLevel and timeSegment. The two types are still
 * unrelated, and their bindings are not interchangeable.
 */
public abstract class ViewEditCustomizeProgramBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView programModeDescription;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView speedLevel;

  @NonNull
  public final TextView timeSegment;

  @NonNull
  public final TextView title;

  /**
   * This is the sole assignment of the eight final view fields; six TextView parameters sit in
   * this list, so callers must keep the order exactly.
   */
  protected ViewEditCustomizeProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, ImageView close, TextView next,
      TextView programModeDescription, RecyclerView recyclerView, TextView speedLevel,
      TextView timeSegment, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.next = next;
    this.programModeDescription = programModeDescription;
    this.recyclerView = recyclerView;
    this.speedLevel = speedLevel;
    this.timeSegment = timeSegment;
    this.title = title;
  }

  @NonNull
  public static ViewEditCustomizeProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditCustomizeProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is the newly inflated layout, placed in root only if
    // attachToRoot is true.
    return ViewDataBinding.<ViewEditCustomizeProgramBinding>inflateInternal(inflater, R.layout.view_edit_customize_program, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditCustomizeProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditCustomizeProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ViewEditCustomizeProgramBinding>inflateInternal(inflater, R.layout.view_edit_customize_program, null, false, component);
  }

  public static ViewEditCustomizeProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditCustomizeProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an existing view from view_edit_customize_program and casts ViewDataBinding's
    // result to this binding type.
    return (ViewEditCustomizeProgramBinding)bind(component, view, R.layout.view_edit_customize_program);
  }
}
