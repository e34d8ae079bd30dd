/*
 * Binds a Schedule to the calendar's plan item: the plan name, the goal value and the accomplished
 * value, each formatted for the goal type, plus a unit label chosen by goal type for two more text
 * views. Construction maps eleven view slots, keeps three views without parent fields locally,
 * clears the binding tags and requests a full rebind. setViewModel stores the Schedule and sets a
 * dirty bit under the instance lock. executeBindings then snapshots the bits and reads goal type,
 * goal value, accomplished value and plan from the model. It formats them through
 * NumberFormattingUtils and writes them to the views.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCalenderPlanItemViewBindingImpl extends PlanLayoutCalenderPlanItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Five views have ids but no binding expression. They take slots 6 to 10, after the bound
        // slots 0 to 5.
        sViewsWithIds.put(R.id.sl_up, 6);
        sViewsWithIds.put(R.id.goalProgress, 7);
        sViewsWithIds.put(R.id.iv_plan_finished, 8);
        sViewsWithIds.put(R.id.tv_plan_title, 9);
        sViewsWithIds.put(R.id.tv_finished_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at slot 3 that receives a unit label; mboundView5 below gets a label from the same
     * test.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public PlanLayoutCalenderPlanItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers indexes 0 to 10, every slot filled from the binding tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCalenderPlanItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor: progress, finished icon, shadow
        // container, finished content, finished title, plan content, plan name, plan title.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.WeeklyGoalProgress) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Root layout at slot 0, kept here because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFinishedContent.setTag(null);
        this.tvPlanContent.setTag(null);
        this.tvPlanName.setTag(null);
        // Registers this binding on the root view so it can be looked up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with just the full-rebind bit, so the first
                // pass fills every bound view.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id returns false. A value that is not a Schedule fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.plan.Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.plan.Schedule ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock, so it survives a concurrent snapshot in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only setViewModel and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so an update during the pass sets bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelGoalTypeIsMiles = false;
        java.lang.String mboundView5AndroidResourcesGetStringViewModelGoalTypeIsMilesMboundView5AndroidStringMiMboundView5AndroidStringKcal = null;
        double viewModelAccomplishValue = 0;
        java.lang.String numberFormattingUtilsInstanceDistanceConversionUnitByPlanViewModelAccomplishValueViewModelGoalType = null;
        java.lang.String mboundView3AndroidResourcesGetStringViewModelGoalTypeIsMilesMboundView3AndroidStringMiMboundView3AndroidStringKcal = null;
        com.ellarix.common.network.bean.plan.Schedule viewModel = mViewModel;
        int viewModelGoalType = 0;
        double viewModelGoalValue = 0;
        java.lang.String numberFormattingUtilsInstanceDistanceConversionUnitByPlanViewModelGoalValueViewModelGoalType = null;
        com.ellarix.common.utils.NumberFormattingUtils numberFormattingUtilsInstanceDistanceConversionUnitByPlanViewModelGoalValueViewModelGoalType2 = null;
        java.lang.String viewModelPlanName = null;
        com.ellarix.common.network.bean.plan.Plan viewModelPlan = null;

        // Either bit 0x1 or bit 0x2 refreshes all five texts together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Schedule leaves the goal type at 0, both values at 0 and the plan null.
                // These still go to NumberFormattingUtils, so the texts show whatever it formats
                // for type 0 and value 0.
                if (viewModel != null) {
                    // read viewModel.accomplishValue
                    viewModelAccomplishValue = viewModel.getAccomplishValue();
                    // read viewModel.goalType
                    viewModelGoalType = viewModel.getGoalType();
                    // read viewModel.plan
                    viewModelPlan = viewModel.getPlan();
                    // read viewModel.goalValue
                    viewModelGoalValue = viewModel.getGoalValue();
                }

                // read NumberFormattingUtils.INSTANCE.isMiles(viewModel.goalType)
                viewModelGoalTypeIsMiles = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.isMiles(viewModelGoalType);


                // read NumberFormattingUtils.INSTANCE.distanceConversionUnitByPlan(viewModel.goalType, viewModel.accomplishValue)
                numberFormattingUtilsInstanceDistanceConversionUnitByPlanViewModelAccomplishValueViewModelGoalType = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.distanceConversionUnitByPlan(viewModelGoalType, viewModelAccomplishValue);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelGoalTypeIsMiles) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read NumberFormattingUtils.INSTANCE
                numberFormattingUtilsInstanceDistanceConversionUnitByPlanViewModelGoalValueViewModelGoalType2 = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE;
                // read NumberFormattingUtils.INSTANCE.distanceConversionUnitByPlan(viewModel.goalType, viewModel.goalValue)
                numberFormattingUtilsInstanceDistanceConversionUnitByPlanViewModelGoalValueViewModelGoalType = numberFormattingUtilsInstanceDistanceConversionUnitByPlanViewModelGoalValueViewModelGoalType2.distanceConversionUnitByPlan(viewModelGoalType, viewModelGoalValue);


                // A Schedule without a plan shows a null plan name.
                if (viewModelPlan != null) {
                    // read viewModel.plan.name
                    viewModelPlanName = viewModelPlan.getName();
                }

                // read isMiles(viewModel.goalType) ? @string/mi : @string/kcal
                mboundView5AndroidResourcesGetStringViewModelGoalTypeIsMilesMboundView5AndroidStringMiMboundView5AndroidStringKcal = ((viewModelGoalTypeIsMiles) ? (mboundView5.getResources().getString(com.ellarix.common.R.string.mi)) : (mboundView5.getResources().getString(com.ellarix.common.R.string.kcal)));
                // read isMiles(viewModel.goalType) ? @string/mi : @string/kcal
                mboundView3AndroidResourcesGetStringViewModelGoalTypeIsMilesMboundView3AndroidStringMiMboundView3AndroidStringKcal = ((viewModelGoalTypeIsMiles) ? (mboundView3.getResources().getString(com.ellarix.common.R.string.mi)) : (mboundView3.getResources().getString(com.ellarix.common.R.string.kcal)));
        }
        // Both unit labels come from the one isMiles test: a goal type for which it is true puts
        // the mi string in both mboundView3 and mboundView5, and any other type puts kcal in both.
        // The goal value goes to tvPlanContent and the accomplished value to tvFinishedContent.
        // Both are formatted by distanceConversionUnitByPlan with the same goal type.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each label was resolved from its own view's resources before being set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidResourcesGetStringViewModelGoalTypeIsMilesMboundView3AndroidStringMiMboundView3AndroidStringKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidResourcesGetStringViewModelGoalTypeIsMilesMboundView5AndroidStringMiMboundView5AndroidStringKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishedContent, numberFormattingUtilsInstanceDistanceConversionUnitByPlanViewModelAccomplishValueViewModelGoalType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanContent, numberFormattingUtilsInstanceDistanceConversionUnitByPlanViewModelGoalValueViewModelGoalType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, viewModelPlanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !NumberFormattingUtils.INSTANCE.isMiles(viewModel.goalType)
        flag 3 (0x8L): NumberFormattingUtils.INSTANCE.isMiles(viewModel.goalType)
    flag mapping end*/
}
