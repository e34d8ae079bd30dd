/*
 * Concrete binding for the results page. Static tables put the root ConstraintLayout at slot 0,
 * the two included bindings at slots 1 and 2, and six views with ids at slots 3 to 8. The
 * constructor unpacks those slots into the base class fields and registers both includes as
 * children. With no variables of its own, a bind pass only clears the flags and rebinds
 * shareLayout and then tipsLayout. Dirty bit 0 tracks shareLayout, bit 1 tracks tipsLayout and bit
 * 2 is the full invalidation.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellarix.common.R;
import com.ellarix.course.BR;

public class CourseFragmentResultsPageBindingImpl extends CourseFragmentResultsPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 9 slots. Both includes hang off the root at slot 0. The three arrays are parallel:
    // dialog_shareing_experience goes to slot 1 and fragment_course_report_tips to slot 2, paired
    // by position with their layout ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
            new String[] {"dialog_shareing_experience", "fragment_course_report_tips"},
            new int[] {1, 2},
            new int[] {R.layout.dialog_shareing_experience, R.layout.fragment_course_report_tips});
    // The id'd views take slots 3 to 8 in this order. The constructor's casts read them out of
    // order, for example back comes from slot 4 and title from slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ellarix.course.R.id.title, 3);
    sViewsWithIds.put(com.ellarix.course.R.id.back, 4);
    sViewsWithIds.put(com.ellarix.course.R.id.share, 5);
    sViewsWithIds.put(com.ellarix.course.R.id.recyclerView, 6);
    sViewsWithIds.put(com.ellarix.course.R.id.iv_comment, 7);
    sViewsWithIds.put(com.ellarix.course.R.id.tv_go_share_to_course, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CourseFragmentResultsPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills all 9 slots in one walk of the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CourseFragmentResultsPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 allocates observed slots 0 and 1, which onFieldChange maps to shareLayout and
    // tipsLayout.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.ellarix.common.databinding.DialogShareingExperienceBinding) bindings[1]
        , (com.ellarix.common.databinding.FragmentCourseReportTipsBinding) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both includes become children, so their whole-object changes come back through
    // onFieldChange.
    setContainedBinding(this.shareLayout);
    setContainedBinding(this.tipsLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 2 is set, replacing any earlier bits; the two nested bindings are invalidated
        // right after.
        mDirtyFlags = 0x4L;
    }
    shareLayout.invalidateAll();
    tipsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts, even when this binding's own flags are clear.
    if (shareLayout.hasPendingBindings()) {
        return true;
    }
    if (tipsLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes share the owner, so their observers follow the same lifecycle.
    shareLayout.setLifecycleOwner(lifecycleOwner);
    tipsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 goes to shareLayout and slot 1 to tipsLayout; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeShareLayout((com.ellarix.common.databinding.DialogShareingExperienceBinding) object, fieldId);
      case 1 :
        return onChangeTipsLayout((com.ellarix.common.databinding.FragmentCourseReportTipsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShareLayout(com.ellarix.common.databinding.DialogShareingExperienceBinding ShareLayout, int fieldId) {
    // Only BR._all marks shareLayout dirty, by setting bit 0; other field ids request no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTipsLayout(com.ellarix.common.databinding.FragmentCourseReportTipsBinding TipsLayout, int fieldId) {
    // Same rule for tipsLayout, using bit 1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears all flags before the children run, so changes raised during their bind are recorded
    // again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // shareLayout binds before tipsLayout.
    executeBindingsOn(shareLayout);
    executeBindingsOn(tipsLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shareLayout
      flag 1 (0x2L): tipsLayout
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables: nothing to set.
    return false;
  }
}
