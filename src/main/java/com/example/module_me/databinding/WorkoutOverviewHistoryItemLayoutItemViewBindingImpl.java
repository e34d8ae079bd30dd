/*
 * Completes the workout history row binding: the constructor locates twenty-seven views, keeps the
 * vertical text view only in this class, and queues a first pass. setViewModel stores the bean,
 * raises dirty flag 0 and requests a rebind. executeBindings then snapshots and clears the flags,
 * reads end date, calories and duration from the bean, and passes them to three text adapters.
 * Every read and write of the flag word holds this object's lock.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.BR;
import com.example.module_me.R;
import com.ellarix.common.network.bean.ExerciseResultBean;

public class WorkoutOverviewHistoryItemLayoutItemViewBindingImpl extends WorkoutOverviewHistoryItemLayoutItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are not in this map; mapBindings finds them by their binding tags. The
        // twenty-three ids here fill slots 4 to 26, which gives the array size of 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_left, 4);
        sViewsWithIds.put(R.id.v_content, 5);
        sViewsWithIds.put(R.id.cl_group, 6);
        sViewsWithIds.put(R.id.fl_cooldown, 7);
        sViewsWithIds.put(R.id.iv_cooldown_bg, 8);
        sViewsWithIds.put(R.id.iv_cooldown, 9);
        sViewsWithIds.put(R.id.fl_primary, 10);
        sViewsWithIds.put(R.id.iv_primary_bg, 11);
        sViewsWithIds.put(R.id.iv_primary_have_cooldown_bg, 12);
        sViewsWithIds.put(R.id.iv_primary, 13);
        sViewsWithIds.put(R.id.fl_warmup, 14);
        sViewsWithIds.put(R.id.iv_warmup_bg, 15);
        sViewsWithIds.put(R.id.iv_warmup, 16);
        sViewsWithIds.put(R.id.fl_warmup_only, 17);
        sViewsWithIds.put(R.id.iv_warmup_only_bg, 18);
        sViewsWithIds.put(R.id.iv_warmup_only, 19);
        sViewsWithIds.put(R.id.v_date, 20);
        sViewsWithIds.put(R.id.ll_course_info, 21);
        sViewsWithIds.put(R.id.iv_course_pic, 22);
        sViewsWithIds.put(R.id.iv_equip_pic, 23);
        sViewsWithIds.put(R.id.iv_only_pic, 24);
        sViewsWithIds.put(R.id.tv_time, 25);
        sViewsWithIds.put(R.id.tv_cal, 26);
    }
    // views
    @NonNull
    private final com.ellarix.common.utils.VerticalTextView mboundView1;

    public WorkoutOverviewHistoryItemLayoutItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private WorkoutOverviewHistoryItemLayoutItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the parent constructor, so slots are not in sequence. For
        // example, tvCalContent takes slot 3 and tvTimeContent takes slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (com.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags on the four views found by tag, slots 0 to 3. setRootTag then
        // links this binding to the root.
        this.cl.setTag(null);
        this.mboundView1 = (com.ellarix.common.utils.VerticalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCalContent.setTag(null);
        this.tvTimeContent.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the three texts receive zero values before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 makes executeBindings run its update block even when no bean has been
                // set.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // under that id fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ExerciseResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExerciseResultBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the pass it schedules sees
            // flag 0.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's properties see the new bean.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter call that lands during
            // the pass therefore sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.ExerciseResultBean viewModel = mViewModel;
        // These defaults stand when the bean is null: end date 0, 0.0 kcal and duration 0.
        int viewModelEndDate = 0;
        double viewModelKcal = 0.0;
        int viewModelDuration = 0;

        // 0x3 covers flag 0 from setViewModel and flag 1 from invalidateAll. For example,
        // dirtyFlags 0x1 gives 0x1 & 0x3 = 1, so the bean is read; a zero word skips the block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                    // read viewModel.kcal
                    viewModelKcal = viewModel.getKcal();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
        }
        // Same test as above. The views are updated from the locals whether or not the bean was
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each adapter receives a target view and one raw number; the text formatting is done
            // inside TextBindingAdapterKt.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2WorkoutOverviewHistory(this.mboundView1, viewModelEndDate);
            com.ellarix.common.binding.TextBindingAdapterKt.formatKcalInternation(this.tvCalContent, viewModelKcal);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2WorkoutOverviewHistoryTime(this.tvTimeContent, viewModelDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields: no change to handle.
    return false;
  }
}
