/*
 * Gives typed access to the nineteen views of the fragment_indoor_free_exercise layout and holds
 * an IndoorFreeExerciseViewModel as its one bindable variable. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to their deprecated twins. Those
 * twins pass the layout id to ViewDataBinding and get back a concrete subclass. That subclass
 * fills the view fields once through the protected constructor and implements setViewModel. The
 * view references are final, while the view model field can change and can be null.
 */
package com.ellarix.indoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.view.CoolingDownView;
import com.ellarix.common.view.EquipmentControlView;
import com.ellarix.common.view.HJProgressButton;
import com.ellarix.common.view.HeartRateView;
import com.ellarix.common.view.ProgramGearView;
import com.ellarix.common.view.SportsInformationView;
import com.ellarix.indoor.R;
import com.ellarix.indoor.ui.indoorfreeexercise.IndoorFreeExerciseViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so instances come only from a subclass, which also decides what setViewModel does.
 */
public abstract class FragmentIndoorFreeExerciseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final HJProgressButton bicycleStop;

  @NonNull
  public final ImageView bicycleStopIv;

  @NonNull
  public final CoolingDownView coolingDownView;

  /**
   * displayParent and parent are both ConstraintLayout, so only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final ConstraintLayout displayParent;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceCompany;

  @NonNull
  public final EquipmentControlView equipmentControlView;

  @NonNull
  public final HeartRateView heartRateView;

  /**
   * longPressBicycleStop and longPressStop share the LinearLayout type; the same care applies to
   * their order as to the other same-typed pairs.
   */
  @NonNull
  public final LinearLayout longPressBicycleStop;

  @NonNull
  public final LinearLayout longPressStop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ProgramGearView programGearView;

  @NonNull
  public final SportsInformationView sportsInformationView;

  @NonNull
  public final ImageView start;

  @NonNull
  public final HJProgressButton stop;

  @NonNull
  public final ImageView stopIv;

  @Bindable
  protected IndoorFreeExerciseViewModel mViewModel;

  /**
   * The view parameters come in alphabetical order of field name. Several share a type (stop and
   * bicycleStop are both HJProgressButton), so a caller that reorders them compiles but wires the
   * wrong views.
   */
  protected FragmentIndoorFreeExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, HJProgressButton bicycleStop, ImageView bicycleStopIv,
      CoolingDownView coolingDownView, ConstraintLayout displayParent, TextView distance,
      TextView distanceCompany, EquipmentControlView equipmentControlView,
      HeartRateView heartRateView, LinearLayout longPressBicycleStop, LinearLayout longPressStop,
      MagicIndicator magicIndicator, ConstraintLayout parent, ImageView pause,
      ProgramGearView programGearView, SportsInformationView sportsInformationView,
      ImageView start, HJProgressButton stop, ImageView stopIv) {
    // The base constructor must run before the fields are assigned; _localFieldCount tells it how
    // many observed fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bicycleStop = bicycleStop;
    this.bicycleStopIv = bicycleStopIv;
    this.coolingDownView = coolingDownView;
    this.displayParent = displayParent;
    this.distance = distance;
    this.distanceCompany = distanceCompany;
    this.equipmentControlView = equipmentControlView;
    this.heartRateView = heartRateView;
    this.longPressBicycleStop = longPressBicycleStop;
    this.longPressStop = longPressStop;
    this.magicIndicator = magicIndicator;
    this.parent = parent;
    this.pause = pause;
    this.programGearView = programGearView;
    this.sportsInformationView = sportsInformationView;
    this.start = start;
    this.stop = stop;
    this.stopIv = stopIv;
  }

  /**
   * Left to the subclass, which decides whether setting the value also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IndoorFreeExerciseViewModel viewModel);

  @Nullable
  public IndoorFreeExerciseViewModel getViewModel() {
    // Returns whatever was last stored, or null if nothing was.
    return mViewModel;
  }

  /**
   * Keeps the caller's root and attach choice and adds the default component, which may be null.
   */
  @NonNull
  public static FragmentIndoorFreeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the following method instead to provide a DataBindingComponent.
   *   ViewDataBinding.inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
   *   @Nullable ViewGroup root,  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent).
   */
  @NonNull
  @Deprecated
  public static FragmentIndoorFreeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result come back without a cast. With
    // attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentIndoorFreeExerciseBinding>inflateInternal(inflater, R.layout.fragment_indoor_free_exercise, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static FragmentIndoorFreeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the following method instead to provide a DataBindingComponent.
   *   ViewDataBinding.inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
   *   @Nullable ViewGroup root,  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent).
   */
  @NonNull
  @Deprecated
  public static FragmentIndoorFreeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentIndoorFreeExerciseBinding>inflateInternal(inflater, R.layout.fragment_indoor_free_exercise, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentIndoorFreeExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * Use the following method instead to provide a DataBindingComponent.
   *   ViewDataBinding.bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent).
   */
  @Deprecated
  public static FragmentIndoorFreeExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast holds
    // because that binding is a subclass of this type.
    return (FragmentIndoorFreeExerciseBinding)bind(component, view, R.layout.fragment_indoor_free_exercise);
  }
}
