/*
 * Wraps the view_customize_program_list layout in a binding whose final fields reference its text
 * views, close image and RecyclerView. Creation goes through the static inflate or bind methods.
 * The short forms supply DataBindingUtil's default component, and the deprecated long forms pass
 * that component with the layout id to ViewDataBinding, which builds the concrete binding.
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
 * Instances come only from the static factories below or from a subclass, since the constructor is
 * protected and the class abstract.
 */
public abstract class ViewCustomizeProgramListBinding extends ViewDataBinding {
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
  public final TextView title;

  /**
   * Subclasses pass the views found in the inflated layout in this parameter order; four arguments
   * share the TextView type, so a swapped pair would still compile.
   */
  protected ViewCustomizeProgramListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, ImageView close, TextView next,
      TextView programModeDescription, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.next = next;
    this.programModeDescription = programModeDescription;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ViewCustomizeProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomizeProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fresh copy of the layout; attachToRoot decides whether it is added to root
    // straight away.
    return ViewDataBinding.<ViewCustomizeProgramListBinding>inflateInternal(inflater, R.layout.view_customize_program_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomizeProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomizeProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCustomizeProgramListBinding>inflateInternal(inflater, R.layout.view_customize_program_list, null, false, component);
  }

  public static ViewCustomizeProgramListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomizeProgramListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view tree already inflated from view_customize_program_list instead of inflating a
    // new one, and casts the generic result to this type.
    return (ViewCustomizeProgramListBinding)bind(component, view, R.layout.view_customize_program_list);
  }
}
