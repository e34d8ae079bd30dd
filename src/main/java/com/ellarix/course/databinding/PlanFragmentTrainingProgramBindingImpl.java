/*
 * Connects the training-program plan screen's view tree to a binding object. A static table gives
 * each view id a slot, and the constructor fills those slots by walking the root view once, then
 * hands them to the parent class. One included title layout is wrapped as a nested binding. The
 * layout binds no variables of its own, so the dirty flags track only that nested binding and a
 * full invalidation, and a rebind here just forwards to the nested one. Invalidation,
 * pending-binding checks and the lifecycle owner are all passed down to the included binding so
 * the two stay in step.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanFragmentTrainingProgramBindingImpl extends PlanFragmentTrainingProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-six slots: slot 0 is the root, slot 1 receives the included layout_comment_top
        // binding placed inside it, and slots 2 to 25 hold the id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_comment_top"},
            new int[] {1},
            new int[] {com.ellarix.common.R.layout.layout_comment_top});
        // Each id maps to the slot its view lands in. The casts in the private constructor rely on
        // these exact indices, so adding or moving a view means changing both places together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nSV, 2);
        sViewsWithIds.put(R.id.sl_create_plan, 3);
        sViewsWithIds.put(R.id.plan_name_layout, 4);
        sViewsWithIds.put(R.id.tv_plan_title, 5);
        sViewsWithIds.put(R.id.et_planName, 6);
        sViewsWithIds.put(R.id.sl_start_date, 7);
        sViewsWithIds.put(R.id.start_date_layout, 8);
        sViewsWithIds.put(R.id.ll_startDate, 9);
        sViewsWithIds.put(R.id.tv_startDate, 10);
        sViewsWithIds.put(R.id.iv_startDate_arrow, 11);
        sViewsWithIds.put(R.id.scroll_startDate, 12);
        sViewsWithIds.put(R.id.sl, 13);
        sViewsWithIds.put(R.id.date_layout, 14);
        sViewsWithIds.put(R.id.fl_after, 15);
        sViewsWithIds.put(R.id.fl_next, 16);
        sViewsWithIds.put(R.id.tv_month, 17);
        sViewsWithIds.put(R.id.calendarView, 18);
        sViewsWithIds.put(R.id.sl_reminderTime, 19);
        sViewsWithIds.put(R.id.reminder_time_layout, 20);
        sViewsWithIds.put(R.id.ll_reminderTime, 21);
        sViewsWithIds.put(R.id.tv_reminderTime, 22);
        sViewsWithIds.put(R.id.iv_reminderTime_arrow, 23);
        sViewsWithIds.put(R.id.scroll_reminderTime, 24);
        sViewsWithIds.put(R.id.tv_create, 25);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PlanFragmentTrainingProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 26 entries, the same size given to IncludedLayouts; the
        // count must equal the highest slot, 25, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PlanFragmentTrainingProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: only layoutTitle, known to onFieldChange
        // as local field id 0.
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[24]
            , (com.ellarix.common.view.ScrollLinearLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the included binding as observed field 0, so its changes reach onFieldChange
        // and it is rebound along with this object.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag that located this view during mapping is cleared once the view is held in a
        // field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), the full-invalidation bit, replacing any earlier bits
                // rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; otherwise its views would keep old values after a
        // full refresh.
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
        // Pending work in the included title counts as pending here, because executeBindings runs
        // that binding's pass.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding follow the same lifecycle as this one.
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
        // Only a whole-object change (BR._all) marks flag 0 dirty; any other property id returns
        // false as unhandled.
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
            // No expressions here depend on the flags, so they are just cleared before the pass is
            // delegated to the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables: both arguments are ignored and true is returned for
        // every id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
