/*
 * Builds the concrete binding for plan_fragment_target_customize, including the nested binding of
 * the layout_comment_top layout included in its root. The constructor walks the inflated tree once
 * into a 44-slot array, hands the slots to the superclass constructor, and registers the included
 * binding as contained. A two-bit dirty flag tracks pending work: bit 0x1 is set when the included
 * binding reports a whole-object change, and bit 0x2 is set by invalidateAll. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the included binding, so
 * both rebind in the same pass.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanFragmentTargetCustomizeBindingImpl extends PlanFragmentTargetCustomizeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the slot count and matches the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Declares that the view in slot 0, the root, holds one include of layout_comment_top,
        // whose binding goes into slot 1. The name, slot and layout-id arrays run in parallel, one
        // entry per include.
        sIncludes.setIncludes(0
            , new String[] {"layout_comment_top"}
            , new int[] {1}
            , new int[] {com.ellarix.common.R.layout.layout_comment_top});
        // The id slots start at 2 because slots 0 and 1 are taken by the root and the include's
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nSV, 2);
        sViewsWithIds.put(R.id.sl_create_plan, 3);
        sViewsWithIds.put(R.id.planName_layout, 4);
        sViewsWithIds.put(R.id.tv_plan_title, 5);
        sViewsWithIds.put(R.id.et_planName, 6);
        sViewsWithIds.put(R.id.sl_start_date, 7);
        sViewsWithIds.put(R.id.startDate_layout, 8);
        sViewsWithIds.put(R.id.ll_startDate, 9);
        sViewsWithIds.put(R.id.tv_startDate, 10);
        sViewsWithIds.put(R.id.iv_startDate_arrow, 11);
        sViewsWithIds.put(R.id.scroll_startDate, 12);
        sViewsWithIds.put(R.id.sl_play_length, 13);
        sViewsWithIds.put(R.id.play_length_title_layout, 14);
        sViewsWithIds.put(R.id.tv_play_length_title, 15);
        sViewsWithIds.put(R.id.iv_sub, 16);
        sViewsWithIds.put(R.id.tv_playLength, 17);
        sViewsWithIds.put(R.id.iv_add, 18);
        sViewsWithIds.put(R.id.tv_playLength_unit, 19);
        sViewsWithIds.put(R.id.sl, 20);
        sViewsWithIds.put(R.id.date_layout, 21);
        sViewsWithIds.put(R.id.fl_after, 22);
        sViewsWithIds.put(R.id.fl_next, 23);
        sViewsWithIds.put(R.id.tv_month, 24);
        sViewsWithIds.put(R.id.calendarView, 25);
        sViewsWithIds.put(R.id.sl_perWeek, 26);
        sViewsWithIds.put(R.id.perWeek_title_layout, 27);
        sViewsWithIds.put(R.id.tv_perWeek_title, 28);
        sViewsWithIds.put(R.id.kcal_convert_layout, 29);
        sViewsWithIds.put(R.id.tv_kcal_convert, 30);
        sViewsWithIds.put(R.id.iv_kcal_convert, 31);
        sViewsWithIds.put(R.id.scroll_perWeek, 32);
        sViewsWithIds.put(R.id.view_line_top, 33);
        sViewsWithIds.put(R.id.view_line_left, 34);
        sViewsWithIds.put(R.id.view_line_right, 35);
        sViewsWithIds.put(R.id.view_line_top_2, 36);
        sViewsWithIds.put(R.id.tv_beginner_title, 37);
        sViewsWithIds.put(R.id.tv_intermediata_title, 38);
        sViewsWithIds.put(R.id.tv_advanced_title, 39);
        sViewsWithIds.put(R.id.tv_beginner, 40);
        sViewsWithIds.put(R.id.tv_intermediate, 41);
        sViewsWithIds.put(R.id.tv_advanced, 42);
        sViewsWithIds.put(R.id.tv_create, 43);
    }

    public PlanFragmentTargetCustomizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 44-element array using both sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private PlanFragmentTargetCustomizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast names its slot because slot order differs from parameter order. For example,
        // calendarView, the first view argument, takes slot 25, which sViewsWithIds assigns to
        // R.id.calendarView. Every slot from 0 to 43 feeds exactly one argument. The 1 is the
        // count of observed local fields, with layoutTitle as local field 0.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarView) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[32]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[20]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[26]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            );
        // contentLayout is the root from slot 0. Its tag is cleared before setRootTag records this
        // binding on the root.
        this.contentLayout.setTag(null);
        // Ties the included binding to this one as its container. This can only happen after super
        // returns, because that is when layoutTitle is assigned.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // Called last so the flags and the included binding are marked only after every field is
        // set. It overwrites the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept separate from the 0x1 bit that
                // onChangeLayoutTitle sets.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding so its views rebind in the same pass.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and ignores both arguments.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is layoutTitle; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ellarix.common.databinding.LayoutCommentTopBinding LayoutTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any other field id
        // leaves the flags unchanged and returns false. For example, flags of 0x2 after
        // invalidateAll become 0x3 after such a change.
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
            // The flags are cleared under the lock first, and the included binding then runs
            // outside it. This layout has no expressions of its own to evaluate.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs any pending bindings of the included layout.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
    flag mapping end*/
}
