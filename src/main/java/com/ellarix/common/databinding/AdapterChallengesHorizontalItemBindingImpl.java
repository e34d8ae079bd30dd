/*
 * Concrete binding for the horizontal challenge item. A static table maps each view id to a slot,
 * mapBindings walks the root view tree once to fill a 19-slot array, and the private constructor
 * passes those slots to the parent as typed views. The layout declares no variables, so the dirty
 * flag only records whether the first, empty executeBindings pass is still pending: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.R;

public class AdapterChallengesHorizontalItemBindingImpl extends AdapterChallengesHorizontalItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Values are indexes into the bindings array; slot 0 is left out because it holds the root, so
    // 18 ids plus the root give the size 19 used below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll, 1);
    sViewsWithIds.put(R.id.shapeableImageView, 2);
    sViewsWithIds.put(R.id.sIv_content_bg, 3);
    sViewsWithIds.put(R.id.ic, 4);
    sViewsWithIds.put(R.id.cl_goal, 5);
    sViewsWithIds.put(R.id.tv_progress_title, 6);
    sViewsWithIds.put(R.id.tv_goal_content, 7);
    sViewsWithIds.put(R.id.cl_ranking, 8);
    sViewsWithIds.put(R.id.tv_ranking_title, 9);
    sViewsWithIds.put(R.id.tv_ranking, 10);
    sViewsWithIds.put(R.id.tv_endDate_title, 11);
    sViewsWithIds.put(R.id.tv_endDate, 12);
    sViewsWithIds.put(R.id.title, 13);
    sViewsWithIds.put(R.id.state, 14);
    sViewsWithIds.put(R.id.cl_progress, 15);
    sViewsWithIds.put(R.id.cProgress, 16);
    sViewsWithIds.put(R.id.tv_progress_name, 17);
    sViewsWithIds.put(R.id.tv_progress, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings has to run before the private constructor, because the parent's final fields
   * receive the found views as constructor arguments.
   */
  public AdapterChallengesHorizontalItemBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private AdapterChallengesHorizontalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: cProgress comes first but is
    // slot 16, and ll is sixth but slot 1.
    super(bindingComponent, root, 0
      , (com.ellarix.common.view.CircleProgress) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      );
    // The root ConstraintLayout is kept only here because the parent class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag now that the view has been found; the binding itself is attached to
    // the root by setRootTag next.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass; the dirty flag stays nonzero until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because there are no variables, so assigning it is enough.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from construction until executeBindings runs; there are no child bindings to ask
        // as well.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as handled and stores nothing; the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so a change can never mark
    // this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag: with no binding expressions, a pass writes nothing to the views.
        mDirtyFlags = 0;
    }
  }
}
