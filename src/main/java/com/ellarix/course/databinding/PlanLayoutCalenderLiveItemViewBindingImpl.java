/*
 * Binds one live-stream entry of a calendar list to its views: the thumbnail image, the name text
 * and the start-time text. Construction maps the layout's tagged and id-bearing views into a
 * seven-slot array and hands them to the parent binding. It then clears their binding tags and
 * marks everything dirty. setViewModel or setVariable stores a LiveStream and sets a dirty bit. A
 * later executeBindings call clears the bits under the instance lock and pushes the values read
 * from the model into the views.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCalenderLiveItemViewBindingImpl extends PlanLayoutCalenderLiveItemViewBinding  {

    /**
     * No other layouts are included, so mapBindings has no included bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 0 to 3 hold the root and the views with expressions, so these start at 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_live_tag, 4);
        sViewsWithIds.put(R.id.time_layout, 5);
        sViewsWithIds.put(R.id.iv_plan_clock, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public PlanLayoutCalenderLiveItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must cover every slot used, indexes 0 to 6, as filled from the binding tags and
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCalenderLiveItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were needed only by mapBindings to find each view's slot; clearing them frees
        // each view's tag.
        this.cl.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvUpcomingDate.setTag(null);
        // Stores this binding on the root view so the binding for that view can be looked up
        // later.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing cuts the initial all-ones value down to just 0x2,
                // the full-rebind flag in the mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from setViewModel or invalidateAll, means the views still show
            // stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so a caller setting variables generically can tell
        // the layout has no such variable. A value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.plan.LiveStream) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.plan.LiveStream ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock, so a concurrent executeBindings either takes it in
            // its snapshot or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to the parent is 0), so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under one lock lets an update that arrives during binding
            // set bits again and start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long viewModelStartTime = null;
        com.ellarix.common.network.bean.plan.LiveStream viewModel = mViewModel;
        java.lang.String viewModelThumbOrigin = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        java.lang.String viewModelName = null;

        // 0x3 covers both a new model (0x1) and a full rebind (0x2), so either one refreshes all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals stay null, so the image URL, the name and the start
                // time are all passed on as null.
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // A model without a thumb also yields a null image URL instead of failing.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.origin
                    viewModelThumbOrigin = viewModelThumb.getOrigin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelThumbOrigin);
            this.tvCourseName.setText(viewModelName);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Date(this.tvUpcomingDate, viewModelStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
