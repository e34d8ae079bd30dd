/*
 * Builds the binding for the change layout by mapping 13 slots: the root LinearLayout in 0, the
 * header binding in 1, and 11 views with ids in slots 2 to 12. The cast views are then passed to
 * the abstract constructor. No variables are bound. Its two dirty bits only drive invalidation,
 * pending checks, lifecycle owner changes and execution, each of which is forwarded to
 * layoutTitle.
 */
package com.ellarix.course.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

/**
 * DataBinding 绑定类实现，负责控件绑定及包含布局的生命周期同步
 */
public class PlanFragmentAiRecommendedChangeBindingImpl extends PlanFragmentAiRecommendedChangeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 13 must match the slot count given to mapBindings in the public constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"layout_comment_top"},
        new int[] {1},
        new int[] {com.ellarix.common.R.layout.layout_comment_top});
    // Each id gets its own slot. R.id.calendarView, for example, goes to slot 10 and is later cast
    // to CalendarView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nSV, 2);
    sViewsWithIds.put(R.id.sl_create_plan, 3);
    sViewsWithIds.put(R.id.tv_plan_title, 4);
    sViewsWithIds.put(R.id.et_planName, 5);
    sViewsWithIds.put(R.id.sl, 6);
    sViewsWithIds.put(R.id.fl_after, 7);
    sViewsWithIds.put(R.id.fl_next, 8);
    sViewsWithIds.put(R.id.tv_month, 9);
    sViewsWithIds.put(R.id.calendarView, 10);
    sViewsWithIds.put(R.id.rv_course, 11);
    sViewsWithIds.put(R.id.tv_create, 12);
  }
  /**
   * Keeps the root LinearLayout, because the abstract class declares no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public PlanFragmentAiRecommendedChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is static, so it can fill the array inside the this(...) call that must come
    // first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PlanFragmentAiRecommendedChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices and casts must follow the superclass parameter order. Slot 5 (et_planName), for
    // instance, is passed as a TextView in the etPlanName position.
    super(bindingComponent, root, 1
        , (com.haibin.calendarview.CalendarView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.lihang.ShadowLayout) bindings[6]
        , (com.lihang.ShadowLayout) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        );
    setContainedBinding(this.layoutTitle);
    // The root is read from slot 0 and its view tag is cleared. setRootTag then attaches this
    // binding to the root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, once every field is set, to mark the whole binding dirty and schedule the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work if this binding's flags are nonzero or the header still has bindings
      // to run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id is accepted without storing anything.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.ellarix.common.databinding.LayoutCommentTopBinding LayoutTitle, int fieldId) {
    // A whole-binding change of the header sets flag 0 and asks for a rebind; other property ids
    // are ignored.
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
    // Flags are cleared under the lock, then only the header's bindings run, since no views here
    // are bound.
    synchronized(this) {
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
}
