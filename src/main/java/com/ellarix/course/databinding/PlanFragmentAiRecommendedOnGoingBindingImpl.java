/*
 * Implements the bindings for plan_fragment_ai_recommended_on_going. It finds the 31 view slots
 * once, then on each rebind copies the Plan's name into tvAiName and picks a red or gray flash
 * drawable for two image views from the Plan's intensity. Callers set the model through
 * setPlanModel or setVariable, which mark dirty bit 0 and schedule a rebind. executeBindings later
 * takes and clears all flags under the object's lock and writes to the views only if bit 0 or the
 * invalidate-all bit 1 was set. Because the constructor ends with invalidateAll, the first pass
 * writes every view.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanFragmentAiRecommendedOnGoingBindingImpl extends PlanFragmentAiRecommendedOnGoingBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because
        // those views are found through their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.father, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.nSV, 8);
        sViewsWithIds.put(R.id.fl_after, 9);
        sViewsWithIds.put(R.id.fl_next, 10);
        sViewsWithIds.put(R.id.tv_month, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
        sViewsWithIds.put(R.id.sl_ai_plan, 13);
        sViewsWithIds.put(R.id.ll_ai_name, 14);
        sViewsWithIds.put(R.id.view_ai_operation_more, 15);
        sViewsWithIds.put(R.id.tv_ai_time_range, 16);
        sViewsWithIds.put(R.id.cp_ai, 17);
        sViewsWithIds.put(R.id.tv_cp_ai_num, 18);
        sViewsWithIds.put(R.id.tv_ai_week_range, 19);
        sViewsWithIds.put(R.id.tv_ai_goal, 20);
        sViewsWithIds.put(R.id.ll_ai_intensity, 21);
        sViewsWithIds.put(R.id.ll_ai_week_info, 22);
        sViewsWithIds.put(R.id.tv_ai_progressCompleted, 23);
        sViewsWithIds.put(R.id.tv_ai_finishedStatus, 24);
        sViewsWithIds.put(R.id.progressBar_ai, 25);
        sViewsWithIds.put(R.id.magic_indicator, 26);
        sViewsWithIds.put(R.id.viewPager2, 27);
        sViewsWithIds.put(R.id.rv_week, 28);
        sViewsWithIds.put(R.id.rl_startNow, 29);
        sViewsWithIds.put(R.id.tv_startNow, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Image views with no public field; executeBindings fills them from the second and third
     * intensity checks.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // bit 0: planModel, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds a 31-slot array (indices 0 to 30) from the tree, using sViewsWithIds for id lookups
     * and tags for the rest.
     */
    public PlanFragmentAiRecommendedOnGoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PlanFragmentAiRecommendedOnGoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must line up with sViewsWithIds and the layout tags, or the casts below
        // throw or assign the wrong view. The 0 matches onFieldChange tracking no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[12]
            , (com.ellarix.common.view.CircularProgressView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once lookup is done.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAiName.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the name and both drawables even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 1 alone already passes the 0x3 test in
                // executeBindings and forces every write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. Flags start as all ones and drop to zero
            // only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only planModel is known here, and a false return tells the caller this layout has no
        // variable with that id. The cast throws ClassCastException if a non-Plan object is passed
        // for planModel.
        if (BR.planModel == variableId) {
            setPlanModel((com.ellarix.common.network.bean.plan.Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanModel(@Nullable com.ellarix.common.network.bean.plan.Plan PlanModel) {
        // Written before the flag is set, so the pass that the flag schedules reads this model.
        this.mPlanModel = PlanModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners, then schedules executeBindings. Several sets before the
        // pass runs fold into one rebind that reads the last model.
        notifyPropertyChanged(BR.planModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so bits marked while the views are being
        // written are kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planModelName = null;
        boolean planModelIntensityGteTwoPlanModelIntensityLteThreeViewIdCommonFlashRedViewIdCommonFlashGray = false;
        android.graphics.drawable.Drawable planModelIntensityGteTwoCommonFlashRedCommonFlashGray = null;
        boolean planModelIntensityGteThreePlanModelIntensityLteThreeViewIdCommonFlashRedViewIdCommonFlashGray = false;
        android.graphics.drawable.Drawable planModelIntensityGteThreeCommonFlashRedCommonFlashGray = null;
        java.lang.Integer planModelIntensity = null;
        // Read once into a local so the whole pass uses one model even if setPlanModel runs
        // meanwhile.
        com.ellarix.common.network.bean.plan.Plan planModel = mPlanModel;

        // 0x3 covers bit 0 (model set) and bit 1 (invalidate all). With neither bit set, the views
        // keep their current content.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the name and intensity stay null. safeUnbox then turns the
                // null intensity into 0, so both icons still get a drawable.
                if (planModel != null) {
                    // read planModel.name
                    planModelName = planModel.getName();
                    // read planModel.intensity
                    planModelIntensity = planModel.getIntensity();
                }

                // whether the second intensity icon is lit
                planModelIntensityGteTwoPlanModelIntensityLteThreeViewIdCommonFlashRedViewIdCommonFlashGray = com.ellarix.course.utils.IntensityUtils.showImg(2,androidx.databinding.ViewDataBinding.safeUnbox(planModelIntensity));
                // whether the third intensity icon is lit
                planModelIntensityGteThreePlanModelIntensityLteThreeViewIdCommonFlashRedViewIdCommonFlashGray = com.ellarix.course.utils.IntensityUtils.showImg(3,androidx.databinding.ViewDataBinding.safeUnbox(planModelIntensity));
        if((dirtyFlags & 0x3L) != 0) {
            if(planModelIntensityGteTwoPlanModelIntensityLteThreeViewIdCommonFlashRedViewIdCommonFlashGray) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(planModelIntensityGteThreePlanModelIntensityLteThreeViewIdCommonFlashRedViewIdCommonFlashGray) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // red or gray flash drawable for the second intensity icon
        planModelIntensityGteTwoCommonFlashRedCommonFlashGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), planModelIntensityGteTwoPlanModelIntensityLteThreeViewIdCommonFlashRedViewIdCommonFlashGray ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
        // red or gray flash drawable for the third intensity icon
        planModelIntensityGteThreeCommonFlashRedCommonFlashGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), planModelIntensityGteThreePlanModelIntensityLteThreeViewIdCommonFlashRedViewIdCommonFlashGray ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setPlanModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
            // drawables and the name are written again even if only one value changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, planModelIntensityGteTwoCommonFlashRedCommonFlashGray);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, planModelIntensityGteThreeCommonFlashRedCommonFlashGray);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAiName, planModelName);
        }
    }
}
