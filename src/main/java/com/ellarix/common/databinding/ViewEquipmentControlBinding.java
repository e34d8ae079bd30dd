/*
 * Exposes the views of the view_equipment_control layout as fifty-two final fields: six
 * ConstraintLayouts named with a Parent suffix, thirty-four TextViews, eight ImageViews, two
 * LinearLayouts, a RecyclerView and a CommonTabLayout from the flyco tab library. Instances come
 * from the static inflate and bind methods. The forms without a component use DataBindingUtil's
 * default component and delegate to the deprecated forms, which give the layout id to
 * ViewDataBinding.
 */
package com.ellarix.common.databinding;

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

import com.flyco.tablayout.CommonTabLayout;
import com.ellarix.common.R;

/**
 * Abstract; the instance returned by inflate or bind is a concrete subclass that ViewDataBinding
 * picks for view_equipment_control and fills from the inflated views.
 */
public abstract class ViewEquipmentControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView ccw;

  /**
   * ccwLl and cwLl are the only LinearLayout fields; the other containers are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout ccwLl;

  @NonNull
  public final TextView currentMode;

  @NonNull
  public final TextView cw;

  @NonNull
  public final LinearLayout cwLl;

  /**
   * digitalOne to digitalSix are six separate TextViews, not an array; fields are sorted by name,
   * so Fives and Four precede One.
   */
  @NonNull
  public final TextView digitalFives;

  @NonNull
  public final TextView digitalFour;

  @NonNull
  public final TextView digitalOne;

  @NonNull
  public final TextView digitalSix;

  @NonNull
  public final TextView digitalThree;

  @NonNull
  public final TextView digitalTwo;

  /**
   * The six ConstraintLayout fields are directionControlParent, inclineParent, modeControlParent,
   * resistanceParent, speedGearParent and speedParent.
   */
  @NonNull
  public final ConstraintLayout directionControlParent;

  @NonNull
  public final TextView incline;

  @NonNull
  public final TextView inclineDescription;

  @NonNull
  public final TextView inclineOne;

  @NonNull
  public final ConstraintLayout inclineParent;

  @NonNull
  public final TextView inclineThree;

  @NonNull
  public final TextView inclineTwo;

  @NonNull
  public final ConstraintLayout modeControlParent;

  /**
   * modeSelection is a CommonTabLayout from the flyco tablayout library rather than an Android
   * widget, so its listener and tab methods come from that library.
   */
  @NonNull
  public final CommonTabLayout modeSelection;

  /**
   * plus and reduction, together with plusIncline, plusrRsistance, reductionIncline,
   * reductionResistance, speedGearPlus and speedGearReduction, make up the eight ImageView fields.
   */
  @NonNull
  public final ImageView plus;

  @NonNull
  public final ImageView plusIncline;

  @NonNull
  public final ImageView plusrRsistance;

  @NonNull
  public final TextView program;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reduction;

  @NonNull
  public final ImageView reductionIncline;

  @NonNull
  public final ImageView reductionResistance;

  @NonNull
  public final TextView resistance;

  @NonNull
  public final ConstraintLayout resistanceParent;

  @NonNull
  public final TextView rotation;

  /**
   * Seven TextViews share the rsistance prefix: six numbered ones and rsistanceMph.
   */
  @NonNull
  public final TextView rsistanceFives;

  @NonNull
  public final TextView rsistanceFour;

  @NonNull
  public final TextView rsistanceMph;

  @NonNull
  public final TextView rsistanceOne;

  @NonNull
  public final TextView rsistanceSix;

  @NonNull
  public final TextView rsistanceThree;

  @NonNull
  public final TextView rsistanceTwo;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedGear;

  /**
   * The speedGear group holds eight TextViews (speedGear, six numbered ones and speedGearSpeedMph)
   * plus its own plus and reduction images.
   */
  @NonNull
  public final TextView speedGearFives;

  @NonNull
  public final TextView speedGearFour;

  @NonNull
  public final TextView speedGearOne;

  @NonNull
  public final ConstraintLayout speedGearParent;

  @NonNull
  public final ImageView speedGearPlus;

  @NonNull
  public final ImageView speedGearReduction;

  @NonNull
  public final TextView speedGearSix;

  @NonNull
  public final TextView speedGearSpeedMph;

  @NonNull
  public final TextView speedGearThree;

  @NonNull
  public final TextView speedGearTwo;

  @NonNull
  public final TextView speedMph;

  @NonNull
  public final ConstraintLayout speedParent;

  /**
   * Views arrive in the field order above. Thirty-four of the fifty-two view parameters are
   * TextViews, so a misplaced argument still compiles and ties a field to the wrong view.
   */
  protected ViewEquipmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ccw, LinearLayout ccwLl, TextView currentMode, TextView cw, LinearLayout cwLl,
      TextView digitalFives, TextView digitalFour, TextView digitalOne, TextView digitalSix,
      TextView digitalThree, TextView digitalTwo, ConstraintLayout directionControlParent,
      TextView incline, TextView inclineDescription, TextView inclineOne,
      ConstraintLayout inclineParent, TextView inclineThree, TextView inclineTwo,
      ConstraintLayout modeControlParent, CommonTabLayout modeSelection, ImageView plus,
      ImageView plusIncline, ImageView plusrRsistance, TextView program, RecyclerView recyclerView,
      ImageView reduction, ImageView reductionIncline, ImageView reductionResistance,
      TextView resistance, ConstraintLayout resistanceParent, TextView rotation,
      TextView rsistanceFives, TextView rsistanceFour, TextView rsistanceMph, TextView rsistanceOne,
      TextView rsistanceSix, TextView rsistanceThree, TextView rsistanceTwo, TextView speed,
      TextView speedGear, TextView speedGearFives, TextView speedGearFour, TextView speedGearOne,
      ConstraintLayout speedGearParent, ImageView speedGearPlus, ImageView speedGearReduction,
      TextView speedGearSix, TextView speedGearSpeedMph, TextView speedGearThree,
      TextView speedGearTwo, TextView speedMph, ConstraintLayout speedParent) {
    // Base state is set before any field is assigned, so code running inside the superclass
    // constructor sees these fields still null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccw = ccw;
    this.ccwLl = ccwLl;
    this.currentMode = currentMode;
    this.cw = cw;
    this.cwLl = cwLl;
    this.digitalFives = digitalFives;
    this.digitalFour = digitalFour;
    this.digitalOne = digitalOne;
    this.digitalSix = digitalSix;
    this.digitalThree = digitalThree;
    this.digitalTwo = digitalTwo;
    this.directionControlParent = directionControlParent;
    this.incline = incline;
    this.inclineDescription = inclineDescription;
    this.inclineOne = inclineOne;
    this.inclineParent = inclineParent;
    this.inclineThree = inclineThree;
    this.inclineTwo = inclineTwo;
    this.modeControlParent = modeControlParent;
    this.modeSelection = modeSelection;
    this.plus = plus;
    this.plusIncline = plusIncline;
    this.plusrRsistance = plusrRsistance;
    this.program = program;
    this.recyclerView = recyclerView;
    this.reduction = reduction;
    this.reductionIncline = reductionIncline;
    this.reductionResistance = reductionResistance;
    this.resistance = resistance;
    this.resistanceParent = resistanceParent;
    this.rotation = rotation;
    this.rsistanceFives = rsistanceFives;
    this.rsistanceFour = rsistanceFour;
    this.rsistanceMph = rsistanceMph;
    this.rsistanceOne = rsistanceOne;
    this.rsistanceSix = rsistanceSix;
    this.rsistanceThree = rsistanceThree;
    this.rsistanceTwo = rsistanceTwo;
    this.speed = speed;
    this.speedGear = speedGear;
    this.speedGearFives = speedGearFives;
    this.speedGearFour = speedGearFour;
    this.speedGearOne = speedGearOne;
    this.speedGearParent = speedGearParent;
    this.speedGearPlus = speedGearPlus;
    this.speedGearReduction = speedGearReduction;
    this.speedGearSix = speedGearSix;
    this.speedGearSpeedMph = speedGearSpeedMph;
    this.speedGearThree = speedGearThree;
    this.speedGearTwo = speedGearTwo;
    this.speedMph = speedMph;
    this.speedParent = speedParent;
  }

  @NonNull
  public static ViewEquipmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fetches DataBindingUtil's default component and forwards all arguments with
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEquipmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root at once; when false, root is
    // used only for layout parameters.
    return ViewDataBinding.<ViewEquipmentControlBinding>inflateInternal(inflater, R.layout.view_equipment_control, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEquipmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEquipmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<ViewEquipmentControlBinding>inflateInternal(inflater, R.layout.view_equipment_control, null, false, component);
  }

  public static ViewEquipmentControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEquipmentControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_equipment_control and casts ViewDataBinding's returned
    // binding to this type.
    return (ViewEquipmentControlBinding)bind(component, view, R.layout.view_equipment_control);
  }
}
