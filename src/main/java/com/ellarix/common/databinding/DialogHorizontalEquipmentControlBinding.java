/*
 * Binds the dialog_horizontal_equipment_control layout, giving typed access to its 63 views. These
 * include TextViews for values, titles and numbered options, ImageView add and reduce buttons,
 * ConstraintLayout and LinearLayout groups, a SeekBar, a RecyclerView and a CommonTabLayout.
 * Callers create the binding through inflate, which builds the view tree from the layout, or
 * through bind, which wraps a tree that already exists. Every route ends in ViewDataBinding with
 * the layout id, and the default component is filled in where the caller gives none. Once
 * constructed, the fields never change, so listeners and text updates can be applied through them
 * directly.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
 * Abstract; the subclass decides which inflated view fills each field and passes them all to the
 * constructor.
 */
public abstract class DialogHorizontalEquipmentControlBinding extends ViewDataBinding {
  /**
   * The ccw, cw, ccwLl and cwLl fields are a TextView and LinearLayout pair for each of the two
   * names, grouped under directionControlParent.
   */
  @NonNull
  public final TextView ccw;

  @NonNull
  public final LinearLayout ccwLl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  /**
   * Two plain View fields, typed only as View, so nothing view-specific can be called on them
   * without a cast.
   */
  @NonNull
  public final View controlDash;

  @NonNull
  public final View controlDashTwo;

  @NonNull
  public final TextView currentMode;

  @NonNull
  public final TextView cw;

  @NonNull
  public final LinearLayout cwLl;

  @NonNull
  public final ConstraintLayout directionControlParent;

  /**
   * Numbered TextViews follow one pattern: one to six for speed and resistance, and one to three
   * for incline. Code that walks a series must allow for the shorter incline run.
   */
  @NonNull
  public final TextView fivesResistance;

  @NonNull
  public final TextView fivesSpeed;

  @NonNull
  public final TextView fourResistance;

  @NonNull
  public final TextView fourSpeed;

  @NonNull
  public final TextView incline;

  /**
   * The add and reduce ImageViews for incline, resistance and speed each sit beside a value
   * TextView and a title TextView inside a ConstraintLayout whose name ends in Ll.
   */
  @NonNull
  public final ImageView inclineAdd;

  @NonNull
  public final ConstraintLayout inclineLl;

  @NonNull
  public final ImageView inclineReduce;

  @NonNull
  public final TextView inclineTitle;

  @NonNull
  public final ConstraintLayout modeControlParent;

  /**
   * A CommonTabLayout from an external tab library rather than an Android widget, so its listener
   * and tab APIs come from that library.
   */
  @NonNull
  public final CommonTabLayout modeSelection;

  @NonNull
  public final TextView oneIncline;

  @NonNull
  public final TextView oneResistance;

  @NonNull
  public final TextView oneSpeed;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView program;

  /**
   * The only list view in this layout; an adapter must be set on it before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resistance;

  @NonNull
  public final ImageView resistanceAdd;

  @NonNull
  public final ConstraintLayout resistanceLl;

  @NonNull
  public final ImageView resistanceReduce;

  @NonNull
  public final TextView resistanceTitle;

  @NonNull
  public final TextView rotation;

  @NonNull
  public final TextView sixResistance;

  @NonNull
  public final TextView sixSpeed;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageView speedAdd;

  /**
   * The speedGear group has its own ConstraintLayout parent, plus and reduction ImageViews, six
   * numbered TextViews spelled One to Six with Fives for five, and a speedGearSpeedMph TextView.
   */
  @NonNull
  public final TextView speedGear;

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
  public final ConstraintLayout speedLl;

  @NonNull
  public final ImageView speedReduce;

  @NonNull
  public final TextView speedTitle;

  /**
   * A SeekBar; its progress is bounded by the max the layout or caller sets, not by this class.
   */
  @NonNull
  public final SeekBar systemProgress;

  @NonNull
  public final TextView threeIncline;

  @NonNull
  public final TextView threeResistance;

  @NonNull
  public final TextView threeSpeed;

  /**
   * trainerMike and trainerVolume sit alongside volumeCl, the ConstraintLayout named last.
   */
  @NonNull
  public final ImageView trainerMike;

  @NonNull
  public final TextView trainerVolume;

  @NonNull
  public final TextView twoIncline;

  @NonNull
  public final TextView twoResistance;

  @NonNull
  public final TextView twoSpeed;

  @NonNull
  public final ConstraintLayout volumeCl;

  /**
   * Parameters follow field declaration order, which is alphabetical by name. A subclass must pass
   * views in exactly this order, because neighbouring parameters often share a type and a swap
   * would still compile.
   */
  protected DialogHorizontalEquipmentControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ccw, LinearLayout ccwLl, ImageView close,
      LinearLayout content, View controlDash, View controlDashTwo, TextView currentMode,
      TextView cw, LinearLayout cwLl, ConstraintLayout directionControlParent,
      TextView fivesResistance, TextView fivesSpeed, TextView fourResistance, TextView fourSpeed,
      TextView incline, ImageView inclineAdd, ConstraintLayout inclineLl, ImageView inclineReduce,
      TextView inclineTitle, ConstraintLayout modeControlParent, CommonTabLayout modeSelection,
      TextView oneIncline, TextView oneResistance, TextView oneSpeed, ConstraintLayout parent,
      TextView program, RecyclerView recyclerView, TextView resistance, ImageView resistanceAdd,
      ConstraintLayout resistanceLl, ImageView resistanceReduce, TextView resistanceTitle,
      TextView rotation, TextView sixResistance, TextView sixSpeed, TextView speed,
      ImageView speedAdd, TextView speedGear, TextView speedGearFives, TextView speedGearFour,
      TextView speedGearOne, ConstraintLayout speedGearParent, ImageView speedGearPlus,
      ImageView speedGearReduction, TextView speedGearSix, TextView speedGearSpeedMph,
      TextView speedGearThree, TextView speedGearTwo, ConstraintLayout speedLl,
      ImageView speedReduce, TextView speedTitle, SeekBar systemProgress, TextView threeIncline,
      TextView threeResistance, TextView threeSpeed, ImageView trainerMike,
      TextView trainerVolume, TextView twoIncline, TextView twoResistance, TextView twoSpeed,
      ConstraintLayout volumeCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccw = ccw;
    this.ccwLl = ccwLl;
    this.close = close;
    this.content = content;
    this.controlDash = controlDash;
    this.controlDashTwo = controlDashTwo;
    this.currentMode = currentMode;
    this.cw = cw;
    this.cwLl = cwLl;
    this.directionControlParent = directionControlParent;
    this.fivesResistance = fivesResistance;
    this.fivesSpeed = fivesSpeed;
    this.fourResistance = fourResistance;
    this.fourSpeed = fourSpeed;
    this.incline = incline;
    this.inclineAdd = inclineAdd;
    this.inclineLl = inclineLl;
    this.inclineReduce = inclineReduce;
    this.inclineTitle = inclineTitle;
    this.modeControlParent = modeControlParent;
    this.modeSelection = modeSelection;
    this.oneIncline = oneIncline;
    this.oneResistance = oneResistance;
    this.oneSpeed = oneSpeed;
    this.parent = parent;
    this.program = program;
    this.recyclerView = recyclerView;
    this.resistance = resistance;
    this.resistanceAdd = resistanceAdd;
    this.resistanceLl = resistanceLl;
    this.resistanceReduce = resistanceReduce;
    this.resistanceTitle = resistanceTitle;
    this.rotation = rotation;
    this.sixResistance = sixResistance;
    this.sixSpeed = sixSpeed;
    this.speed = speed;
    this.speedAdd = speedAdd;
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
    this.speedLl = speedLl;
    this.speedReduce = speedReduce;
    this.speedTitle = speedTitle;
    this.systemProgress = systemProgress;
    this.threeIncline = threeIncline;
    this.threeResistance = threeResistance;
    this.threeSpeed = threeSpeed;
    this.trainerMike = trainerMike;
    this.trainerVolume = trainerVolume;
    this.twoIncline = twoIncline;
    this.twoResistance = twoResistance;
    this.twoSpeed = twoSpeed;
    this.volumeCl = volumeCl;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, and the returned binding's root
   * view is still the layout's top element.
   */
  @NonNull
  public static DialogHorizontalEquipmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHorizontalEquipmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHorizontalEquipmentControlBinding>inflateInternal(inflater, R.layout.dialog_horizontal_equipment_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static DialogHorizontalEquipmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHorizontalEquipmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHorizontalEquipmentControlBinding>inflateInternal(inflater, R.layout.dialog_horizontal_equipment_control, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_horizontal_equipment_control, with the default
   * component.
   */
  public static DialogHorizontalEquipmentControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHorizontalEquipmentControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, and the cast gives back the typed fields.
    return (DialogHorizontalEquipmentControlBinding)bind(component, view, R.layout.dialog_horizontal_equipment_control);
  }
}
