/*
 * Concrete binding for the list-item layout. The constructor maps the inflated tree into a
 * four-slot array, hands slots 1 to 3 to the parent's text-view fields and keeps slot 0 as the
 * root ConstraintLayout. The layout has no variables or observed fields, so the single dirty bit
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package com.ellarix.outdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.outdoor.R;

public class AdapterWorkoutStatisticsListItemBindingImpl extends AdapterWorkoutStatisticsListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is taken by the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fastest, 1);
    sViewsWithIds.put(R.id.position, 2);
    sViewsWithIds.put(R.id.schedule, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public AdapterWorkoutStatisticsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root plus the three ids listed above. A new id needs a higher
    // count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterWorkoutStatisticsListItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind, so the binding runs once before first use.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so nothing is stored and the result is true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to push to views, so binding only resets the flags that
      // hasPendingBindings checks.
      mDirtyFlags = 0;
    }
  }
}
