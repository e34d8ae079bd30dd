/*
 * Fills a course card with a thumbnail, the course name and a summary line built from the
 * duration, intensity and tier of a CourseDetails view model. Views tagged in the layout fill
 * bindings slots 0 to 3, and the time icon is found by id into slot 4. setViewModel or
 * invalidateAll set dirty bits and request a rebind. executeBindings then reads every value in one
 * pass and writes the thumbnail and both text views together, while the root and the time icon get
 * no bound values.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.binding.ImageBindingAdapterKt;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.network.bean.ImageDetails;
import com.ellarix.common.utils.NumberFormattingUtils;
import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCourseKitsInfoCourseItemViewBindingImpl extends PlanLayoutCourseKitsInfoCourseItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the time icon is looked up by id, at slot 4, which is why mapBindings allocates 5
        // slots.
        sViewsWithIds.put(R.id.iv_time, 4);
    }
    /**
     * The root and the thumbnail have no public field on the parent binding, so this class keeps
     * its own references to them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;

    public PlanLayoutCourseKitsInfoCourseItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCourseKitsInfoCourseItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: ivTime from slot 4,
        // tvCourseName from slot 3 and tvTime from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags are cleared only on views found through binding tags; ivTime, found by id, is
        // skipped.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((CourseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The dirty bit is set before notifying BR.viewModel listeners, and the rebind is
            // requested after that.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetails viewModel = mViewModel;
        String viewModelThumbListPic = null;
        ImageDetails viewModelThumb = null;
        String viewModelName = null;
        Integer viewModelIntensity = null;
        String viewModelCourseIntro = null;
        // duration is a primitive, so with a null view model it stays 0 and formatCourseIntro
        // receives 0, null and null.
        long viewModelDuration = 0;
        Long viewModelTier = null;

        if ((dirtyFlags & 0x3L) != 0) {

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
                // The thumb is checked on its own because a non-null course can still return a
                // null thumb, which leaves listPic null.
                if (viewModelThumb != null) {
                    // read viewModel.thumb.listPic
                    viewModelThumbListPic = viewModelThumb.getListPic();
                }

                // read NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.duration, viewModel.intensity, viewModel.tier)
                viewModelCourseIntro = NumberFormattingUtils.INSTANCE.formatCourseIntro(Long.valueOf(viewModelDuration), viewModelIntensity, viewModelTier);
        }
        // This uses the same mask as above, so the views are written only after every value has
        // been read, and nothing changes when no dirty bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelThumbListPic);
            TextViewBindingAdapter.setText(this.tvCourseName, viewModelName);
            TextViewBindingAdapter.setText(this.tvTime, viewModelCourseIntro);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
