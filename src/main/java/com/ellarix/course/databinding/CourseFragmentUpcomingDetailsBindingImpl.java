/*
 * Binds a CourseDetails model to the upcoming-course detail layout: trainer avatar and nickname,
 * course thumbnail, name and description, duration and start-date texts, and three intensity
 * icons. Setting the model or calling invalidateAll sets dirty bits and requests a rebind. A later
 * executeBindings pass takes a snapshot of those bits, reads the model once and pushes each
 * derived value to its view. An included title layout is held as a nested binding. Invalidation,
 * the lifecycle owner and the pending-state check are all forwarded to it, and it runs at the end
 * of every pass. Every access to the dirty flags is guarded by synchronizing on this instance.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.course.BR;

public class CourseFragmentUpcomingDetailsBindingImpl extends CourseFragmentUpcomingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 24 binding slots. The layout_comment_top include sits inside the view at slot
        // 1, the ConstraintLayout, and its binding is stored at slot 13. Slots 14 to 23 come from
        // the id table below and hold views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_comment_top"},
            new int[] {13},
            new int[] {R.layout.layout_comment_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellarix.course.R.id.iv_share, 14);
        sViewsWithIds.put(com.ellarix.course.R.id.refreshLayout, 15);
        sViewsWithIds.put(com.ellarix.course.R.id.bannerArcView, 16);
        sViewsWithIds.put(com.ellarix.course.R.id.ll_course_info, 17);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_intentsity, 18);
        sViewsWithIds.put(com.ellarix.course.R.id.iv_intensity_1, 19);
        sViewsWithIds.put(com.ellarix.course.R.id.ll_operation, 20);
        sViewsWithIds.put(com.ellarix.course.R.id.recyclerView_tags, 21);
        sViewsWithIds.put(com.ellarix.course.R.id.recyclerView_picture, 22);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_start, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;

    public CourseFragmentUpcomingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 24-element array from view tags,
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to the view
        // type expected at that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CourseFragmentUpcomingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 1 reserves one observed field, the included title binding, which
        // arrives as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ellarix.common.view.BannerArcView) bindings[16]
            , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            );
        // Registers the include as a contained binding, so its changes are routed to
        // onFieldChange.
        setContainedBinding(this.includeTitle);
        this.iv.setTag(null);
        this.ivBackground.setTag(null);
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        this.ivIntensity4.setTag(null);
        // Views without an id that bind expressions write to are kept in the mboundView fields:
        // slot 0 is the root LinearLayout and slot 1 is the ConstraintLayout hosting the include.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvIntroduct.setTag(null);
        this.tvLatest.setTag(null);
        // Associates this binding with the root view before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation and falls inside the 0x6 mask in
                // executeBindings, so the next pass rewrites every view even when no model is set.
                // Assigning instead of OR-ing drops any pending 0x1 bit; the include's own
                // invalidateAll covers that case.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include alone is enough to report pending bindings, even when
        // this binding's flags are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than courseViewModel returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.courseViewModel == variableId) {
            setCourseViewModel((com.ellarix.common.network.bean.CourseDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable com.ellarix.common.network.bean.CourseDetails CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed. A null model is accepted and, on the next pass,
            // blanks the texts and writes null image URLs and zero times.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified first. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so its observable data follows the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.ellarix.common.databinding.LayoutCommentTopBinding IncludeTitle, int fieldId) {
        // Only BR._all sets bit 0x1; any other field id returns false, and no rebind follows. Bit
        // 0x1 lies outside the 0x6 mask, so it changes none of this layout's views. The include
        // refreshes itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called while views are
            // being written sets new bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: 0 for the times and
        // intensity, and null for every string.
        long courseViewModelStartDate = 0;
        java.lang.String courseViewModelTrainerNickname = null;
        long courseViewModelDuration = 0;
        int courseViewModelIntensity = 0;
        java.lang.String courseViewModelThumbOrigin = null;
        java.lang.String courseViewModelTrainerAvatar = null;
        java.lang.String courseViewModelDescription = null;
        boolean showIntensity2 = false;
        boolean showIntensity3 = false;
        com.ellarix.common.network.bean.ImageDetails courseViewModelThumb = null;
        java.lang.Integer courseViewModelIntensityBoxed = null;
        boolean showIntensity4 = false;
        // The model is read into a local once, so the whole pass works on one instance even if the
        // setter runs meanwhile.
        com.ellarix.common.network.bean.CourseDetails courseViewModel = mCourseViewModel;

        android.graphics.drawable.Drawable ivIntensity2Background = null;
        com.ellarix.common.network.bean.Trainer courseViewModelTrainer = null;
        android.graphics.drawable.Drawable ivIntensity3Background = null;
        android.graphics.drawable.Drawable ivIntensity4Background = null;
        java.lang.String courseViewModelName = null;

        // Mask 0x6 selects a model change (0x2) or a full invalidation (0x4). For example, flags
        // of 0x1 alone give 0x1 & 0x6 = 0, so the model is not read and no view of this layout is
        // written.
        if ((dirtyFlags & 0x6L) != 0) {



                if (courseViewModel != null) {
                    // read courseViewModel.intensity
                    courseViewModelIntensityBoxed = courseViewModel.getIntensity();
                    // read courseViewModel.duration
                    courseViewModelDuration = courseViewModel.getDuration();
                    // read courseViewModel.startDate
                    courseViewModelStartDate = courseViewModel.getStartDate();
                    // read courseViewModel.description
                    courseViewModelDescription = courseViewModel.getDescription();
                    // read courseViewModel.trainer
                    courseViewModelTrainer = courseViewModel.getTrainer();
                    // read courseViewModel.name
                    courseViewModelName = courseViewModel.getName();
                    // read courseViewModel.thumb
                    courseViewModelThumb = courseViewModel.getThumb();
                }


                // read courseViewModel.intensity
                courseViewModelIntensity = androidx.databinding.ViewDataBinding.safeUnbox(courseViewModelIntensityBoxed);

                // The trainer can be null even when the model is not; the nickname and avatar then
                // stay null.
                if(courseViewModelTrainer != null) {
                    // read courseViewModel.trainer.nickname
                    courseViewModelTrainerNickname = courseViewModelTrainer.getNickname();
                    // read courseViewModel.trainer.avatar
                    courseViewModelTrainerAvatar = courseViewModelTrainer.getAvatar();

                }

                // A null thumb leaves the origin null, and that null is passed on to setImageUrl.
                if(courseViewModelThumb != null) {
                    // read courseViewModel.thumb.origin
                    courseViewModelThumbOrigin = courseViewModelThumb.getOrigin();

                }

                // The intensity passes through safeUnbox, which turns a null Integer, including
                // the one from a null model, into 0, so showImg always gets a primitive. Icons 2,
                // 3 and 4 each get their own boolean.
                showIntensity2 = com.ellarix.common.utils.IntensityUtils.showImg(2, courseViewModelIntensity);
                showIntensity4 = com.ellarix.common.utils.IntensityUtils.showImg(4, courseViewModelIntensity);
                showIntensity3 = com.ellarix.common.utils.IntensityUtils.showImg(3, courseViewModelIntensity);
            // These blocks record which branch was taken in bits 0x8 to 0x100 of the local
            // dirtyFlags copy, one pair per icon. The drawable choice below reads the booleans
            // directly.
            if((dirtyFlags & 0x6L) != 0) {
                if(showIntensity2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(showIntensity4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(showIntensity3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // red flash icon for a reached intensity level, grey otherwise
                ivIntensity2Background = showIntensity2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), R.drawable.course_details_flash_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), R.drawable.course_details_flash_gary);
                // Each drawable is resolved through AppCompatResources using the context of the
                // ImageView it is meant for.
                ivIntensity4Background = showIntensity4 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity4.getContext(), R.drawable.course_details_flash_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity4.getContext(), R.drawable.course_details_flash_gary);
                ivIntensity3Background = showIntensity3 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), R.drawable.course_details_flash_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), R.drawable.course_details_flash_gary);
        }

        // Same mask as above, so the values computed there and the view writes here always run
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.iv, courseViewModelTrainerAvatar);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.ivBackground, courseViewModelThumbOrigin);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIntensity2, ivIntensity2Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIntensity3, ivIntensity3Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIntensity4, ivIntensity4Background);
            // The start date feeds two texts, mboundView10 through setTextSec2Hour and mboundView9
            // through setTextSec2Month. The duration goes to mboundView3 through setTextSec2Min.
            // Long.valueOf boxes each value, so a null model passes 0, not null.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Hour(this.mboundView10, java.lang.Long.valueOf(courseViewModelStartDate));
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Min(this.mboundView3, java.lang.Long.valueOf(courseViewModelDuration));
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Month(this.mboundView9, java.lang.Long.valueOf(courseViewModelStartDate));
            // tvCourseName receives the trainer's nickname, and tvLatest receives the course name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseViewModelTrainerNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduct, courseViewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatest, courseViewModelName);
        }
        // Runs on every pass whatever the flags are, so the include can apply its own pending
        // changes.
        executeBindingsOn(includeTitle);
    }
    /**
     * Bit 0x1 is an include change, 0x2 a model change and 0x4 a full invalidation. The all-ones
     * start value is overwritten with 0x4 by the constructor's invalidateAll before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
