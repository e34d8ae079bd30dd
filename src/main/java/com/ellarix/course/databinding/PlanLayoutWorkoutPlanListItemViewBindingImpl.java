/*
 * Binds one workout plan list item layout to a Plan model. The constructor pulls 55 views out of
 * the inflated tree, stores the ones the base class does not hold, and schedules a first bind.
 * setViewModel and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the instance lock, reads the model's name, intensity,
 * length and accomplishment value, and pushes texts and red or gray flash drawables into the
 * views. Only the viewModel variable is accepted and no observable fields are tracked, so changes
 * inside a Plan appear only after setViewModel or invalidateAll is called again.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

/**
 * Concrete binding for the layout: the base class holds the public view fields and mViewModel,
 * while this class keeps the root and six flash icons that have no ids.
 */
public class PlanLayoutWorkoutPlanListItemViewBindingImpl extends PlanLayoutWorkoutPlanListItemViewBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 15 to 54 are views found by
        // id; slots 0 to 14 are not in this map and are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_plan, 15);
        sViewsWithIds.put(R.id.iv_plan_icon, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.tv_intensity_name, 18);
        sViewsWithIds.put(R.id.iv_intensity_1, 19);
        sViewsWithIds.put(R.id.view_operation_more, 20);
        sViewsWithIds.put(R.id.iv_operation_more, 21);
        sViewsWithIds.put(R.id.sl_target_plan, 22);
        sViewsWithIds.put(R.id.tv_target_plan_duration, 23);
        sViewsWithIds.put(R.id.ll_target_intensity, 24);
        sViewsWithIds.put(R.id.planWeekPv, 25);
        sViewsWithIds.put(R.id.ll_plan_week_info, 26);
        sViewsWithIds.put(R.id.tv_target_week_num, 27);
        sViewsWithIds.put(R.id.tv_traget_finished, 28);
        sViewsWithIds.put(R.id.tv_traget_total, 29);
        sViewsWithIds.put(R.id.progressBar_traget, 30);
        sViewsWithIds.put(R.id.tv_target_time_range, 31);
        sViewsWithIds.put(R.id.view_target_operation_more, 32);
        sViewsWithIds.put(R.id.iv_target_operation_more, 33);
        sViewsWithIds.put(R.id.sl_ai_plan, 34);
        sViewsWithIds.put(R.id.cp_ai, 35);
        sViewsWithIds.put(R.id.tv_cp_ai_num, 36);
        sViewsWithIds.put(R.id.tv_ai_week_range, 37);
        sViewsWithIds.put(R.id.tv_ai_goal, 38);
        sViewsWithIds.put(R.id.ll_ai_intensity, 39);
        sViewsWithIds.put(R.id.ll_ai_week_info, 40);
        sViewsWithIds.put(R.id.tv_ai_progressCompleted, 41);
        sViewsWithIds.put(R.id.tv_ai_finishedStatus, 42);
        sViewsWithIds.put(R.id.progressBar_ai, 43);
        sViewsWithIds.put(R.id.tv_ai_time_range, 44);
        sViewsWithIds.put(R.id.view_ai_operation_more, 45);
        sViewsWithIds.put(R.id.sl_training_plan, 46);
        sViewsWithIds.put(R.id.ll_training_intensity, 47);
        sViewsWithIds.put(R.id.planWeekPv_training, 48);
        sViewsWithIds.put(R.id.ll_training_week_info, 49);
        sViewsWithIds.put(R.id.tv_training_week_num, 50);
        sViewsWithIds.put(R.id.tv_training_coursesCompleted, 51);
        sViewsWithIds.put(R.id.progressBar_training, 52);
        sViewsWithIds.put(R.id.tv_training_time_range, 53);
        sViewsWithIds.put(R.id.view_training_operation_more, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Six flash icons without ids, taken from binding slots 7, 8, 10, 11, 13 and 14; each gets a
     * red or gray drawable in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView boundView10;
    @NonNull
    private final android.widget.ImageView boundView11;
    @NonNull
    private final android.widget.ImageView boundView13;
    @NonNull
    private final android.widget.ImageView boundView14;
    @NonNull
    private final android.widget.ImageView boundView7;
    @NonNull
    private final android.widget.ImageView boundView8;

    public PlanLayoutWorkoutPlanListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 55 slots, one for each index 0 to 54, fills them by walking the root view, and
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private PlanLayoutWorkoutPlanListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, then hands
        // slot entries to the base-class fields in the order its constructor declares them; a
        // mismatched index or type here throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.CircularProgressView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[49]
            , (com.ellarix.common.view.PlanWeekProgressView) bindings[25]
            , (com.ellarix.common.view.PlanWeekProgressView) bindings[48]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.ProgressBar) bindings[52]
            , (com.lihang.ShadowLayout) bindings[34]
            , (com.lihang.ShadowLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[22]
            , (com.lihang.ShadowLayout) bindings[46]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[54]
            );
        // Each view found through a layout binding tag has that tag cleared once the slot array is
        // built, including the two base-class icons ivIntensity2 and ivIntensity3.
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        // The root ConstraintLayout sits in slot 0.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView10 = (android.widget.ImageView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.ImageView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView13 = (android.widget.ImageView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.ImageView) bindings[14];
        this.boundView14.setTag(null);
        this.boundView7 = (android.widget.ImageView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.ImageView) bindings[8];
        this.boundView8.setTag(null);
        this.tvAiName.setTag(null);
        this.tvAllDate.setTag(null);
        this.tvFinishDate.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvTargetPlanName.setTag(null);
        this.tvTrainingPlanName.setTag(null);
        // Links this binding to the root view so a later bind on the same view can find it;
        // invalidateAll then marks everything dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2 rather than ORing them in; 0x2 is the full-refresh bit.
        // executeBindings tests 0x3, so this bit alone rebinds every view even when no model is
        // set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains, that is, between a setViewModel or
        // invalidateAll call and the executeBindings pass that clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point for setting a variable by its BR id. Only BR.viewModel is handled
        // and returns true; any other id returns false and changes nothing. A non-Plan object
        // passed for viewModel throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.plan.Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.common.network.bean.plan.Plan ViewModel) {
        // Stores the model before raising bit 0x1 so the next executeBindings reads the new value;
        // null is allowed. notifyPropertyChanged informs listeners of the bindable property, and
        // requestRebind schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable fields are registered, so no
        // field change can trigger a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewModel that runs during this pass
        // raises the bits again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.ellarix.common.network.bean.plan.Plan viewModel = mViewModel;
        // viewModel.getName()
        java.lang.String viewModelName = null;
        // viewModel.intensity
        java.lang.Integer viewModelIntensity = null;
        // utils.showImg(3, viewModel.intensity)
        boolean utilsShowImg3ViewModelIntensity = false;
        // viewModel.length
        java.lang.Integer viewModelLength = null;
        // viewModel.accomplishValue
        java.lang.Double viewModelAccomplishValue = null;
        // (tvAllDate.getResources().getString(R.string.sprit)) + (viewModel.length)
        java.lang.String tvAllDateGetResourcesGetStringRStringSpritViewModelLength = null;
        // viewModel.intensity value
        int viewModelIntensityValue = 0;
        // utils.showImg(2, viewModel.intensity)
        boolean utilsShowImg2ViewModelIntensity = false;
        // drawables picked by utils.showImg(3, viewModel.intensity)
        android.graphics.drawable.Drawable ivIntensity3Drawable = null;
        android.graphics.drawable.Drawable boundView14Drawable = null;
        android.graphics.drawable.Drawable boundView8Drawable = null;
        android.graphics.drawable.Drawable boundView11Drawable = null;
        // drawables picked by utils.showImg(2, viewModel.intensity)
        android.graphics.drawable.Drawable boundView10Drawable = null;
        android.graphics.drawable.Drawable ivIntensity2Drawable = null;
        android.graphics.drawable.Drawable boundView13Drawable = null;
        android.graphics.drawable.Drawable boundView7Drawable = null;

        // Bit 0x1 (new model) or bit 0x2 (full refresh) triggers recomputing every value; with
        // neither bit set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves name, intensity, length and accomplishment value null.
                // safeUnbox then turns intensity into 0, and string concatenation appends the text
                // null after the R.string.sprit text for tvAllDate; a length of 12 gives that text
                // followed by 12.
                if (viewModel != null) {
                    // read viewModel.accomplishValue
                    viewModelAccomplishValue = viewModel.getAccomplishValue();
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.length
                    viewModelLength = viewModel.getLength();
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }


                // read viewModel.intensity
                viewModelIntensityValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIntensity);
                // read (tvAllDate.getResources().getString(R.string.sprit)) + (viewModel.length)
                tvAllDateGetResourcesGetStringRStringSpritViewModelLength = (tvAllDate.getResources().getString(com.ellarix.common.R.string.sprit)) + viewModelLength;
                // read utils.showImg(3, viewModel.intensity)
                utilsShowImg3ViewModelIntensity = com.ellarix.course.utils.IntensityUtils.showImg(3, viewModelIntensityValue);
                // read utils.showImg(2, viewModel.intensity)
                utilsShowImg2ViewModelIntensity = com.ellarix.course.utils.IntensityUtils.showImg(2, viewModelIntensityValue);
            // Marks the branch bits for the level-3 and then the level-2 result in the local flag
            // copy, as listed under flags 2-17 in the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(utilsShowImg3ViewModelIntensity) {
                        dirtyFlags |= 0x22a00L;
                }
                else {
                        dirtyFlags |= 0x11500L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(utilsShowImg2ViewModelIntensity) {
                        dirtyFlags |= 0x80a8L;
                }
                else {
                        dirtyFlags |= 0x4054L;
                }
            }
                // read utils.showImg(3, viewModel.intensity) ? common_flash_red : common_flash_gray
                ivIntensity3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), utilsShowImg3ViewModelIntensity ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                // The level-3 result picks common_flash_red when true and common_flash_gray when
                // false, for ivIntensity3 and bound views 14, 8 and 11; each drawable is loaded
                // through its own view's context.
                boundView14Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView14.getContext(), utilsShowImg3ViewModelIntensity ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                boundView8Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView8.getContext(), utilsShowImg3ViewModelIntensity ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                boundView11Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView11.getContext(), utilsShowImg3ViewModelIntensity ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                // read utils.showImg(2, viewModel.intensity) ? common_flash_red : common_flash_gray
                boundView10Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView10.getContext(), utilsShowImg2ViewModelIntensity ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                // The level-2 result does the same for ivIntensity2 and bound views 10, 13 and 7.
                // For an intensity where showImg(2) is true and showImg(3) is false, these four
                // icons show red and the level-3 four show gray.
                ivIntensity2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), utilsShowImg2ViewModelIntensity ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                boundView13Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView13.getContext(), utilsShowImg2ViewModelIntensity ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                boundView7Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(boundView7.getContext(), utilsShowImg2ViewModelIntensity ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // Applied under the same 0x3 test as the computation, so views are written only in
                // a pass where the values were just recomputed.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity2, ivIntensity2Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity3, ivIntensity3Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView10, boundView10Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView11, boundView11Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView13, boundView13Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView14, boundView14Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView7, boundView7Drawable);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView8, boundView8Drawable);
            // One name value feeds four text views, tvAiName, tvPlanName, tvTargetPlanName and
            // tvTrainingPlanName, so all four show the same plan name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAiName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllDate, tvAllDateGetResourcesGetStringRStringSpritViewModelLength);
            // The accomplishment value goes through the project's setProgressDouble adapter and is
            // null when the model or its value is null.
            com.ellarix.common.binding.TextBindingAdapterKt.setProgressDouble(this.tvFinishDate, viewModelAccomplishValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetPlanName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingPlanName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flags 2-17: branches of utils.showImg(2/3, viewModel.intensity)
    flag mapping end*/
}
