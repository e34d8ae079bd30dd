/*
 * Connects one layout's views to typed fields in the superclass. The root, the one included
 * layout_comment_top header and 67 views with ids are mapped into a 69-slot array. The views are
 * then cast and handed to the superclass constructor in the order that constructor declares its
 * parameters. No variables or expressions are bound, so the only state is two bits in mDirtyFlags.
 * Invalidation, pending checks, lifecycle owner changes and binding execution are all forwarded to
 * the included layoutTitle binding, which keeps the header in step with this binding.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanFragmentAiRecommendedBindingImpl extends PlanFragmentAiRecommendedBinding {

    /**
     * Describes the include: the root view (slot 0) holds one layout_comment_top include, whose
     * binding is stored in slot 1 and built from that common layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place views that
     * carry an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 69 here must equal the slot count passed to mapBindings in the public constructor,
        // since both describe the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(0, 
            new String[] {"layout_comment_top"},
            new int[] {1},
            new int[] {com.ellarix.common.R.layout.layout_comment_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 2 because slot 0 is the root and slot 1 is the included header;
        // each value must be unique and below 69, and R.id.tv_create takes the last slot, 68.
        sViewsWithIds.put(R.id.nSV, 2);
        sViewsWithIds.put(R.id.plan_content_layout, 3);
        sViewsWithIds.put(R.id.sl_create_plan, 4);
        sViewsWithIds.put(R.id.plan_name_layout, 5);
        sViewsWithIds.put(R.id.tv_plan_title, 6);
        sViewsWithIds.put(R.id.et_planName, 7);
        sViewsWithIds.put(R.id.sl_mainWorkoutType, 8);
        sViewsWithIds.put(R.id.mainWorkoutType_layout, 9);
        sViewsWithIds.put(R.id.tv_mainWorkoutType_title, 10);
        sViewsWithIds.put(R.id.tv_mainWorkoutType_title_sub, 11);
        sViewsWithIds.put(R.id.cl_mainWorkoutType, 12);
        sViewsWithIds.put(R.id.ll_mainWorkoutType_view, 13);
        sViewsWithIds.put(R.id.rv_mainWorkoutType, 14);
        sViewsWithIds.put(R.id.ll_mainWorkoutType, 15);
        sViewsWithIds.put(R.id.tv_mainWorkoutType, 16);
        sViewsWithIds.put(R.id.iv_mainWorkoutType_arrow, 17);
        sViewsWithIds.put(R.id.cl_workoutEquipment, 18);
        sViewsWithIds.put(R.id.tv_workoutEquipment_title, 19);
        sViewsWithIds.put(R.id.ll_workoutEquipment_view, 20);
        sViewsWithIds.put(R.id.rv_workoutEquipment, 21);
        sViewsWithIds.put(R.id.ll_workoutEquipment, 22);
        sViewsWithIds.put(R.id.tv_workoutEquipment, 23);
        sViewsWithIds.put(R.id.iv_workoutEquipment_arrow, 24);
        sViewsWithIds.put(R.id.cl_targetArea, 25);
        sViewsWithIds.put(R.id.tv_targetArea_title, 26);
        sViewsWithIds.put(R.id.rv_targetArea, 27);
        sViewsWithIds.put(R.id.sl_optionalWorkoutType, 28);
        sViewsWithIds.put(R.id.optionalWorkoutType_layout, 29);
        sViewsWithIds.put(R.id.tv_optionalWorkoutType_title, 30);
        sViewsWithIds.put(R.id.ll_optionalWorkoutType_view, 31);
        sViewsWithIds.put(R.id.rv_optionalWorkoutType, 32);
        sViewsWithIds.put(R.id.ll_optionalWorkoutType, 33);
        sViewsWithIds.put(R.id.tv_optionalWorkoutType, 34);
        sViewsWithIds.put(R.id.iv_optionalWorkoutType_arrow, 35);
        sViewsWithIds.put(R.id.sl_goal, 36);
        sViewsWithIds.put(R.id.goal_layout, 37);
        sViewsWithIds.put(R.id.tv_goal_title, 38);
        sViewsWithIds.put(R.id.tv_goal_title_sub, 39);
        sViewsWithIds.put(R.id.ll_goal_view, 40);
        sViewsWithIds.put(R.id.rv_goal, 41);
        sViewsWithIds.put(R.id.ll_goal, 42);
        sViewsWithIds.put(R.id.tv_goal, 43);
        sViewsWithIds.put(R.id.iv_goal_arrow, 44);
        sViewsWithIds.put(R.id.sl_start_date, 45);
        sViewsWithIds.put(R.id.startDate_layout, 46);
        sViewsWithIds.put(R.id.ll_startDate, 47);
        sViewsWithIds.put(R.id.tv_startDate, 48);
        sViewsWithIds.put(R.id.iv_startDate_arrow, 49);
        sViewsWithIds.put(R.id.scroll_startDate, 50);
        sViewsWithIds.put(R.id.sl_play_length, 51);
        sViewsWithIds.put(R.id.play_length_layout, 52);
        sViewsWithIds.put(R.id.tv_play_length_title, 53);
        sViewsWithIds.put(R.id.iv_sub, 54);
        sViewsWithIds.put(R.id.tv_playLength, 55);
        sViewsWithIds.put(R.id.iv_add, 56);
        sViewsWithIds.put(R.id.tv_playLength_unit, 57);
        sViewsWithIds.put(R.id.sl_days, 58);
        sViewsWithIds.put(R.id.days_layout, 59);
        sViewsWithIds.put(R.id.tv_days_title, 60);
        sViewsWithIds.put(R.id.recyclerView_days, 61);
        sViewsWithIds.put(R.id.sl_reminderTime, 62);
        sViewsWithIds.put(R.id.reminderTime_layout, 63);
        sViewsWithIds.put(R.id.ll_reminderTime, 64);
        sViewsWithIds.put(R.id.tv_reminderTime, 65);
        sViewsWithIds.put(R.id.iv_reminderTime_arrow, 66);
        sViewsWithIds.put(R.id.scroll_reminderTime, 67);
        sViewsWithIds.put(R.id.tv_create, 68);
    }

    /**
     * mapBindings is static, so it can run inside the this(...) call, which must be the first
     * statement; it walks the view tree under root and returns the filled 69-slot array.
     */
    public PlanFragmentAiRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private PlanFragmentAiRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which is layoutTitle in onFieldChange.
        // Each index and cast must match the view's type in the layout and the superclass
        // parameter order. For example, slot 7 (et_planName) is passed as an EditText, so moving
        // it to another position would give the wrong view to a field or throw ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[24]
            , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[67]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[50]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[58]
            , (com.lihang.ShadowLayout) bindings[36]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[28]
            , (com.lihang.ShadowLayout) bindings[51]
            , (com.lihang.ShadowLayout) bindings[62]
            , (com.lihang.ShadowLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            );
        // contentLayout is slot 0, the root. Its view tag is cleared after mapping, and setRootTag
        // then attaches this binding to the root so the binding can later be found from that view.
        this.contentLayout.setTag(null);
        // Makes this binding the container of the header binding, so rebind requests from
        // layoutTitle are routed through this binding.
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        // Runs last, after every field including layoutTitle is assigned, because it touches the
        // header and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock. The value 0x2 is flag 1, the
        // whole-binding invalidation bit, and it replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated before requestRebind, so the scheduled pass finds both
        // bindings dirty.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either this binding or the header has work pending. Right after
        // construction, for example, flags are 0x2, so the result is true until executeBindings
        // clears them.
        synchronized(this) {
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
        // The layout declares no variables, so any variable id is accepted, nothing is stored and
        // true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner as this binding, so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id falls through to false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ellarix.common.databinding.LayoutCommentTopBinding LayoutTitle, int fieldId) {
        // Only BR._all, a change of the whole header binding, sets flag 0 and returns true to ask
        // for a rebind; a specific property id returns false.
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
        // All flags are cleared before the pass. No views of this layout are set here, so the pass
        // consists only of running the header's pending bindings.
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
