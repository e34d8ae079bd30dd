/*
 * Gives typed access to the views of layout view_program_mode: a title, an ImageView named close,
 * a description, a LinearLayout holding five TextViews timeOne to timeFive, an EditText and a
 * TextView named next. An instance comes from inflate, which inflates the layout and builds its
 * binding, or from bind, which attaches to a view already inflated from it. The overloads without
 * a component argument supply DataBindingUtil's default component, then reach ViewDataBinding's
 * inflateInternal or bind with this layout id. A concrete subclass looks up the views and passes
 * them to the constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewProgramModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView programModeDescription;

  /**
   * Named tiemLinearLayout to match the view id in the layout; renaming the field alone would not
   * rename the id.
   */
  @NonNull
  public final LinearLayout tiemLinearLayout;

  @NonNull
  public final TextView timeFive;

  @NonNull
  public final TextView timeFour;

  @NonNull
  public final TextView timeOne;

  @NonNull
  public final TextView timeThree;

  @NonNull
  public final TextView timeTwo;

  @NonNull
  public final TextView title;

  /**
   * The parameters are in alphabetical order by name, not in the order the views appear in the
   * layout. A subclass must pass the matching view in each position, for example timeFive comes
   * before timeOne.
   */
  protected ViewProgramModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText editText, TextView next, TextView programModeDescription,
      LinearLayout tiemLinearLayout, TextView timeFive, TextView timeFour, TextView timeOne,
      TextView timeThree, TextView timeTwo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.editText = editText;
    this.next = next;
    this.programModeDescription = programModeDescription;
    this.tiemLinearLayout = tiemLinearLayout;
    this.timeFive = timeFive;
    this.timeFour = timeFour;
    this.timeOne = timeOne;
    this.timeThree = timeThree;
    this.timeTwo = timeTwo;
    this.title = title;
  }

  @NonNull
  public static ViewProgramModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgramModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot true adds the inflated view to root; with false, root
    // only supplies layout params.
    return ViewDataBinding.<ViewProgramModeBinding>inflateInternal(inflater, R.layout.view_program_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgramModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgramModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the new root detached, so the caller must add it to a parent itself.
    return ViewDataBinding.<ViewProgramModeBinding>inflateInternal(inflater, R.layout.view_program_mode, null, false, component);
  }

  public static ViewProgramModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgramModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_program_mode. The component is passed first to match the
    // parent's protected static bind, and the result is narrowed to this type.
    return (ViewProgramModeBinding)bind(component, view, R.layout.view_program_mode);
  }
}
