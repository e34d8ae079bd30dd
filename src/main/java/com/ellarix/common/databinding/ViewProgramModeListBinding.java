/*
 * Gives typed access to the six views of layout view_program_mode_list: back, next and title
 * TextViews, a close ImageView, a description TextView and a RecyclerView. The static inflate
 * overloads inflate the layout and build the binding through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view already inflated from that layout. Where no component is given,
 * DataBindingUtil's default component is used.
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

public abstract class ViewProgramModeListBinding extends ViewDataBinding {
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
   * Views arrive in alphabetical parameter order from a concrete subclass and are stored
   * unchanged.
   */
  protected ViewProgramModeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, ImageView close, TextView next, TextView programModeDescription,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.next = next;
    this.programModeDescription = programModeDescription;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ViewProgramModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgramModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths must use R.layout.view_program_mode_list so they return the same binding
    // class.
    return ViewDataBinding.<ViewProgramModeListBinding>inflateInternal(inflater, R.layout.view_program_mode_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgramModeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgramModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ViewProgramModeListBinding>inflateInternal(inflater, R.layout.view_program_mode_list, null, false, component);
  }

  public static ViewProgramModeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgramModeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding found for this layout id; the view should be that layout's root.
    return (ViewProgramModeListBinding)bind(component, view, R.layout.view_program_mode_list);
  }
}
