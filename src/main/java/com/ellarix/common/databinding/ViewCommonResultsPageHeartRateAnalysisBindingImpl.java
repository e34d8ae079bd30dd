/*
 * Concrete binding for the heart-rate analysis layout. A static table maps each view id to a slot,
 * and mapBindings walks the inflated tree to fill an array of 31 views. The private constructor
 * casts those slots into the superclass fields, tags the root with this binding and marks it
 * dirty. Because the layout declares no variables or expressions, a rebind pass only clears the
 * dirty flags.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewCommonResultsPageHeartRateAnalysisBindingImpl extends ViewCommonResultsPageHeartRateAnalysisBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * This table maps 30 view ids to slots 1 through 30. Slot 0 is not listed and holds the root,
   * which the constructor passes as contentLayout.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_layout, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.titleOne, 4);
    sViewsWithIds.put(R.id.valueOne, 5);
    sViewsWithIds.put(R.id.unitOne, 6);
    sViewsWithIds.put(R.id.titleTwo, 7);
    sViewsWithIds.put(R.id.valueTwo, 8);
    sViewsWithIds.put(R.id.unitTwo, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.line_chart, 11);
    sViewsWithIds.put(R.id.pie_chart, 12);
    sViewsWithIds.put(R.id.tv_max_value, 13);
    sViewsWithIds.put(R.id.tv_max_title, 14);
    sViewsWithIds.put(R.id.zone1, 15);
    sViewsWithIds.put(R.id.tv_zone1_title, 16);
    sViewsWithIds.put(R.id.tv_zone1_content, 17);
    sViewsWithIds.put(R.id.tv_zone1_proportion, 18);
    sViewsWithIds.put(R.id.zone2, 19);
    sViewsWithIds.put(R.id.tv_zone2_title, 20);
    sViewsWithIds.put(R.id.tv_zone2_content, 21);
    sViewsWithIds.put(R.id.tv_zone2_proportion, 22);
    sViewsWithIds.put(R.id.zone3, 23);
    sViewsWithIds.put(R.id.tv_zone3_title, 24);
    sViewsWithIds.put(R.id.tv_zone3_content, 25);
    sViewsWithIds.put(R.id.tv_zone3_proportion, 26);
    sViewsWithIds.put(R.id.zone4, 27);
    sViewsWithIds.put(R.id.tv_zone4_title, 28);
    sViewsWithIds.put(R.id.tv_zone4_content, 29);
    sViewsWithIds.put(R.id.tv_zone4_proportion, 30);
  }

  public ViewCommonResultsPageHeartRateAnalysisBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 sizes the array: the root plus the 30 mapped ids. For example, R.id.line_chart maps to
    // 11, so that view lands in bindings[11], which is cast to HeartRateAnalysisLineChartView and
    // becomes lineChart.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ViewCommonResultsPageHeartRateAnalysisBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing observable is watched. The casts follow the
    // superclass parameter order, so slots appear out of sequence; for instance, tvMaxTitle takes
    // bindings[14] and tvMaxValue takes bindings[13].
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (com.ellarix.common.view.HeartRateAnalysisLineChartView) bindings[11]
      , (com.ellarix.common.view.HeartRateAnalysisPieChartView) bindings[12]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (com.ellarix.common.view.fontstextview.DinTextView) bindings[5]
      , (com.ellarix.common.view.fontstextview.DinTextView) bindings[8]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
      );
    // setRootTag stores this binding on the root so DataBindingUtil can find it from the view
    // later, and invalidateAll then schedules the first pass.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; any nonzero value makes hasPendingBindings report true until
        // executeBindings runs.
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
    // Returns true for every id and stores nothing, because this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so a pass only clears the flags, under the same lock
    // invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The field starts with every bit set, but this initializer runs right after the superclass
   * constructor, and the constructor's invalidateAll call then sets it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
