/*
 * Fills the kinomap collection list item from a CollectionDetails: the thumbnail origin image, the
 * course name, and a formatted duration/intensity/tier line. It also sets an ivTime icon from the
 * course's audio URL and passes the whole course object to buyPoints and the slot-5 icon view. A
 * dirty-flag word drives updates: the constructor and invalidateAll set bit 0x2, and setViewModel
 * sets bit 0x1. On either bit, executeBindings reads all values with null guards and pushes them
 * through binding adapters in one pass.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanLayoutCollectionKinomapListItemViewBindingImpl extends PlanLayoutCollectionKinomapListItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have IDs but no binding expressions go to slots 7 to 10. Slots 0 to 6 are the
        // views located by their binding tags.
        sViewsWithIds.put(R.id.iv_operation, 7);
        sViewsWithIds.put(R.id.tv_operation, 8);
        sViewsWithIds.put(R.id.cv, 9);
        sViewsWithIds.put(R.id.recyclerView_head, 10);
    }
    /**
     * Slot 0, the layout root. Like the two fields below it, it is bound by tag but has no public
     * field in the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final com.ellarix.common.view.CourseMembershipIconView mboundView5;

    public PlanLayoutCollectionKinomapListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlanLayoutCollectionKinomapListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each cast takes the slot that matches the base
        // constructor's parameter order, so cv comes from slot 9 while the root is slot 0.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BuyPointsView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.buyPoints.setTag(null);
        this.ivTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.ellarix.common.view.CourseMembershipIconView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every bound view gets default values even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. This does not matter
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is handled. A value of the wrong type throws ClassCastException, and
        // other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.collection.CollectionDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.collection.CollectionDetails ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, and the notify call that follows informs
            // listeners of this @Bindable property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock lets a change made during this
            // pass schedule its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCourseThumbOrigin = null;
        com.ellarix.common.network.bean.CourseDetails viewModelCourse = null;
        java.lang.String viewModelCourseAudioUrl = null;
        java.lang.Long viewModelCourseTier = null;
        com.ellarix.common.network.bean.ImageDetails viewModelCourseThumb = null;
        java.lang.String viewModelCourseName = null;
        java.lang.String viewModelCourseDurationBoxingConstantJavaLangLongViewModelCourseSunnyIntensityJavaLangIntegerViewModelCourseTier = null;
        java.lang.Integer viewModelCourseSunnyIntensity = null;
        long viewModelCourseDurationBoxingDurationJavaLangLong = 0;
        com.ellarix.common.network.bean.collection.CollectionDetails viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves course null, so every adapter below receives null or
                // default values.
                if (viewModel != null) {
                    // read viewModel.course
                    viewModelCourse = viewModel.getCourse();
                }


                // With a null course, duration stays 0 and the other values stay null, so the
                // formatter is called as (0, null, null).
                if (viewModelCourse != null) {
                    // read viewModel.course.duration
                    viewModelCourseDurationBoxingDurationJavaLangLong = viewModelCourse.getDuration();
                    // read viewModel.course.audioUrl
                    viewModelCourseAudioUrl = viewModelCourse.getAudioUrl();
                    // read viewModel.course.sunnyIntensity
                    viewModelCourseSunnyIntensity = viewModelCourse.getSunnyIntensity();
                    // read viewModel.course.thumb
                    viewModelCourseThumb = viewModelCourse.getThumb();
                    // read viewModel.course.tier
                    viewModelCourseTier = viewModelCourse.getTier();
                    // read viewModel.course.name
                    viewModelCourseName = viewModelCourse.getName();
                }

                // read NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModel.course.duration, viewModel.course.sunnyIntensity, viewModel.course.tier)
                viewModelCourseDurationBoxingConstantJavaLangLongViewModelCourseSunnyIntensityJavaLangIntegerViewModelCourseTier = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(viewModelCourseDurationBoxingDurationJavaLangLong, viewModelCourseSunnyIntensity, viewModelCourseTier);
                // read viewModel.course.thumb.origin
                viewModelCourseThumbOrigin = ((viewModelCourseThumb) == null) ? null : viewModelCourseThumb.getOrigin();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // buyPoints gets two adapters fed the same course object, and the view in slot 5 also
            // gets the first of them. All three receive null when there is no course.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.buyPoints, viewModelCourse);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextPointsOrMoney(this.buyPoints, viewModelCourse);
            // The audio URL, null when the course is absent, drives the ivTime icon through this
            // adapter.
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setAudioIconDisplayRecord(this.ivTime, viewModelCourseAudioUrl);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.mboundView1, viewModelCourseThumbOrigin);
            com.ellarix.common.binding.ViewVisibilityBindingAdapterKt.setMemberIconDisplay(this.mboundView5, viewModelCourse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, viewModelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCourseDurationBoxingConstantJavaLangLongViewModelCourseSunnyIntensityJavaLangIntegerViewModelCourseTier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Returning false tells the base class nothing needs rebinding. With a local field count of 0,
   * no fields are registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields: no change to handle.
    return false;
  }
}
