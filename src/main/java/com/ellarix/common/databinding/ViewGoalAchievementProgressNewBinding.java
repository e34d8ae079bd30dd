/*
 * Gives typed access to the views of the view_goal_achievement_progress_new layout: a title, an
 * ImageView, current and target value texts with a separator and unit, a SeekBar, and six
 * TextViews named zero, twenty, forty, sixty, eighty and hundred. Compared with the other goal
 * progress binding, it has an image and one more label but no plain View. Callers obtain an
 * instance through inflate or bind, and the data binding library supplies the concrete subclass
 * that fills the fields.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class ViewGoalAchievementProgressNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView eighty;

  @NonNull
  public final TextView forty;

  @NonNull
  public final TextView hundred;

  @NonNull
  public final ImageView imageView;

  /**
   * The only interactive widget here. The six label TextViews are independent views, and nothing
   * in this class maps them onto its progress range.
   */
  @NonNull
  public final SeekBar progressVolume;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView sixty;

  @NonNull
  public final TextView targetUnit;

  @NonNull
  public final TextView targetValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView twenty;

  @NonNull
  public final TextView zero;

  /**
   * Takes each view positionally in alphabetical field order, from currentValue to zero. The
   * concrete subclass must pass them in exactly this order, because several adjacent parameters
   * share the TextView type and a swap would not fail to compile.
   */
  protected ViewGoalAchievementProgressNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentValue, TextView eighty, TextView forty, TextView hundred,
      ImageView imageView, SeekBar progressVolume, TextView separator, TextView sixty,
      TextView targetUnit, TextView targetValue, TextView title, TextView twenty, TextView zero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentValue = currentValue;
    this.eighty = eighty;
    this.forty = forty;
    this.hundred = hundred;
    this.imageView = imageView;
    this.progressVolume = progressVolume;
    this.separator = separator;
    this.sixty = sixty;
    this.targetUnit = targetUnit;
    this.targetValue = targetValue;
    this.title = title;
    this.twenty = twenty;
    this.zero = zero;
  }

  @NonNull
  public static ViewGoalAchievementProgressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoalAchievementProgressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGoalAchievementProgressNewBinding>inflateInternal(inflater, R.layout.view_goal_achievement_progress_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoalAchievementProgressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoalAchievementProgressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and must
    // be added to a hierarchy by the caller.
    return ViewDataBinding.<ViewGoalAchievementProgressNewBinding>inflateInternal(inflater, R.layout.view_goal_achievement_progress_new, null, false, component);
  }

  public static ViewGoalAchievementProgressNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoalAchievementProgressNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from view_goal_achievement_progress_new.
    return (ViewGoalAchievementProgressNewBinding)bind(component, view, R.layout.view_goal_achievement_progress_new);
  }
}
