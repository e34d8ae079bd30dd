/*
 * Connects the re-edit post layout to one CourseEasyDetails variable. Construction finds the
 * layout's views and places them in a 34-slot array, then hands them to the base class. Setting
 * the course model marks a dirty bit and asks for a rebind. A later executeBindings pass copies
 * the model's name, thumbnail, times, duration, participant count and intensity onto the twelve
 * views that carry expressions. The setters and executeBindings share the long bit set
 * mDirtyFlags, and every access to it is synchronized on the binding. Since there is only one
 * variable, any bit in 0x3 redraws all twelve bound views together.
 */
package com.ellarix.feed.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.binding.CommentBindingAdapterKt;
import com.ellarix.common.binding.ImageBindingAdapterKt;
import com.ellarix.common.binding.TextBindingAdapterKt;
import com.ellarix.common.network.bean.ImageDetails;
import com.ellarix.common.network.bean.course.CourseEasyDetails;
import com.ellarix.common.utils.IntensityUtils;
import com.ellarix.feed.BR;
import com.ellarix.feed.R;

public class FeedFragmentPostReEditBindingImpl extends FeedFragmentPostReEditBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 13 to 33. Slot 0 is the root and slots 1 to 12 hold the
        // views with expressions, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_send, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.cl_all, 17);
        sViewsWithIds.put(R.id.et, 18);
        sViewsWithIds.put(R.id.recyclerView_pic, 19);
        sViewsWithIds.put(R.id.cl_course, 20);
        sViewsWithIds.put(R.id.iv_course_pic, 21);
        sViewsWithIds.put(R.id.ll_course_info, 22);
        // iv_intensity_1 is only mapped by id, so executeBindings never changes its image; only
        // levels 2 to 4 follow the model.
        sViewsWithIds.put(R.id.iv_intensity_1, 23);
        sViewsWithIds.put(R.id.iv_course_delete, 24);
        sViewsWithIds.put(R.id.cl_challenge, 25);
        sViewsWithIds.put(R.id.tv_challenge_transverse_line, 26);
        sViewsWithIds.put(R.id.iv_challenge_delete, 27);
        sViewsWithIds.put(R.id.ll_visibility, 28);
        sViewsWithIds.put(R.id.tv_visibility_mode, 29);
        sViewsWithIds.put(R.id.ll_topic, 30);
        sViewsWithIds.put(R.id.tv_topic, 31);
        sViewsWithIds.put(R.id.recyclerView_tops, 32);
        sViewsWithIds.put(R.id.tv_share, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedFragmentPostReEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 is the size of the bindings array and must cover the highest slot, 33; a newly
        // mapped view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FeedFragmentPostReEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast index must
        // match its slot: for example, ivChallengePic comes from slot 8 and ivClose from slot 13.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[20]
            , (EditText) bindings[18]
            , (ImageView) bindings[27]
            , (ShapeableImageView) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[24]
            , (ShapeableImageView) bindings[21]
            , (ImageView) bindings[23]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[28]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[32]
            , (NestedScrollView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[33]
            , (TextView) bindings[14]
            , (TextView) bindings[31]
            , (TextView) bindings[29]
            );
        // Clears the tags that mapBindings used to find the expression views, which leaves each
        // view's tag free for app code.
        this.ivChallengePic.setTag(null);
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        this.ivIntensity4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChallengeEndTimeDate.setTag(null);
        this.tvChallengeEndTimeHour.setTag(null);
        this.tvChallengeName.setTag(null);
        this.tvChallengeStartTime.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationUnit.setTag(null);
        this.tvParticipated.setTag(null);
        // Links the root view to this binding so that a later bind(view) on the same root can find
        // it.
        setRootTag(root);
        // Sets bit 0x2 in place of the initial all-ones value and schedules the first pass. Views
        // therefore show defaults even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already forces every view to be
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so the result reflects any setter call
            // that has finished.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the courseViewModel id is accepted. A value of another type makes the cast throw
        // ClassCastException. Any other id returns false and leaves the binding unchanged.
        if (BR.courseViewModel == variableId) {
            setCourseViewModel((com.ellarix.common.network.bean.course.CourseEasyDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseViewModel(@Nullable com.ellarix.common.network.bean.course.CourseEasyDetails CourseViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new model. Null is allowed and resets the views to defaults.
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for the courseViewModel property.
        notifyPropertyChanged(BR.courseViewModel);
        // Schedules executeBindings rather than running it now. Several setter calls before the
        // pass merge into one redraw.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the model object are not shown until
        // setCourseViewModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter call made during
        // this pass sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseEasyDetails courseViewModel = mCourseViewModel;
        java.lang.String courseViewModelName = null;
        java.lang.String courseViewModelThumbSmall = null;
        long courseViewModelDuration = 0L;
        long courseViewModelEndTime = 0L;
        long courseViewModelPartakerNum = 0L;
        long courseViewModelStartTime = 0L;
        Drawable intensity2Drawable = null;
        Drawable intensity3Drawable = null;
        Drawable intensity4Drawable = null;

        // Example: after setCourseViewModel, the flags are 0x1; 0x1 & 0x3 is nonzero, so every
        // value is recomputed. After invalidateAll, 0x2 passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer courseViewModelIntensity = null;
                ImageDetails courseViewModelThumb = null;

                // With a null model, name and thumbnail stay null, times, duration and count stay
                // 0, and intensity stays null.
                if (courseViewModel != null) {
                    courseViewModelIntensity = courseViewModel.getIntensity();
                    courseViewModelDuration = courseViewModel.getDuration();
                    courseViewModelName = courseViewModel.getName();
                    courseViewModelThumb = courseViewModel.getThumb();
                    courseViewModelEndTime = courseViewModel.getEndTime();
                    courseViewModelPartakerNum = courseViewModel.getPartakerNum();
                    courseViewModelStartTime = courseViewModel.getStartTime();
                }

                // safeUnbox turns a null Integer into 0, so a missing intensity reaches showImg as
                // 0 instead of throwing.
                int intensity = ViewDataBinding.safeUnbox(courseViewModelIntensity);
                // A model can have no thumbnail. The small image URL then stays null and is still
                // passed to setImageUrl.
                if (courseViewModelThumb != null) {
                    courseViewModelThumbSmall = courseViewModelThumb.getSmall();
                }

                boolean showImg2 = IntensityUtils.showImg(2, intensity);
                boolean showImg4 = IntensityUtils.showImg(4, intensity);
                boolean showImg3 = IntensityUtils.showImg(3, intensity);
                if((dirtyFlags & 0x3L) != 0) {
                    if(showImg2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(showImg4) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(showImg3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // each intensity icon is red when the course reaches that level, gray otherwise
                intensity2Drawable = AppCompatResources.getDrawable(ivIntensity2.getContext(), showImg2 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                intensity4Drawable = AppCompatResources.getDrawable(ivIntensity4.getContext(), showImg4 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                intensity3Drawable = AppCompatResources.getDrawable(ivIntensity3.getContext(), showImg3 ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
        }
        // Update view.
        if ((dirtyFlags & 0x3L) != 0) {
                // Some values feed more than one view. The name goes to both the challenge and
                // course titles, endTime to both the date and hour views, and duration to both the
                // number and unit views.
                ImageBindingAdapterKt.setImageUrl(this.ivChallengePic, courseViewModelThumbSmall);
                ImageViewBindingAdapter.setImageDrawable(this.ivIntensity2, intensity2Drawable);
                ImageViewBindingAdapter.setImageDrawable(this.ivIntensity3, intensity3Drawable);
                ImageViewBindingAdapter.setImageDrawable(this.ivIntensity4, intensity4Drawable);
                TextBindingAdapterKt.setPostChallengeDateTime(this.tvChallengeEndTimeDate, courseViewModelEndTime);
                TextBindingAdapterKt.setPostChallengeHourTime(this.tvChallengeEndTimeHour, courseViewModelEndTime);
                TextViewBindingAdapter.setText(this.tvChallengeName, courseViewModelName);
                TextBindingAdapterKt.setPostChallengeTime(this.tvChallengeStartTime, courseViewModelStartTime);
                TextViewBindingAdapter.setText(this.tvCourseName, courseViewModelName);
                TextBindingAdapterKt.setTextSec2Min(this.tvDuration, courseViewModelDuration);
                TextBindingAdapterKt.setTextFormatMinUnitEasy(this.tvDurationUnit, courseViewModelDuration);
                CommentBindingAdapterKt.setCount(this.tvParticipated, courseViewModelPartakerNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): IntensityUtils.showImg(4, intensity) is false
        flag 3 (0x8L): IntensityUtils.showImg(4, intensity) is true
        flag 4 (0x10L): IntensityUtils.showImg(3, intensity) is false
        flag 5 (0x20L): IntensityUtils.showImg(3, intensity) is true
        flag 6 (0x40L): IntensityUtils.showImg(2, intensity) is false
        flag 7 (0x80L): IntensityUtils.showImg(2, intensity) is true
    flag mapping end*/
}
