/*
 * Binds the finished training-program screen. A static id table gives each view a slot; the
 * constructor walks the root view once to fill 40 slots, passes them to the parent class, and
 * keeps two image views that are missing from the id table. The only data input is a Plan set
 * through setVariable or setPlanModel. Setting it marks dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the plan's intensity, asks IntensityUtils.showImg about levels 2 and
 * 3, and shows a red or gray flash drawable on each icon. No observable fields are registered, so
 * changes inside a Plan appear only when setPlanModel is called again.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.plan.Plan;
import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanFragmentTrainingProgramFinishedBindingImpl extends PlanFragmentTrainingProgramFinishedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 3 to 39 are id-mapped; slots 0 to 2 hold the root and the two intensity icons,
        // which are found without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.father, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.nSV, 6);
        sViewsWithIds.put(R.id.ctl_week_select, 7);
        sViewsWithIds.put(R.id.slt_week_select, 8);
        sViewsWithIds.put(R.id.ctl_chart_select, 9);
        sViewsWithIds.put(R.id.tv_level_8, 10);
        sViewsWithIds.put(R.id.tv_level_7, 11);
        sViewsWithIds.put(R.id.tv_level_6, 12);
        sViewsWithIds.put(R.id.tv_level_5, 13);
        sViewsWithIds.put(R.id.tv_level_4, 14);
        sViewsWithIds.put(R.id.tv_level_3, 15);
        sViewsWithIds.put(R.id.tv_level_2, 16);
        sViewsWithIds.put(R.id.tv_level_1, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.recyclerView_week, 19);
        sViewsWithIds.put(R.id.cPV, 20);
        sViewsWithIds.put(R.id.tv_cp_ai_num, 21);
        sViewsWithIds.put(R.id.tv_caloriesCompleted, 22);
        sViewsWithIds.put(R.id.tv_cpv_range, 23);
        sViewsWithIds.put(R.id.view_duration_info, 24);
        sViewsWithIds.put(R.id.tv_duration_title, 25);
        sViewsWithIds.put(R.id.tv_duration, 26);
        sViewsWithIds.put(R.id.cl_totalKcal, 27);
        sViewsWithIds.put(R.id.tv_calories_Burnt, 28);
        sViewsWithIds.put(R.id.tv_caloriesBurnt_kcal, 29);
        sViewsWithIds.put(R.id.cl_mainWorkoutType, 30);
        sViewsWithIds.put(R.id.tv_mainWorkoutType_title, 31);
        sViewsWithIds.put(R.id.tv_mainWorkoutType, 32);
        sViewsWithIds.put(R.id.cl_equipment, 33);
        sViewsWithIds.put(R.id.tv_equipment_title, 34);
        sViewsWithIds.put(R.id.tv_equipment, 35);
        sViewsWithIds.put(R.id.magic_indicator, 36);
        sViewsWithIds.put(R.id.viewPager2, 37);
        sViewsWithIds.put(R.id.rv_week, 38);
        sViewsWithIds.put(R.id.vp, 39);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * First intensity icon, slot 1; its drawable follows showImg(2, intensity).
     */
    @NonNull
    private final android.widget.ImageView intensityIcon1;
    /**
     * Second intensity icon, slot 2; its drawable follows showImg(3, intensity).
     */
    @NonNull
    private final android.widget.ImageView intensityIcon2;

    public PlanFragmentTrainingProgramFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 equals the highest slot, 39, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private PlanFragmentTrainingProgramFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.CircularProgressView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.flyco.tablayout.CommonTabLayout) bindings[9]
            , (com.flyco.tablayout.CommonTabLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[36]
            , (NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[23]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[37]
            , (androidx.viewpager.widget.ViewPager) bindings[39]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each held view's mapping tag is cleared once it is stored in a field.
        this.rootLayout.setTag(null);
        this.intensityIcon1 = (android.widget.ImageView) bindings[1];
        this.intensityIcon1.setTag(null);
        this.intensityIcon2 = (android.widget.ImageView) bindings[2];
        this.intensityIcon2.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass draws both icons even if no Plan is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2. In executeBindings, either this bit or the plan bit
                // 0x1 is enough to recompute both icons.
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
        // Only BR.planModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.planModel == variableId) {
            // The cast throws ClassCastException if a non-Plan object is passed for this id.
            setPlanModel((Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanModel(@Nullable Plan PlanModel) {
        // Stores the new value first, then sets bit 0x1 under the lock, so the pass that the flag
        // triggers reads this Plan.
        this.mPlanModel = PlanModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the planModel property, then schedules the rebind that applies the
        // change to the icons.
        notifyPropertyChanged(BR.planModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor registered no observable fields, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setPlanModel arriving during this
        // pass sets fresh bits, and a later pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both icons are computed from the same Plan.
        com.ellarix.common.network.bean.plan.Plan planModel = mPlanModel;
        java.lang.Integer planModelIntensity = null;
        int androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensity = 0;
        boolean flagInterpolate = false;
        android.graphics.drawable.Drawable intensityIcon1AndroidDrawableCommonFlashRedIntensityIcon1AndroidDrawableCommonFlashGray = null;
        boolean flagInterpolateF1 = false;
        android.graphics.drawable.Drawable intensityIcon2AndroidDrawableCommonFlashRedIntensityIcon2AndroidDrawableCommonFlashGray = null;

        // 0x3 covers the plan bit and the full-invalidation bit; when neither is set, nothing is
        // read or drawn.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Plan leaves intensity null, and safeUnbox turns null into 0, so showImg
                // then receives 0 for both checks.
                if (planModel != null) {
                    // read planModel.intensity
                    planModelIntensity = planModel.getIntensity();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity)
                androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensity = androidx.databinding.ViewDataBinding.safeUnbox(planModelIntensity);
                // read com.ellarix.course.utils.IntensityUtils.showImg(2, androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity))
                flagInterpolate = com.ellarix.course.utils.IntensityUtils.showImg(2, androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensity);
                // read com.ellarix.course.utils.IntensityUtils.showImg(3, androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity))
                flagInterpolateF1 = com.ellarix.course.utils.IntensityUtils.showImg(3, androidxDatabindingViewDataBindingSafeUnboxPlanModelIntensity);
            // Bits 0x8 or 0x4 record which branch the first icon's choice takes, and 0x20 or 0x10
            // the second's; they change only the local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(flagInterpolate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(flagInterpolateF1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read flag?@drawable/common_flash_red:@drawable/common_flash_gray
                intensityIcon1AndroidDrawableCommonFlashRedIntensityIcon1AndroidDrawableCommonFlashGray = flagInterpolate ? AppCompatResources.getDrawable(intensityIcon1.getContext(), com.ellarix.common.R.drawable.common_flash_red) : AppCompatResources.getDrawable(intensityIcon1.getContext(), com.ellarix.common.R.drawable.common_flash_gray);
                // read flag?@drawable/common_flash_red:@drawable/common_flash_gray
                intensityIcon2AndroidDrawableCommonFlashRedIntensityIcon2AndroidDrawableCommonFlashGray = flagInterpolateF1 ? AppCompatResources.getDrawable(intensityIcon2.getContext(), com.ellarix.common.R.drawable.common_flash_red) : AppCompatResources.getDrawable(intensityIcon2.getContext(), com.ellarix.common.R.drawable.common_flash_gray);
        }
        // Example: setPlanModel with intensity 3 sets 0x1, so this pass calls showImg(2, 3) and
        // showImg(3, 3). Each true result puts common_flash_red on its icon and each false result
        // puts common_flash_gray.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each drawable was loaded through AppCompatResources with its own icon's context
            // before being applied here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.intensityIcon1, intensityIcon1AndroidDrawableCommonFlashRedIntensityIcon1AndroidDrawableCommonFlashGray);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.intensityIcon2, intensityIcon2AndroidDrawableCommonFlashRedIntensityIcon2AndroidDrawableCommonFlashGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
