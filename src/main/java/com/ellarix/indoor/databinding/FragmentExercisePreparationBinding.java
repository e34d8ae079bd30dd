/*
 * Holds one public final reference per id-carrying view of fragment_exercise_preparation, each set
 * once by the protected constructor. The static inflate overloads build a new view tree from that
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that is already
 * inflated. Overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). The concrete subclass in this package finds each view and
 * passes it positionally to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.view.CadenceSwitchModeView;
import com.ellarix.common.view.CustomizeProgramListView;
import com.ellarix.common.view.DeviceRunningView;
import com.ellarix.common.view.EditCustomizeProgramView;
import com.ellarix.common.view.ExercisePreparationConnectionFailedView;
import com.ellarix.common.view.ExercisePreparationConnectionView;
import com.ellarix.common.view.ExercisePreparationModeExceptionView;
import com.ellarix.common.view.ExercisePreparationMotionDataSelectionView;
import com.ellarix.common.view.ExercisePreparationSearchFailedView;
import com.ellarix.common.view.ExercisePreparationSearchView;
import com.ellarix.common.view.ProgramModeListView;
import com.ellarix.common.view.ProgramModeView;
import com.ellarix.common.view.SelectTraininngModeView;
import com.ellarix.common.view.WeeklyGoalProgress;
import com.ellarix.common.view.video.EmptyControlVideo;
import com.ellarix.indoor.R;

public abstract class FragmentExercisePreparationBinding extends ViewDataBinding {
  /**
   * Fields are declared and passed in alphabetical order, not layout order. For example, arrow
   * comes first but is read from slot 10 of the subclass's bindings array.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CadenceSwitchModeView cadenceSwitchModeView;

  @NonNull
  public final TextView connectEquipment;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast. It comes from
   * R.id.connectEquipmentBg at slot 25.
   */
  @NonNull
  public final View connectEquipmentBg;

  @NonNull
  public final ImageView connectEquipmentCancel;

  @NonNull
  public final ConstraintLayout connectEquipmentCl;

  @NonNull
  public final LinearLayout connectLl;

  /**
   * A Material ShapeableImageView read from slot 4, so its shape settings are available directly.
   */
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final CustomizeProgramListView customizeProgramListView;

  @NonNull
  public final TextView defaultConnection;

  @NonNull
  public final TextView description;

  /**
   * An EmptyControlVideo from com.ellarix.common.view.video, read from slot 3.
   */
  @NonNull
  public final EmptyControlVideo detailPlayer;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final DeviceRunningView deviceRunningView;

  @NonNull
  public final ImageView deviceTook;

  @NonNull
  public final EditCustomizeProgramView editCustomizeProgramView;

  @NonNull
  public final LinearLayout exercisePreparationBluetoothLl;

  /**
   * The six exercisePreparation view fields come from these slots: search 29, search failed 31,
   * connection 32, connection failed 33, motion data selection 34 and mode exception 36.
   */
  @NonNull
  public final ExercisePreparationConnectionFailedView exercisePreparationConnectionFailedView;

  @NonNull
  public final ExercisePreparationConnectionView exercisePreparationConnectionView;

  @NonNull
  public final ExercisePreparationModeExceptionView exercisePreparationModeExceptionView;

  @NonNull
  public final ExercisePreparationMotionDataSelectionView exercisePreparationMotionDataSelectionView;

  @NonNull
  public final ExercisePreparationSearchFailedView exercisePreparationSearchFailedView;

  @NonNull
  public final ExercisePreparationSearchView exercisePreparationSearchView;

  @NonNull
  public final ImageView heartRateIv;

  @NonNull
  public final LinearLayout heartRateLl;

  @NonNull
  public final TextView heartRateName;

  @NonNull
  public final ImageView heartRateTook;

  /**
   * pageTitle (slot 2) and title (slot 27) are separate TextViews. Using the wrong one still
   * compiles but updates the other view.
   */
  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgramModeListView programModeListView;

  @NonNull
  public final ProgramModeView programModeView;

  /**
   * The only RecyclerView in this binding, from slot 30. This class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelectTraininngModeView selectTraininngModeView;

  @NonNull
  public final LinearLayout setTargetLl;

  @NonNull
  public final TextView setTargetTv;

  @NonNull
  public final LinearLayout setTrainingModeLl;

  @NonNull
  public final TextView setTrainingModeTv;

  @NonNull
  public final ImageView startIv;

  @NonNull
  public final LinearLayout startRightNowLl;

  @NonNull
  public final TextView title;

  @NonNull
  public final WeeklyGoalProgress weeklyGoalProgress;

  /**
   * Arguments are positional, and many share a type such as ImageView, TextView or LinearLayout. A
   * caller that swaps two of them still compiles but binds the wrong view to a field, so this
   * order must match the cast list in the subclass's super call. _localFieldCount is the number of
   * observed fields the base class makes room for, and the subclass passes 0.
   */
  protected FragmentExercisePreparationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView back,
      CadenceSwitchModeView cadenceSwitchModeView, TextView connectEquipment,
      View connectEquipmentBg, ImageView connectEquipmentCancel,
      ConstraintLayout connectEquipmentCl, LinearLayout connectLl, ShapeableImageView cover,
      CustomizeProgramListView customizeProgramListView, TextView defaultConnection,
      TextView description, EmptyControlVideo detailPlayer, ImageView deviceIv, TextView deviceName,
      DeviceRunningView deviceRunningView, ImageView deviceTook,
      EditCustomizeProgramView editCustomizeProgramView,
      LinearLayout exercisePreparationBluetoothLl,
      ExercisePreparationConnectionFailedView exercisePreparationConnectionFailedView,
      ExercisePreparationConnectionView exercisePreparationConnectionView,
      ExercisePreparationModeExceptionView exercisePreparationModeExceptionView,
      ExercisePreparationMotionDataSelectionView exercisePreparationMotionDataSelectionView,
      ExercisePreparationSearchFailedView exercisePreparationSearchFailedView,
      ExercisePreparationSearchView exercisePreparationSearchView, ImageView heartRateIv,
      LinearLayout heartRateLl, TextView heartRateName, ImageView heartRateTook,
      TextView pageTitle, ProgramModeListView programModeListView,
      ProgramModeView programModeView, RecyclerView recyclerView,
      SelectTraininngModeView selectTraininngModeView, LinearLayout setTargetLl,
      TextView setTargetTv, LinearLayout setTrainingModeLl, TextView setTrainingModeTv,
      ImageView startIv, LinearLayout startRightNowLl, TextView title,
      WeeklyGoalProgress weeklyGoalProgress) {
    // The base constructor has to run first, as Java requires. It keeps the component, root and
    // local field count before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.back = back;
    this.cadenceSwitchModeView = cadenceSwitchModeView;
    this.connectEquipment = connectEquipment;
    this.connectEquipmentBg = connectEquipmentBg;
    this.connectEquipmentCancel = connectEquipmentCancel;
    this.connectEquipmentCl = connectEquipmentCl;
    this.connectLl = connectLl;
    this.cover = cover;
    this.customizeProgramListView = customizeProgramListView;
    this.defaultConnection = defaultConnection;
    this.description = description;
    this.detailPlayer = detailPlayer;
    this.deviceIv = deviceIv;
    this.deviceName = deviceName;
    this.deviceRunningView = deviceRunningView;
    this.deviceTook = deviceTook;
    this.editCustomizeProgramView = editCustomizeProgramView;
    this.exercisePreparationBluetoothLl = exercisePreparationBluetoothLl;
    this.exercisePreparationConnectionFailedView = exercisePreparationConnectionFailedView;
    this.exercisePreparationConnectionView = exercisePreparationConnectionView;
    this.exercisePreparationModeExceptionView = exercisePreparationModeExceptionView;
    this.exercisePreparationMotionDataSelectionView = exercisePreparationMotionDataSelectionView;
    this.exercisePreparationSearchFailedView = exercisePreparationSearchFailedView;
    this.exercisePreparationSearchView = exercisePreparationSearchView;
    this.heartRateIv = heartRateIv;
    this.heartRateLl = heartRateLl;
    this.heartRateName = heartRateName;
    this.heartRateTook = heartRateTook;
    this.pageTitle = pageTitle;
    this.programModeListView = programModeListView;
    this.programModeView = programModeView;
    this.recyclerView = recyclerView;
    this.selectTraininngModeView = selectTraininngModeView;
    this.setTargetLl = setTargetLl;
    this.setTargetTv = setTargetTv;
    this.setTrainingModeLl = setTrainingModeLl;
    this.setTrainingModeTv = setTrainingModeTv;
    this.startIv = startIv;
    this.startRightNowLl = startRightNowLl;
    this.title = title;
    this.weeklyGoalProgress = weeklyGoalProgress;
  }

  @NonNull
  public static FragmentExercisePreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExercisePreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_exercise_preparation with the usual
    // LayoutInflater meaning. root supplies layout params for the new view and, when attachToRoot
    // is true, also becomes its parent.
    return ViewDataBinding.<FragmentExercisePreparationBinding>inflateInternal(inflater, R.layout.fragment_exercise_preparation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExercisePreparationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExercisePreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view's layout params are not applied until the caller adds
    // it to a parent. attachToRoot must be false because there is nothing to attach to.
    return ViewDataBinding.<FragmentExercisePreparationBinding>inflateInternal(inflater, R.layout.fragment_exercise_preparation, null, false, component);
  }

  public static FragmentExercisePreparationBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExercisePreparationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding for the layout id over view. The cast assumes view really
    // came from fragment_exercise_preparation.
    return (FragmentExercisePreparationBinding)bind(component, view, R.layout.fragment_exercise_preparation);
  }
}
