/*
 * Concrete binding for one row of fragment_word_tour_list_item. mapBindings fills a 9-slot array.
 * Slots 4 to 8 come from the ids in sViewsWithIds, while slots 0 to 3 hold the root, the time
 * icon, the membership icon and the points view, which carry bound expressions and are found by
 * their layout tags. setViewModel or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings then hands the current Record to the adapters for those views.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class FragmentWordTourListItemBindingImpl extends FragmentWordTourListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.timeUnit, 6);
        sViewsWithIds.put(R.id.subhead, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWordTourListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWordTourListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.ellarix.common.view.BuyPointsView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the lookup tags on the views driven by expressions, now that they are captured in
        // fields.
        this.buyPoints.setTag(null);
        this.ivTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ellarix.common.view.CourseMembershipIconView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; setViewModel uses 0x1, and executeBindings reacts to
                // either.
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted, and any other id returns false. The cast throws
            // ClassCastException if the value is not a Record.
            setViewModel((com.ellarix.common.bean.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.bean.Record ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full rebind: if this runs before the first pass, the flags become
            // 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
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
            // Takes and clears the flags under the lock, so a change made during this pass sets
            // them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.bean.Record viewModel = mViewModel;

        // viewModel changed or full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when either bit is set. For example, a second setViewModel after a pass leaves
            // the flags at 0x1, and 0x1 & 0x3 is nonzero, so all four adapter calls repeat with
            // the new Record.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setLiveAdvancedIntegralIconDisplay(this.buyPoints, viewModel);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModel);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setWorldTourAudioIconDisplayRecord(this.ivTime, viewModel);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setLiveAdvancedCourseIconDisplay(this.mboundView2, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
