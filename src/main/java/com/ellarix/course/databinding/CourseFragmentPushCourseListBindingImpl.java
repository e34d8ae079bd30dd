/*
 * Concrete binding for the push course list layout. Static tables assign slots in a bindings
 * array: the included title layout, its host ConstraintLayout and two views with ids. The public
 * constructor fills that array with mapBindings and hands the typed entries to the base class. The
 * layout declares no variables, so a bind pass only clears the dirty flags and rebinds the nested
 * title binding. Invalidation, pending checks and the lifecycle owner are all passed on to
 * layoutTitle as well.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellarix.common.R;
import com.ellarix.course.BR;

public class CourseFragmentPushCourseListBindingImpl extends CourseFragmentPushCourseListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 5 slots. setIncludes puts the layout_comment_top include under the view at
    // slot 1, the ConstraintLayout, and stores its binding at slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"layout_comment_top"},
            new int[] {2},
            new int[] {R.layout.layout_comment_top});
    // Views that have ids but no expressions get fixed slots: refreshLayout at 3 and recyclerView
    // at 4. These must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ellarix.course.R.id.refreshLayout, 3);
    sViewsWithIds.put(com.ellarix.course.R.id.recyclerView, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CourseFragmentPushCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root hierarchy once and returns the slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CourseFragmentPushCourseListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed slot, id 0, which onFieldChange routes to
    // layoutTitle.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    this.father.setTag(null);
    // Makes layoutTitle a child of this binding, so changes to the title are reported back here
    // through slot 0.
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flags and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any earlier bits are replaced by bit 1; the nested
        // binding is invalidated on its own on the next line.
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent can still be pending if the included title has unbound changes.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so any LiveData it observes follows the fragment's
    // lifecycle.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.ellarix.common.databinding.LayoutCommentTopBinding LayoutTitle, int fieldId) {
    // Only a whole-object change (BR._all) marks the title dirty; any other field id returns false
    // and requests no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the child binds, so a change reported during
        // that bind sets fresh bits.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables: nothing to set.
    return false;
  }
}
