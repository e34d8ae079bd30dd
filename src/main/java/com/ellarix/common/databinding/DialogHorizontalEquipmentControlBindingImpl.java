/*
 * Builds the binding for dialog_horizontal_equipment_control by walking the inflated tree once. A
 * table from view id to slot index decides where each found view lands, and the resulting views
 * are passed to the abstract parent's constructor. The layout declares no variables and no
 * observable fields, so the rebind cycle tracks a single dirty bit. invalidateAll sets the bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * Every read and write of that bit holds the binding's monitor.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class DialogHorizontalEquipmentControlBindingImpl extends DialogHorizontalEquipmentControlBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings fills, and slot 0 is kept for the
   * root. For example, R.id.speed maps to 6, so the private constructor casts bindings[6] to
   * TextView and passes it as speed.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.currentMode, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.speedLl, 3);
    sViewsWithIds.put(R.id.speedReduce, 4);
    sViewsWithIds.put(R.id.speedAdd, 5);
    sViewsWithIds.put(R.id.speed, 6);
    sViewsWithIds.put(R.id.speedTitle, 7);
    sViewsWithIds.put(R.id.oneSpeed, 8);
    sViewsWithIds.put(R.id.twoSpeed, 9);
    sViewsWithIds.put(R.id.threeSpeed, 10);
    sViewsWithIds.put(R.id.fourSpeed, 11);
    sViewsWithIds.put(R.id.fivesSpeed, 12);
    sViewsWithIds.put(R.id.sixSpeed, 13);
    sViewsWithIds.put(R.id.inclineLl, 14);
    sViewsWithIds.put(R.id.oneIncline, 15);
    sViewsWithIds.put(R.id.twoIncline, 16);
    sViewsWithIds.put(R.id.threeIncline, 17);
    sViewsWithIds.put(R.id.inclineReduce, 18);
    sViewsWithIds.put(R.id.inclineAdd, 19);
    sViewsWithIds.put(R.id.incline, 20);
    sViewsWithIds.put(R.id.inclineTitle, 21);
    sViewsWithIds.put(R.id.resistanceLl, 22);
    sViewsWithIds.put(R.id.resistanceReduce, 23);
    sViewsWithIds.put(R.id.resistanceAdd, 24);
    sViewsWithIds.put(R.id.resistance, 25);
    sViewsWithIds.put(R.id.resistanceTitle, 26);
    sViewsWithIds.put(R.id.oneResistance, 27);
    sViewsWithIds.put(R.id.twoResistance, 28);
    sViewsWithIds.put(R.id.threeResistance, 29);
    sViewsWithIds.put(R.id.fourResistance, 30);
    sViewsWithIds.put(R.id.fivesResistance, 31);
    sViewsWithIds.put(R.id.sixResistance, 32);
  }

  /**
   * The count 33 is one root slot plus the 32 ids in sViewsWithIds, so every index in that table
   * must stay below 33.
   */
  public DialogHorizontalEquipmentControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0, the root, is passed as parent, and each other non-null argument casts the slot the
   * table gave its id. Views absent from the table, such as close, ccw, modeSelection,
   * recyclerView and systemProgress, receive null, so those fields are null on bindings built
   * here.
   */
  private DialogHorizontalEquipmentControlBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , null
        , null
        , null
        , (LinearLayout) bindings[2]
        , null
        , null
        , (TextView) bindings[1]
        , null
        , null
        , null
        , (TextView) bindings[31]
        , (TextView) bindings[12]
        , (TextView) bindings[30]
        , (TextView) bindings[11]
        , (TextView) bindings[20]
        , (ImageView) bindings[19]
        , (ConstraintLayout) bindings[14]
        , (ImageView) bindings[18]
        , (TextView) bindings[21]
        , null
        , null
        , (TextView) bindings[15]
        , (TextView) bindings[27]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , null
        , null
        , (TextView) bindings[25]
        , (ImageView) bindings[24]
        , (ConstraintLayout) bindings[22]
        , (ImageView) bindings[23]
        , (TextView) bindings[26]
        , null
        , (TextView) bindings[32]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[7]
        , null
        , (TextView) bindings[17]
        , (TextView) bindings[29]
        , (TextView) bindings[10]
        , null
        , null
        , (TextView) bindings[16]
        , (TextView) bindings[28]
        , (TextView) bindings[9]
        , null
        );
    // Clears the root's plain view tag. setRootTag then attaches this binding to the root so it
    // can later be found from the view.
    this.parent.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  /**
   * Sets the single dirty bit under the lock before requesting a rebind, so a rebind that runs at
   * once sees the flag.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction or an invalidateAll call until executeBindings next clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The layout has no variables, so nothing is stored and every id returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With zero local fields, no observable change reaches this method, and returning false means no
   * rebind is requested.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions are bound, so the only work is resetting the dirty flags under the lock.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The initializer runs after the parent constructor returns, and
   * invalidateAll in the constructor body then narrows the value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
