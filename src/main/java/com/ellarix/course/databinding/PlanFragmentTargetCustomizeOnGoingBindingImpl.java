/*
 * Concrete binding for the on-going target layout: it maps the layout's views into slots, hands
 * them to the base class, and colours two image views from the plan's intensity. setPlanModel and
 * invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings later reads and
 * clears those bits under the same lock. When bit 0x1 or 0x2 is set, it reads Plan.intensity (0 if
 * absent) and calls IntensityUtils.showImg with levels 2 and 3. Each result picks common_flash_red
 * or common_flash_gray, for mboundView1 and mboundView2 respectively. mDirtyFlags is the state
 * that the setter and the binding pass share, so every access to it holds synchronized(this).
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanFragmentTargetCustomizeOnGoingBindingImpl extends PlanFragmentTargetCustomizeOnGoingBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed: they are
     * the root and the two image views with binding expressions, which mapBindings finds without
     * an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes unpacked in the private constructor. For
        // example, R.id.cPV goes to slot 26, and bindings[26] becomes the cPV argument.
        sViewsWithIds.put(R.id.father, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.nSV, 7);
        sViewsWithIds.put(R.id.sl_target_plan, 8);
        sViewsWithIds.put(R.id.tv_target_plan_name, 9);
        sViewsWithIds.put(R.id.planWeekPv, 10);
        sViewsWithIds.put(R.id.ll_target_intensity, 11);
        sViewsWithIds.put(R.id.tv_target_time_range, 12);
        sViewsWithIds.put(R.id.ctl_week_select, 13);
        sViewsWithIds.put(R.id.slt_week_select, 14);
        sViewsWithIds.put(R.id.ctl_chart_select, 15);
        sViewsWithIds.put(R.id.tv_level_8, 16);
        sViewsWithIds.put(R.id.tv_level_7, 17);
        sViewsWithIds.put(R.id.tv_level_6, 18);
        sViewsWithIds.put(R.id.tv_level_5, 19);
        sViewsWithIds.put(R.id.tv_level_4, 20);
        sViewsWithIds.put(R.id.tv_level_3, 21);
        sViewsWithIds.put(R.id.tv_level_2, 22);
        sViewsWithIds.put(R.id.tv_level_1, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
        sViewsWithIds.put(R.id.recyclerView_week, 25);
        sViewsWithIds.put(R.id.cPV, 26);
        sViewsWithIds.put(R.id.tv_cp_ai_num, 27);
        sViewsWithIds.put(R.id.tv_caloriesCompleted, 28);
        sViewsWithIds.put(R.id.tv_cpv_range, 29);
        sViewsWithIds.put(R.id.view_duration_info, 30);
        sViewsWithIds.put(R.id.tv_duration, 31);
        sViewsWithIds.put(R.id.view_kcal_info, 32);
        sViewsWithIds.put(R.id.view_kcal_info_line, 33);
        sViewsWithIds.put(R.id.tv_calories_Burnt, 34);
        sViewsWithIds.put(R.id.tv_caloriesBurnt_kcal, 35);
        sViewsWithIds.put(R.id.tv_target_Calories, 36);
        sViewsWithIds.put(R.id.tv_target_Calories_kcal, 37);
        sViewsWithIds.put(R.id.ll_go_training_history, 38);
        sViewsWithIds.put(R.id.vp, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 is the root LinearLayout, slot 0. mboundView1 and mboundView2 are the image
     * views whose drawables executeBindings sets.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks the root hierarchy once and fills a 40-slot array, from slot 0 for the
     * root to slot 39 for vp. The private constructor then unpacks that array.
     */
    public PlanFragmentTargetCustomizeOnGoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private PlanFragmentTargetCustomizeOnGoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, which agrees with onFieldChange
        // returning false. Each cast reads the slot given in sViewsWithIds, in the base
        // constructor's parameter order; for example, bindings[15] is ctl_chart_select and
        // bindings[13] is ctl_week_select.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.CircularProgressView) bindings[26]
            , (com.flyco.tablayout.CommonTabLayout) bindings[15]
            , (com.flyco.tablayout.CommonTabLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.ellarix.common.view.PlanWeekProgressView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.lihang.ShadowLayout) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[29]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.viewpager.widget.ViewPager) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the id-less views are cleared once the references are held, so the views
        // keep no binding tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view, so that a later lookup on the same root finds
        // this instance.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings sets both images even if setPlanModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by 0x2 alone.
                // The 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll or setPlanModel until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry point keyed by BR ids. Only BR.planModel is handled here, and any other id
        // returns false with nothing changed. A non-Plan value for planModel fails at the cast
        // with ClassCastException.
        if (BR.planModel == variableId) {
            setPlanModel((com.ellarix.common.network.bean.plan.Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies listeners, then requests a rebind. A
     * null plan is evaluated as intensity 0 in the next pass.
     */
    public void setPlanModel(@Nullable com.ellarix.common.network.bean.plan.Plan PlanModel) {
        this.mPlanModel = PlanModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners of the planModel id before the view update is
        // scheduled.
        notifyPropertyChanged(BR.planModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setPlanModel call during
            // this pass sets a new bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent write to mPlanModel does not mix two plans
        // within one pass.
        com.ellarix.common.network.bean.plan.Plan planModel = mPlanModel;
        java.lang.Integer insideDataInte = null;
        boolean planModelIntensityShowImgInt3 = false;
        boolean planModelIntensityShowImgInt2 = false;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableCommonFlashRedMboundView2AndroidDrawableCommonFlashGray = null;
        java.lang.Integer planModelIntensity = null;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableCommonFlashRedMboundView1AndroidDrawableCommonFlashGray = null;
        int insideDataInte2 = 0;
        int insideDataInte3 = 0;

        // Either bit 0x1 (new plan) or bit 0x2 (invalidateAll) leads to recomputation. Right after
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so both images are computed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (planModel != null) {
                    // read planModel.intensity
                    planModelIntensity = planModel.getIntensity();
                }
                // safeUnbox turns a null intensity, from a null plan or an unset field, into 0, so
                // showImg always receives an int.
                insideDataInte = androidx.databinding.ViewDataBinding.safeUnbox(planModelIntensity);


                // read com.ellarix.course.utils.IntensityUtils.showImg(2, planModel.intensity)
                planModelIntensityShowImgInt2 = com.ellarix.course.utils.IntensityUtils.showImg(2, insideDataInte);
                // read com.ellarix.course.utils.IntensityUtils.showImg(3, planModel.intensity)
                planModelIntensityShowImgInt3 = com.ellarix.course.utils.IntensityUtils.showImg(3, insideDataInte);
            // The branch outcomes go only into the local copy of the flags. These bits never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(planModelIntensityShowImgInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(planModelIntensityShowImgInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showImg(2, planModel.intensity) ? common_flash_red : common_flash_gray
                insideDataInte3 = ((planModelIntensityShowImgInt2) ? (com.ellarix.common.R.drawable.common_flash_red) : (com.ellarix.common.R.drawable.common_flash_gray));

                // read showImg(3, planModel.intensity) ? common_flash_red : common_flash_gray
                insideDataInte2 = ((planModelIntensityShowImgInt3) ? (com.ellarix.common.R.drawable.common_flash_red) : (com.ellarix.common.R.drawable.common_flash_gray));

                // The drawables are resolved with AppCompatResources and each view's own context.
                // For example, if showImg(2, intensity) is true, mboundView1 gets
                // common_flash_red; if false, it gets common_flash_gray. The level-3 result
                // decides mboundView2 the same way.
                mboundView1AndroidDrawableCommonFlashRedMboundView1AndroidDrawableCommonFlashGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), insideDataInte3);
                mboundView2AndroidDrawableCommonFlashRedMboundView2AndroidDrawableCommonFlashGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), insideDataInte2);
        }
        // Uses the same mask as the computation above, so the drawables applied here are always
        // the ones just resolved, never the initial nulls.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableCommonFlashRedMboundView1AndroidDrawableCommonFlashGray);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableCommonFlashRedMboundView2AndroidDrawableCommonFlashGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): planModel
        flag 1 (0x2L): null
        flag 2 (0x4L): IntensityUtils.showImg(2, planModel.intensity) is false
        flag 3 (0x8L): IntensityUtils.showImg(2, planModel.intensity) is true
        flag 4 (0x10L): IntensityUtils.showImg(3, planModel.intensity) is false
        flag 5 (0x20L): IntensityUtils.showImg(3, planModel.intensity) is true
    flag mapping end*/
}
