/*
 * Concrete binding for an upcoming course item. It finds six views by layout tag and three by id,
 * keeps a Record, and on each pass pushes the record's cover picture, name, duration and upcoming
 * state into the views. setViewModel raises bit 0x1L and invalidateAll raises 0x2L; either bit
 * makes executeBindings recompute every value. A null record or null thumb falls back to defaults.
 * The upcoming state decides which of rlCountMe and rlHaveCountMe is visible, and the two always
 * get opposite visibilities.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.course.Record;

public class HomeLayoutUpcomingItemViewBindingImpl extends HomeLayoutUpcomingItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 6 to 8 are looked up by id. Slots 0 to 5 are the root or views that carry
        // expressions, and they are found by their layout tags.
        sViewsWithIds.put(R.id.iv_time, 6);
        sViewsWithIds.put(R.id.recyclerView_head, 7);
        sViewsWithIds.put(R.id.view_click, 8);
    }

    public HomeLayoutUpcomingItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeLayoutUpcomingItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the first field. tvTime comes from slot 2 and tvCourseName
        // from slot 3, so the field order does not follow the slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clears the mapping tags of the six tag-located views before this binding is stored as
        // the root's tag.
        this.cv.setTag(null);
        this.ivBg.setTag(null);
        this.rlCountMe.setTag(null);
        this.rlHaveCountMe.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass; a Record set before it runs is picked up by that same pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3L mask in executeBindings also
                // accepts.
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
        // Any other id returns false. A value that is not a Record fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Record ViewModel) {
        // The field is written first and the flag raised under lock, so the pass scheduled by
        // requestRebind sees the new record.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under lock. A setViewModel arriving during the pass sets its bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.course.Record viewModel = mViewModel;
        int viewModelIsUpcomingViewGONEViewVISIBLE = 0;
        boolean viewModelIsUpcoming = false;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        java.lang.String viewModelName = null;
        long viewModelDuration = 0;
        java.lang.String viewModelThumbCoverPic = null;
        int viewModelIsUpcomingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every value keeps its default: no thumb, a null name,
                // isUpcoming false and a duration of 0.
                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isUpcoming
                    viewModelIsUpcoming = viewModel.isUpcoming();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelIsUpcoming) {
                        dirtyFlags |= 40L;
                    }
                    else {
                        dirtyFlags |= 20L;
                    }
                }


                // The cover picture stays null when the record has no thumb, and setImageUrl then
                // receives null.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.coverPic
                    viewModelThumbCoverPic = viewModelThumb.getCoverPic();
                }
            // read viewModel.isUpcoming ? View.GONE : View.VISIBLE
            viewModelIsUpcomingViewGONEViewVISIBLE = ((viewModelIsUpcoming) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.isUpcoming ? View.VISIBLE : View.GONE
            viewModelIsUpcomingViewVISIBLEViewGONE = ((viewModelIsUpcoming) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view is written on each pass. For example, isUpcoming true gives rlCountMe GONE
        // and rlHaveCountMe VISIBLE. A null record gives the reverse, along with null text and a
        // null image URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.ivBg, viewModelThumbCoverPic);
            this.rlCountMe.setVisibility(viewModelIsUpcomingViewGONEViewVISIBLE);
            this.rlHaveCountMe.setVisibility(viewModelIsUpcomingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            // The long duration is boxed with Long.valueOf for setTextSec2Min; a null record
            // passes 0 here, not null.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Min(this.tvTime, Long.valueOf(viewModelDuration));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
