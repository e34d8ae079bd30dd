/*
 * Binds one CourseDetails object onto the course details screen and drives the included title
 * layout's binding. The public constructor resolves 78 view slots through mapBindings, passes them
 * to the parent class, clears their binding tags and calls invalidateAll. Setters and invalidation
 * raise bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under a lock, reads the course fields, chooses drawables for the favorite, calendar and
 * three intensity icons, writes images and text into the views, and then runs the included
 * binding. Every read or write of mDirtyFlags inside a method is wrapped in synchronized(this).
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.utils.IntensityUtils;
import com.ellarix.course.BR;
import com.ellarix.course.R;

public class CourseFragmentCourseDetailsBindingImpl extends CourseFragmentCourseDetailsBinding {

    /**
     * The 78 slots here must match the count passed to mapBindings. Slot 1, the title container,
     * includes layout_comment_top, and that layout's binding is stored in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(78);
        sIncludes.setIncludes(1, 
            new String[] {"layout_comment_top"},
            new int[] {13},
            new int[] {com.ellarix.common.R.layout.layout_comment_top});
        // Maps view ids that have no binding expressions to slots 14 through 77. Slots 0 to 13 are
        // filled through layout tags instead: the root, the bound views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.bannerArcView, 16);
        sViewsWithIds.put(R.id.ll_course_info, 17);
        sViewsWithIds.put(R.id.tv_intensity_split, 18);
        sViewsWithIds.put(R.id.tv_intensity, 19);
        sViewsWithIds.put(R.id.iv_intensity_1, 20);
        sViewsWithIds.put(R.id.tv_follow, 21);
        sViewsWithIds.put(R.id.coursePointsDescriptionView, 22);
        sViewsWithIds.put(R.id.ll_operation, 23);
        sViewsWithIds.put(R.id.ll_invite, 24);
        sViewsWithIds.put(R.id.ll_calendar, 25);
        sViewsWithIds.put(R.id.ll_favorite, 26);
        sViewsWithIds.put(R.id.cl_pc_course_group, 27);
        sViewsWithIds.put(R.id.iv_pc_question, 28);
        sViewsWithIds.put(R.id.pc_layout, 29);
        sViewsWithIds.put(R.id.cl_pc_warmUp, 30);
        sViewsWithIds.put(R.id.view_pc_warmUp, 31);
        sViewsWithIds.put(R.id.tv_pc_warmUp, 32);
        sViewsWithIds.put(R.id.iv_pc_warmUp_pic, 33);
        sViewsWithIds.put(R.id.view_pc_addCourse_space, 34);
        sViewsWithIds.put(R.id.cl_pc_coolDown, 35);
        sViewsWithIds.put(R.id.view_pc_coolDown, 36);
        sViewsWithIds.put(R.id.tv_pc_coolDown, 37);
        sViewsWithIds.put(R.id.iv_pc_coolDown_pic, 38);
        sViewsWithIds.put(R.id.cl_pc_course_group_coursePackage, 39);
        sViewsWithIds.put(R.id.pc_warmUp_coursePackage_layout, 40);
        sViewsWithIds.put(R.id.cl_pc_warmUp_coursePackage, 41);
        sViewsWithIds.put(R.id.view_pc_warmUp_coursePackage, 42);
        sViewsWithIds.put(R.id.tv_pc_warmUp_coursePackage, 43);
        sViewsWithIds.put(R.id.iv_pc_warmUp_pic_coursePackage, 44);
        sViewsWithIds.put(R.id.view_pc_addCourse_space_coursePackage, 45);
        sViewsWithIds.put(R.id.cl_pc_coolDown_coursePackage, 46);
        sViewsWithIds.put(R.id.view_pc_coolDown_coursePackage, 47);
        sViewsWithIds.put(R.id.tv_pc_coolDown_coursePackage, 48);
        sViewsWithIds.put(R.id.iv_pc_coolDown_pic_coursePackage, 49);
        sViewsWithIds.put(R.id.ll_bookMark, 50);
        sViewsWithIds.put(R.id.tv_bookmark, 51);
        sViewsWithIds.put(R.id.ll_add_course, 52);
        sViewsWithIds.put(R.id.cl_warmUp, 53);
        sViewsWithIds.put(R.id.view_warmUp, 54);
        sViewsWithIds.put(R.id.tv_warmUp, 55);
        sViewsWithIds.put(R.id.iv_warmUp_add, 56);
        sViewsWithIds.put(R.id.iv_warmUp_pic, 57);
        sViewsWithIds.put(R.id.iv_delete_warmup, 58);
        sViewsWithIds.put(R.id.cl_coolDown, 59);
        sViewsWithIds.put(R.id.view_coolDown, 60);
        sViewsWithIds.put(R.id.tv_coolDown, 61);
        sViewsWithIds.put(R.id.iv_coolDown_add, 62);
        sViewsWithIds.put(R.id.iv_coolDown_pic, 63);
        sViewsWithIds.put(R.id.iv_delete_cooldown, 64);
        sViewsWithIds.put(R.id.recyclerView_tags, 65);
        sViewsWithIds.put(R.id.view_tag_line, 66);
        sViewsWithIds.put(R.id.recyclerView_picture, 67);
        sViewsWithIds.put(R.id.ll_goProgram, 68);
        sViewsWithIds.put(R.id.tv_programNum, 69);
        sViewsWithIds.put(R.id.ll_achievement_sharing, 70);
        sViewsWithIds.put(R.id.iv_achievement_sharing, 71);
        sViewsWithIds.put(R.id.recyclerView_course_comments, 72);
        sViewsWithIds.put(R.id.tv_start, 73);
        sViewsWithIds.put(R.id.tv_music, 74);
        sViewsWithIds.put(R.id.iv_music, 75);
        sViewsWithIds.put(R.id.musicStart, 76);
        sViewsWithIds.put(R.id.redeem, 77);
    }
    /**
     * Root LinearLayout in slot 0. It has no field in the parent class, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 10 holds the favorite icon. Its background follows isFavorite in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Slot 3 holds the text that shows the course duration through setTextSec2Min.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated hierarchy under root and fills a 78-element array. The
     * private constructor then casts each element to its view type.
     */
    public CourseFragmentCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private CourseFragmentCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only includeTitle, and
        // onFieldChange receives it as id 0. The argument order must match the parent
        // constructor's parameters: a slot index paired with the wrong type fails with
        // ClassCastException, and a wrong slot of the same type binds the wrong view.
        super(bindingComponent, root, 1
            , (com.ellarix.common.view.BannerArcView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (com.ellarix.common.view.CoursePointsDescriptionView) bindings[22]
            , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[62]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[75]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[38]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[49]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[44]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[56]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[76]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.TextView) bindings[77]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[54]
            );
        // Views that were found by layout tag get their tags cleared, so the tag is free once the
        // binding owns the view.
        this.clTitle.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange.
        setContainedBinding(this.includeTitle);
        this.iv.setTag(null);
        this.ivBackground.setTag(null);
        this.ivCalendar.setTag(null);
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        this.ivIntensity4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvIntroduct.setTag(null);
        this.tvLatest.setTag(null);
        // Stores this binding on the root view so that a lookup from the root returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so any pending 0x1 from the include is
                // dropped. The include is invalidated directly on the next line instead, and 0x4
                // falls inside the 0x6 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or if the included title binding
        // has pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.courseViewModel and returns false for any other id. A value that is not
        // a CourseDetails or null fails the cast with ClassCastException.
        boolean variableSet = true;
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
        // Null is accepted. The next binding pass then resets the bound views to the defaults that
        // executeBindings starts from.
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            // Bit 0x2 marks the course as changed and lies inside the 0x6 mask that
            // executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, and changes to any other id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.ellarix.common.databinding.LayoutCommentTopBinding IncludeTitle, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. That bit is outside the 0x6 mask, so
        // it rebinds none of this class's views. The included binding still runs at the end of
        // executeBindings.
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
        // The flags are copied and cleared under the lock. A setter called while views are being
        // updated therefore sets fresh bits, and those bits lead to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the course is null: favorite and
        // subscribe false, intensity 0, duration 0, and null text and image URLs.
        int intensityValue = 0;
        boolean courseViewModelIsFavorite = false;
        java.lang.Integer courseViewModelIntensity = null;
        com.ellarix.common.network.bean.Trainer courseViewModelTrainer = null;
        java.lang.String courseViewModelTrainerAvatar = null;
        java.lang.String courseViewModelDescription = null;
        java.lang.String courseViewModelTrainerNickname = null;
        long CourseViewModelDuration = 0;
        java.lang.String courseViewModelName = null;
        com.ellarix.common.network.bean.ImageDetails courseViewModelThumb = null;
        java.lang.String courseViewModelThumbOrigin = null;
        boolean courseViewModelIsSubscribe = false;
        boolean showIntensity4 = false;
        boolean showIntensity3 = false;
        boolean showIntensity2 = false;
        com.ellarix.common.network.bean.CourseDetails CourseViewModel = mCourseViewModel;
        android.graphics.drawable.Drawable ivCalendarAndroidDrawableCourseCalendarSelectedMIvCalendarAndroidDrawableCourseCalendar = null;
        android.graphics.drawable.Drawable mboundView10FavoriteMboundView10AndroidDrawableCourseFavoriteMboundView10AndroidDrawableCourseFavorite = null;
        android.graphics.drawable.Drawable ivIntensity4AndroidDrawableCourseDetailsFlashRedMIvIntensity4AndroidDrawableCourseDetailsFlashGary = null;
        android.graphics.drawable.Drawable ivIntensity3AndroidDrawableCourseDetailsFlashRedMIvIntensity3AndroidDrawableCourseDetailsFlashGary = null;
        android.graphics.drawable.Drawable ivIntensity2AndroidDrawableCourseDetailsFlashRedMIvIntensity2AndroidDrawableCourseDetailsFlashGary = null;

        // 0x6 covers 0x2 (course set) and 0x4 (invalidateAll). When only 0x1 is set, this whole
        // block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null course none of these getters run, so the plain favorite and calendar
                // drawables are chosen and the intensity unboxes to 0.
                if (CourseViewModel != null) {
                    // read courseViewModel.isFavorite()
                    courseViewModelIsFavorite = CourseViewModel.isFavorite();
                    // read courseViewModel.description
                    courseViewModelDescription = CourseViewModel.getDescription();
                    // read courseViewModel.trainer
                    courseViewModelTrainer = CourseViewModel.getTrainer();
                    // read courseViewModel.name
                    courseViewModelName = CourseViewModel.getName();
                    // read courseViewModel.thumb
                    courseViewModelThumb = CourseViewModel.getThumb();
                    // read courseViewModel.intensity
                    courseViewModelIntensity = CourseViewModel.getIntensity();
                    // read courseViewModel.duration
                    CourseViewModelDuration = CourseViewModel.getDuration();
                    // read courseViewModel.isSubscribe()
                    courseViewModelIsSubscribe = CourseViewModel.isSubscribe();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if (courseViewModelIsFavorite) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if (courseViewModelIsSubscribe) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


        // read courseViewModelIsFavorite ? @drawable/course_favorite_selected : @drawable/course_favorite
        mboundView10FavoriteMboundView10AndroidDrawableCourseFavoriteMboundView10AndroidDrawableCourseFavorite = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), courseViewModelIsFavorite ? com.ellarix.common.R.drawable.course_favorite_selected : com.ellarix.common.R.drawable.course_favorite);
        // read androidx.databinding.ViewDataBinding.safeUnbox(courseViewModel.intensity)
        intensityValue = androidx.databinding.ViewDataBinding.safeUnbox(courseViewModelIntensity);
        // read courseViewModelIsSubscribe ? @drawable/course_calendar_selected : @drawable/course_calendar
        ivCalendarAndroidDrawableCourseCalendarSelectedMIvCalendarAndroidDrawableCourseCalendar = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCalendar.getContext(), courseViewModelIsSubscribe ? R.drawable.course_calendar_selected : R.drawable.course_calendar);

        // The avatar and nickname stay null without a trainer. The nickname goes to tvCourseName,
        // while the course name goes to tvLatest.
        if (courseViewModelTrainer != null) {
            // read courseViewModel.trainer.avatar
            courseViewModelTrainerAvatar = courseViewModelTrainer.getAvatar();
            // read courseViewModel.trainer.nickname
            courseViewModelTrainerNickname = courseViewModelTrainer.getNickname();
        }
        // The background image URL is the thumb's origin field, and it stays null when the course
        // has no thumb.
        if (courseViewModelThumb != null) {
            // read courseViewModel.thumb.origin
            courseViewModelThumbOrigin = courseViewModelThumb.getOrigin();
        }
            // Each intensity icon's result comes from IntensityUtils.showImg with that icon's
            // level (4, 3 or 2) and the unboxed intensity. True picks the red flash drawable and
            // false picks the grey one.
            showIntensity4 = IntensityUtils.showImg(((int) 4), intensityValue);
            showIntensity3 = IntensityUtils.showImg(((int) 3), intensityValue);
            showIntensity2 = IntensityUtils.showImg(((int) 2), intensityValue);



                if ((dirtyFlags & 0x6L) != 0) {
                    if (showIntensity4) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if (showIntensity3) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if (showIntensity2) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


            // read showIntensity4 ? @drawable/course_details_flash_red : @drawable/course_details_flash_gary
            ivIntensity4AndroidDrawableCourseDetailsFlashRedMIvIntensity4AndroidDrawableCourseDetailsFlashGary = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity4.getContext(), showIntensity4 ? com.ellarix.common.R.drawable.course_details_flash_red : com.ellarix.common.R.drawable.course_details_flash_gary);
            // read showIntensity3 ? @drawable/course_details_flash_red : @drawable/course_details_flash_gary
            ivIntensity3AndroidDrawableCourseDetailsFlashRedMIvIntensity3AndroidDrawableCourseDetailsFlashGary = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), showIntensity3 ? com.ellarix.common.R.drawable.course_details_flash_red : com.ellarix.common.R.drawable.course_details_flash_gary);
            // read showIntensity2 ? @drawable/course_details_flash_red : @drawable/course_details_flash_gary
            ivIntensity2AndroidDrawableCourseDetailsFlashRedMIvIntensity2AndroidDrawableCourseDetailsFlashGary = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), showIntensity2 ? com.ellarix.common.R.drawable.course_details_flash_red : com.ellarix.common.R.drawable.course_details_flash_gary);
        }
        // Same mask as above, so the views change only when the course was set or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            // Avatar and thumb URLs go through the shared image adapters. A null URL is passed on
            // to them unchanged.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.iv, courseViewModelTrainerAvatar);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.ivBackground, courseViewModelThumbOrigin);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivCalendar, ivCalendarAndroidDrawableCourseCalendarSelectedMIvCalendarAndroidDrawableCourseCalendar);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIntensity2, ivIntensity2AndroidDrawableCourseDetailsFlashRedMIvIntensity2AndroidDrawableCourseDetailsFlashGary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIntensity3, ivIntensity3AndroidDrawableCourseDetailsFlashRedMIvIntensity3AndroidDrawableCourseDetailsFlashGary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIntensity4, ivIntensity4AndroidDrawableCourseDetailsFlashRedMIvIntensity4AndroidDrawableCourseDetailsFlashGary);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, mboundView10FavoriteMboundView10AndroidDrawableCourseFavoriteMboundView10AndroidDrawableCourseFavorite);
            // The duration is a primitive long, so a null course gives 0 here rather than a null
            // value.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextSec2Min(this.mboundView3, CourseViewModelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseViewModelTrainerNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduct, courseViewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatest, courseViewModelName);
        }
        // Runs on every pass, even when no course bits were set, so changes flagged by the title
        // layout still reach its views.
        executeBindingsOn(includeTitle);
    }

    /**
     * The all-ones starting value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
