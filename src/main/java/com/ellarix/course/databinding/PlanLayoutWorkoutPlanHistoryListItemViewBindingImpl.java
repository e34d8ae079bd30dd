/*
 * Binds a Plan to a list-item layout with three cards, writing the plan's name into three title
 * TextViews and picking a red or gray flash icon for six ImageViews from the plan's intensity. The
 * constructor resolves 42 views through mapBindings, hands most to the superclass and keeps the
 * root and six icons itself. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock and, if
 * either bit is set, recomputes every bound view in one pass.
 */
package com.ellarix.course.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellarix.common.network.bean.plan.Plan;
import com.ellarix.course.BR;
import com.ellarix.course.R;
import com.ellarix.course.utils.IntensityUtils;

/**
 * The dirty-flag field is read and written inside synchronized(this) blocks, so setters and the
 * bind pass can run on different threads without losing a flag.
 */
public class PlanLayoutWorkoutPlanHistoryListItemViewBindingImpl extends PlanLayoutWorkoutPlanHistoryListItemViewBinding  {

    /**
     * No included layouts need their own binding, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 10–41 of the bindings array. Slots 0–9 hold the views with
        // bound expressions, which mapBindings finds by tag instead. A slot changed here must
        // match the cast of that slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_details, 10);
        sViewsWithIds.put(R.id.tv_details_type, 11);
        sViewsWithIds.put(R.id.sl_target_plan, 12);
        sViewsWithIds.put(R.id.tv_target_plan_duration, 13);
        sViewsWithIds.put(R.id.ll_target_intensity, 14);
        sViewsWithIds.put(R.id.planWeekPv, 15);
        sViewsWithIds.put(R.id.ll_plan_week_info, 16);
        sViewsWithIds.put(R.id.tv_target_week_num, 17);
        sViewsWithIds.put(R.id.tv_traget_finished, 18);
        sViewsWithIds.put(R.id.tv_traget_total, 19);
        sViewsWithIds.put(R.id.progressBar_traget, 20);
        sViewsWithIds.put(R.id.tv_target_time_range, 21);
        sViewsWithIds.put(R.id.sl_ai_plan, 22);
        sViewsWithIds.put(R.id.cp_ai, 23);
        sViewsWithIds.put(R.id.tv_cp_ai_num, 24);
        sViewsWithIds.put(R.id.tv_ai_week_range, 25);
        sViewsWithIds.put(R.id.tv_ai_goal, 26);
        sViewsWithIds.put(R.id.ll_ai_intensity, 27);
        sViewsWithIds.put(R.id.ll_ai_week_info, 28);
        sViewsWithIds.put(R.id.tv_ai_progressCompleted, 29);
        sViewsWithIds.put(R.id.tv_ai_finishedStatus, 30);
        sViewsWithIds.put(R.id.progressBar_ai, 31);
        sViewsWithIds.put(R.id.tv_ai_time_range, 32);
        sViewsWithIds.put(R.id.sl_training_plan, 33);
        sViewsWithIds.put(R.id.tv_training_plan_duration, 34);
        sViewsWithIds.put(R.id.ll_training_intensity, 35);
        sViewsWithIds.put(R.id.planWeekPv_training, 36);
        sViewsWithIds.put(R.id.ll_training_week_info, 37);
        sViewsWithIds.put(R.id.tv_training_week_num, 38);
        sViewsWithIds.put(R.id.tv_training_coursesCompleted, 39);
        sViewsWithIds.put(R.id.progressBar_training, 40);
        sViewsWithIds.put(R.id.tv_training_time_range, 41);
    }
    /**
     * The root and the six icon ImageViews are held here because the superclass constructor takes
     * no parameter for them; the icons receive the intensity drawables.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the root's view tree and fills a 42-slot array, one more than the highest
     * slot 41, before the private constructor unpacks it.
     */
    public PlanLayoutWorkoutPlanHistoryListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private PlanLayoutWorkoutPlanHistoryListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order; each cast must match
        // the view type found at that slot or construction fails with ClassCastException. A local
        // field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.CircularProgressView) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (com.ellarix.common.view.PlanWeekFinishedProgressView) bindings[15]
            , (com.ellarix.common.view.PlanWeekFinishedProgressView) bindings[36]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[40]
            , (com.lihang.ShadowLayout) bindings[22]
            , (com.lihang.ShadowLayout) bindings[12]
            , (com.lihang.ShadowLayout) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate each bound view, so those tags are free again
        // once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAiName.setTag(null);
        this.tvTargetPlanName.setTag(null);
        this.tvTrainingPlanName.setTag(null);
        // setRootTag links the root view to this binding so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 1 alone, which the 0x3 mask in
                // executeBindings treats as a full rebind even when no Plan was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setViewModel or invalidateAll, counts as pending until
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel so callers learn the variable does not
        // belong to this layout; a non-Plan object passed for that id fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.plan.Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.plan.Plan ViewModel) {
        // Only the dirty bit is set under the lock; the Plan itself is read later in
        // executeBindings. notifyPropertyChanged tells listeners about viewModel, and
        // requestRebind schedules the view update instead of applying it here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a Plan shows only after
        // setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits and triggers another pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelGetIntensity = null;
        boolean intensityShowImgLevel3 = false;
        boolean intensityShowImgLevel2 = false;
        Plan viewModel = mViewModel;
        String viewModelName = null;
        Drawable mboundView2Drawable = null;
        Drawable mboundView3Drawable = null;
        Drawable mboundView5Drawable = null;
        Drawable mboundView6Drawable = null;
        Drawable mboundView8Drawable = null;
        Drawable mboundView9Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null Plan both the name and the intensity stay null; safeUnbox turns the null
            // intensity into 0 before IntensityUtils.showImg, so the icons still get a drawable
            // and the titles receive null text.
            if (viewModel != null) {
                // read viewModel.intensity
                viewModelGetIntensity = viewModel.getIntensity();
                // read viewModel.name
                viewModelName = viewModel.getName();
            }


            // read IntensityUtils.showImg(3,viewModel.intensity)
            intensityShowImgLevel3 = IntensityUtils.showImg(3, ViewDataBinding.safeUnbox(viewModelGetIntensity));
            // read IntensityUtils.showImg(2,viewModel.intensity)
            intensityShowImgLevel2 = IntensityUtils.showImg(2, ViewDataBinding.safeUnbox(viewModelGetIntensity));
            if((dirtyFlags & 0x3L) != 0) {
                if(intensityShowImgLevel3) {
                        dirtyFlags |= 0x2820L;
                }
                else {
                        dirtyFlags |= 0x1410L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(intensityShowImgLevel2) {
                    dirtyFlags |= 0x288L;
            }
            else {
                    dirtyFlags |= 0x144L;
            }
        }

            // views 3, 6 and 9 are the third intensity flash of each card
            mboundView3Drawable = AppCompatResources.getDrawable(mboundView3.getContext(), intensityShowImgLevel3 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
            mboundView6Drawable = AppCompatResources.getDrawable(mboundView6.getContext(), intensityShowImgLevel3 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
            mboundView9Drawable = AppCompatResources.getDrawable(mboundView9.getContext(), intensityShowImgLevel3 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
            // views 2, 5 and 8 are the second intensity flash of each card
            mboundView5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), intensityShowImgLevel2 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
            mboundView8Drawable = AppCompatResources.getDrawable(mboundView8.getContext(), intensityShowImgLevel2 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
            mboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), intensityShowImgLevel2 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
        }
        // Uses the same mask as the block that computes the drawables and the name, so the views
        // are written only in a pass where those values were set.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
            // The same plan name goes to the title of each of the three cards.
            TextViewBindingAdapter.setText(this.tvAiName, viewModelName);
            TextViewBindingAdapter.setText(this.tvTargetPlanName, viewModelName);
            TextViewBindingAdapter.setText(this.tvTrainingPlanName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
