/*
 * Binds one CourseDetails item to a row layout. The constructor finds the row's views.
 * setViewModel stores the item and marks it dirty. executeBindings later copies the thumbnail URL,
 * the name and a formatted intro string into one image view and two text views. The only state
 * these methods share is the long mDirtyFlags, locked on this: bit 0x1 means the model changed and
 * bit 0x2 means a full refresh was requested. Setters and invalidateAll only set bits and request
 * a rebind, so the views change only when executeBindings runs and clears the flags.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCourseEditChildrenItemViewBindingImpl extends PlanLayoutCourseEditChildrenItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to their slots in the bindings array:
        // cl goes to index 4 and tv_change to index 5. The private constructor reads them from
        // exactly those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.tv_change, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView boundImageView;

    public PlanLayoutCourseEditChildrenItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 6 slots, indexes 0 to 5, which the
        // private constructor reads. sIncludes is null, so no included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCourseEditChildrenItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried in the layout, now that mapBindings has already located
        // it.
        this.boundLinearLayout.setTag(null);
        this.boundImageView = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.boundImageView.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills the views even if no
        // view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with only the
                // refresh bit. 0x2 still falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is waiting for executeBindings to clear it.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value for viewModel that is not a CourseDetails fails at the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.CourseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.common.network.bean.CourseDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0 so that a pending full-refresh bit 0x2 is kept, not overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable viewModel property before the view update is
        // scheduled.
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
        // Copies and clears the flags under the lock. A setViewModel that arrives during this pass
        // then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.CourseDetails viewModel = mViewModel;
        java.lang.String stringValue = null;
        java.lang.String viewModelThumbListPic = null;
        java.lang.String viewModelName = null;
        com.ellarix.common.network.bean.ImageDetails viewModelThumb = null;
        java.lang.Integer viewModelIntensity = null;
        java.lang.Long viewModelTier = null;
        long viewModelDuration = 0;

        // Both bits lead to the same work: flags 0x1, 0x2 or 0x3 all give a nonzero mask, and
        // every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read is skipped. Duration stays 0 and intensity and tier
                // stay null, yet they are still passed to formatCourseIntro, so the time text
                // shows whatever it returns for (0, null, null).
                if (viewModel != null) {
                    // read viewModel.intensity
                    viewModelIntensity = viewModel.getIntensity();
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.tier
                    viewModelTier = viewModel.getTier();
                }


                // A missing thumb leaves the URL null, and setImageUrl receives that null as is.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.listPic
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }
            // read NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.duration, viewModel.intensity, viewModel.tier)
            stringValue = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModelDuration, viewModelIntensity, viewModelTier);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.boundImageView, viewModelThumbListPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
