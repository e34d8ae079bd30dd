/*
 * Concrete binding for the customize program item: mapBindings fills a five-slot array (root plus
 * four ids), and the private constructor passes the slots to the parent in its parameter order.
 * The layout has no variables, so the dirty flag only marks whether the first, empty pass has run,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.R;

public class AdapterCustomizeProgramItemBindingImpl extends AdapterCustomizeProgramItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids take slots 1 to 4; slot 0 is the root, which is why mapBindings below is asked for 5
    // slots.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.barChart, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.edit, 4);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdapterCustomizeProgramItemBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Views must be found first, because the parent's final fields take them as constructor
    // arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterCustomizeProgramItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parent's parameters: barChart is slot 2 and father is slot 0, the
    // root.
    super(bindingComponent, root, 0
      , (com.github.mikephil.charting.charts.BarChart) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[3]
      );
    // The root is reached through father, so no separate root field is needed; its tag is cleared
    // once mapBindings has found it.
    this.father.setTag(null);
    setRootTag(root);
    // Queues the first, empty executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices with no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings clears the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since there are no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to evaluate; the pass only clears the flag.
        mDirtyFlags = 0;
    }
  }
}
