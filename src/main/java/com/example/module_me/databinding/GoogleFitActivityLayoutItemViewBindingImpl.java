/*
 * Fills an exercise-result item's date, calorie and duration text views from its
 * ExerciseResultBean. setViewModel, reached directly or through setVariable with BR.viewModel,
 * stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock, reads endDate, kcal and duration
 * from the bean when either bit is set, and passes them to the TextBindingAdapterKt adapters. A
 * null bean yields zero for all three values.
 */
package com.example.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.BR;
import com.example.module_me.R;
import com.ellarix.common.binding.TextBindingAdapterKt;
import com.ellarix.common.network.bean.ExerciseResultBean;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.me.views.swipe.SwipeLayout;
import com.lihang.ShadowLayout;

public class GoogleFitActivityLayoutItemViewBindingImpl extends GoogleFitActivityLayoutItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are absent here: they hold the root and the three text views that have
        // bound expressions, which mapBindings finds without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_left, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.ll_operation, 6);
        sViewsWithIds.put(R.id.tv_operation, 7);
        sViewsWithIds.put(R.id.cl_info, 8);
        sViewsWithIds.put(R.id.iv_google_fit_icon, 9);
        sViewsWithIds.put(R.id.iv_course_pic, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_cal, 12);
    }
    /**
     * Slot 1, the date text view, which the superclass exposes through no public field.
     */
    @NonNull
    private final TextView mboundView1;

    public GoogleFitActivityLayoutItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 to 12, the highest being tv_cal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GoogleFitActivityLayoutItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (ShadowLayout) bindings[4]
            , (SwipeLayout) bindings[5]
            , (TextView) bindings[12]
            , (DinTextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (DinTextView) bindings[2]
            );
        // Tags are cleared on the root and the three bound text views, the views mapBindings
        // located through them.
        this.cl.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCalContent.setTag(null);
        this.tvTimeContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit and 0x1 belongs to viewModel; executeBindings tests
                // mask 0x3, so either bit refreshes every bound view.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // non-null value that is not an ExerciseResultBean throws ClassCastException.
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
        // The field is written outside the lock; only the dirty-bit update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching BR.viewModel are notified first; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under one lock means a setViewModel that runs during this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the adapters when the bean is null: endDate 0, kcal 0.0, duration
        // 0.
        double viewModelKcal = 0.0;
        int viewModelDuration = 0;
        ExerciseResultBean viewModel = mViewModel;
        int viewModelEndDate = 0;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the bean is read;
        // after the constructor's invalidateAll they are 0x2, and 0x2 & 0x3 = 2, which also reads
        // it.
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
        // Same mask as the read step, so the views are updated in the pass that read the values;
        // endDate goes to the date view, kcal to tvCalContent and duration to tvTimeContent.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapterKt.setTextTime2WorkoutOverviewHistory(this.mboundView1, viewModelEndDate);
            TextBindingAdapterKt.formatKcalInternation(this.tvCalContent, viewModelKcal);
            TextBindingAdapterKt.setTextTime2WorkoutOverviewHistoryTime(this.tvTimeContent, viewModelDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
