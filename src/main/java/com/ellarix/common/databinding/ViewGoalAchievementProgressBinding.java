/*
 * Gives typed access to the views of the view_goal_achievement_progress layout: a title, current
 * and target value texts with a separator and unit, a SeekBar, a plain View, and five TextViews
 * named zero, thirty, fifty, seventy and hundred. Callers either inflate the layout through a
 * static inflate method or wrap an existing view with bind. Both paths end in the data binding
 * library, which builds the concrete subclass and hands the located views to the protected
 * constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewGoalAchievementProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView fifty;

  @NonNull
  public final TextView hundred;

  /**
   * The only interactive widget in the binding; nothing in this class ties the five label
   * TextViews to its progress value.
   */
  @NonNull
  public final SeekBar progressVolume;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView seventy;

  @NonNull
  public final TextView targetUnit;

  @NonNull
  public final TextView targetValue;

  @NonNull
  public final TextView thirty;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  @NonNull
  public final TextView zero;

  /**
   * The concrete subclass calls this with views it has already located. Each reference is stored
   * once in a final field, so a binding keeps pointing at the same view instances for its whole
   * lifetime.
   */
  protected ViewGoalAchievementProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentValue, TextView fifty, TextView hundred,
      SeekBar progressVolume, TextView separator, TextView seventy, TextView targetUnit,
      TextView targetValue, TextView thirty, TextView title, View view, TextView zero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentValue = currentValue;
    this.fifty = fifty;
    this.hundred = hundred;
    this.progressVolume = progressVolume;
    this.separator = separator;
    this.seventy = seventy;
    this.targetUnit = targetUnit;
    this.targetValue = targetValue;
    this.thirty = thirty;
    this.title = title;
    this.view = view;
    this.zero = zero;
  }

  @NonNull
  public static ViewGoalAchievementProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set; the
    // four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoalAchievementProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoalAchievementProgressBinding>inflateInternal(inflater, R.layout.view_goal_achievement_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoalAchievementProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoalAchievementProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewGoalAchievementProgressBinding>inflateInternal(inflater, R.layout.view_goal_achievement_progress, null, false, component);
  }

  public static ViewGoalAchievementProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoalAchievementProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, because the cast assumes the library resolved
    // the layout id to this binding type.
    return (ViewGoalAchievementProgressBinding)bind(component, view, R.layout.view_goal_achievement_progress);
  }
}
