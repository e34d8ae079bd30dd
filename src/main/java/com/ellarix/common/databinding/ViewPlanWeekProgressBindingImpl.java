/*
 * Concrete binding for view_plan_week_progress. The constructor maps all 29 views into slots,
 * passes 28 of them to the base constructor and keeps the root privately. The layout has no
 * expressions or variables. A single dirty bit is set by invalidateAll, and executeBindings only
 * clears it, so callers must write any view content through the public fields.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewPlanWeekProgressBindingImpl extends ViewPlanWeekProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every non-root view is listed, since none carries a binding tag. Week N uses three
    // consecutive slots: layout 3N, view 3N+1 and name 3N+2. So week 1 is 3, 4, 5 and week 8 is
    // 24, 25, 26.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewCurWeek, 1);
    sViewsWithIds.put(R.id.viewPassWeek, 2);
    sViewsWithIds.put(R.id.cl_w1, 3);
    sViewsWithIds.put(R.id.view_w1, 4);
    sViewsWithIds.put(R.id.tv_nameW1, 5);
    sViewsWithIds.put(R.id.cl_w2, 6);
    sViewsWithIds.put(R.id.view_w2, 7);
    sViewsWithIds.put(R.id.tv_nameW2, 8);
    sViewsWithIds.put(R.id.cl_w3, 9);
    sViewsWithIds.put(R.id.view_w3, 10);
    sViewsWithIds.put(R.id.tv_nameW3, 11);
    sViewsWithIds.put(R.id.cl_w4, 12);
    sViewsWithIds.put(R.id.view_w4, 13);
    sViewsWithIds.put(R.id.tv_nameW4, 14);
    sViewsWithIds.put(R.id.cl_w5, 15);
    sViewsWithIds.put(R.id.view_w5, 16);
    sViewsWithIds.put(R.id.tv_nameW5, 17);
    sViewsWithIds.put(R.id.cl_w6, 18);
    sViewsWithIds.put(R.id.view_w6, 19);
    sViewsWithIds.put(R.id.tv_nameW6, 20);
    sViewsWithIds.put(R.id.cl_w7, 21);
    sViewsWithIds.put(R.id.view_w7, 22);
    sViewsWithIds.put(R.id.tv_nameW7, 23);
    sViewsWithIds.put(R.id.cl_w8, 24);
    sViewsWithIds.put(R.id.view_w8, 25);
    sViewsWithIds.put(R.id.tv_nameW8, 26);
    sViewsWithIds.put(R.id.view_day_index, 27);
    sViewsWithIds.put(R.id.tv_today, 28);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ViewPlanWeekProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 slots: the root at 0, then 1 to 28 as listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ViewPlanWeekProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base parameter order, not slot order: layouts 3 to 24 in steps of 3,
    // names 5 to 26 in steps of 3, then 28, 1, 27, 2, then views 4 to 25 in steps of 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[25]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Only the root tag is cleared, because no other view has a binding tag.
    this.mboundView0.setTag(null);
    // Lets bind find this instance from the root view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag; it only makes hasPendingBindings true until the next executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so the id and value are ignored and true is returned for every id.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so there is nothing to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so clearing the flag is the whole bind pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
