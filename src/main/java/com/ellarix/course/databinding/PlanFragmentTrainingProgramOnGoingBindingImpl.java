/*
 * Concrete binding for the ongoing training program layout. It finds every view once at
 * construction, then keeps the plan name text and two intensity icons in step with the Plan model.
 * mapBindings fills a 26-slot array: slots 0 to 3 hold the root and the three views with
 * expressions, and slots 4 to 25 hold the views in the id table. The constructor casts those slots
 * into the parent's fields. setPlanModel and invalidateAll set bits in mDirtyFlags under a lock
 * and request a rebind; executeBindings later takes and clears those bits and writes the views.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanFragmentTrainingProgramOnGoingBindingImpl extends PlanFragmentTrainingProgramOnGoingBinding {

    /**
     * The layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot numbers are the indices
        // the constructor casts read below.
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
        sViewsWithIds.put(R.id.sl_target_plan, 13);
        sViewsWithIds.put(R.id.ll_target_intensity, 14);
        sViewsWithIds.put(R.id.planWeekPv, 15);
        sViewsWithIds.put(R.id.ll_training_week_info, 16);
        sViewsWithIds.put(R.id.tv_training_week_num, 17);
        sViewsWithIds.put(R.id.tv_training_coursesCompleted, 18);
        sViewsWithIds.put(R.id.progressBar_training, 19);
        sViewsWithIds.put(R.id.tv_target_time_range, 20);
        sViewsWithIds.put(R.id.magic_indicator, 21);
        sViewsWithIds.put(R.id.viewPager2, 22);
        sViewsWithIds.put(R.id.rv_week, 23);
        sViewsWithIds.put(R.id.rl_startNow, 24);
        sViewsWithIds.put(R.id.tv_startNow, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Icon driven by intensity level 2; it has no id field in the parent, so this class holds it.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Icon driven by intensity level 3, held here for the same reason as the level-2 icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public PlanFragmentTrainingProgramOnGoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, one more than the highest index, 25, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PlanFragmentTrainingProgramOnGoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no fields of the model are observed. The casts
        // follow the parent constructor's parameter order: tvTargetPlanName comes from slot 1, and
        // the other fields come from id-table slots.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.ellarix.common.view.PlanWeekProgressView) bindings[15]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTargetPlanName.setTag(null);
        // Links this binding to its root, so a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so the views show a null-model
        // state before any setPlanModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It replaces the all-ones start value, and
                // executeBindings treats it like 0x1 through its 0x3 mask.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the planModel id is handled; any other id changes nothing and returns false.
        if (BR.planModel == variableId) {
            // The cast throws ClassCastException if a non-Plan object is passed under this id.
            setPlanModel((com.ellarix.common.network.bean.plan.Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlanModel(@Nullable com.ellarix.common.network.bean.plan.Plan PlanModel) {
        // The field is written before the flag is set, so the rebind that the flag leads to reads
        // the new model.
        this.mPlanModel = PlanModel;
        synchronized(this) {
            // Bit 0x1 records a model change. This lock pairs with the take-and-clear in
            // executeBindings, so a change made during a rebind is kept for the next one.
            mDirtyFlags |= 0x1l;
        }
        // Notifies observers of this binding that planModel changed, separately from the view
        // update.
        notifyPropertyChanged(BR.planModel);
        // Schedules executeBindings instead of running it now, so several calls before the next
        // frame lead to one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, and the rest of the method uses only the
        // copy. A setPlanModel call arriving meanwhile sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer planModelIntensity = null;
        // Read once, so every expression below uses the same model even if setPlanModel runs
        // during this pass.
        com.ellarix.common.network.bean.plan.Plan planModel = mPlanModel;
        java.lang.String planModelName = null;
        boolean planModelIntensityImgVisible3 = false;
        boolean planModelIntensityImgVisible2 = false;
        android.graphics.drawable.Drawable androidXDatabindingViewDataBindingSafeUnboxPlanModelIntensityImgVisible2MComImpl2CommonFlashRedComHealthfitnessCommonRDrawableCommonFlashRedMComImpl2CommonFlashGrayComHealthfitnessCommonRDrawableCommonFlashGray = null;
        android.graphics.drawable.Drawable androidXDatabindingViewDataBindingSafeUnboxPlanModelIntensityImgVisible3MComImpl3CommonFlashRedComHealthfitnessCommonRDrawableCommonFlashRedMComImpl3CommonFlashGrayComHealthfitnessCommonRDrawableCommonFlashGray = null;
        int androidXDatabindingViewDataBindingSafeUnboxPlanModelIntensity = 0;

        // 0x3 covers a model change (0x1) and a full rebind (0x2). With neither bit set, no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, name and intensity stay null; safeUnbox then turns the
                // intensity into 0, and both icons depend on what showImg returns for an intensity
                // of 0.
                if (planModel != null) {
                    // read planModel.name
                    planModelName = planModel.getName();
                    // read planModel.intensity
                    planModelIntensity = planModel.getIntensity();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity)
                androidXDatabindingViewDataBindingSafeUnboxPlanModelIntensity = androidx.databinding.ViewDataBinding.safeUnbox(planModelIntensity);
                // read com.ellarix.course.utils.IntensityUtils.showImg(2,androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity))
                planModelIntensityImgVisible2 = com.ellarix.course.utils.IntensityUtils.showImg(2, androidXDatabindingViewDataBindingSafeUnboxPlanModelIntensity);
                // read com.ellarix.course.utils.IntensityUtils.showImg(3,androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity))
                planModelIntensityImgVisible3 = com.ellarix.course.utils.IntensityUtils.showImg(3, androidXDatabindingViewDataBindingSafeUnboxPlanModelIntensity);
            if((dirtyFlags & 0x3L) != 0) {
                if(planModelIntensityImgVisible2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(planModelIntensityImgVisible3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(),(com.ellarix.course.utils.IntensityUtils.showImg(2,androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity))) ? (com.ellarix.common.R.drawable.common_flash_red) : (com.ellarix.common.R.drawable.common_flash_gray))
                androidXDatabindingViewDataBindingSafeUnboxPlanModelIntensityImgVisible2MComImpl2CommonFlashRedComHealthfitnessCommonRDrawableCommonFlashRedMComImpl2CommonFlashGrayComHealthfitnessCommonRDrawableCommonFlashGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), planModelIntensityImgVisible2 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),(com.ellarix.course.utils.IntensityUtils.showImg(3,androidx.databinding.ViewDataBinding.safeUnbox(planModel.intensity))) ? (com.ellarix.common.R.drawable.common_flash_red) : (com.ellarix.common.R.drawable.common_flash_gray))
                androidXDatabindingViewDataBindingSafeUnboxPlanModelIntensityImgVisible3MComImpl3CommonFlashRedComHealthfitnessCommonRDrawableCommonFlashRedMComImpl3CommonFlashGrayComHealthfitnessCommonRDrawableCommonFlashGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), planModelIntensityImgVisible3 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
        }
        // Uses the same mask as the computation above, so the name and both icons are always
        // written together from one model read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Level-2 icon: the red flash drawable when showImg(2, intensity) is true, otherwise
            // the gray one. The level-3 icon on the next line works the same way with 3.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxPlanModelIntensityImgVisible2MComImpl2CommonFlashRedComHealthfitnessCommonRDrawableCommonFlashRedMComImpl2CommonFlashGrayComHealthfitnessCommonRDrawableCommonFlashGray);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidXDatabindingViewDataBindingSafeUnboxPlanModelIntensityImgVisible3MComImpl3CommonFlashRedComHealthfitnessCommonRDrawableCommonFlashRedMComImpl3CommonFlashGrayComHealthfitnessCommonRDrawableCommonFlashGray);
            // The adapter compares the new text with the text already shown before setting it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetPlanName, planModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
