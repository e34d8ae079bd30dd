/*
 * Implements the binding for the new-post layout by mapping the inflated hierarchy into a 61-slot
 * array, passing those entries to the base constructor, and pushing one CourseEasyDetails object
 * into the course and challenge views. Setting the variable or invalidating ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the course fields once, and writes the name, cover image, start and end
 * times, duration and two intensity icons. The flags are the state shared between the setter and
 * the binding pass, so after construction each read or write of the field happens inside
 * synchronized (this).
 */
package com.ellarix.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.utils.IntensityUtils;
import com.ellarix.feed.BR;
import com.ellarix.feed.R;

public class FeedFragmentNewPostBindingImpl extends FeedFragmentNewPostBinding {

    /**
     * The value is null because the layout is bound with no included sub-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps view ids to array slots 9 to 60. Slots 0 to 8 are not listed because they hold the
     * root and the views targeted by binding expressions, which mapBindings finds through their
     * layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_send, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.cl_all, 13);
        sViewsWithIds.put(R.id.et, 14);
        sViewsWithIds.put(R.id.recyclerView_pic, 15);
        sViewsWithIds.put(R.id.live_layout, 16);
        sViewsWithIds.put(R.id.iv_live_convert, 17);
        sViewsWithIds.put(R.id.tv_live_tag1, 18);
        sViewsWithIds.put(R.id.iv_live_play_tag, 19);
        sViewsWithIds.put(R.id.badge_layout, 20);
        sViewsWithIds.put(R.id.iv_badge_logo, 21);
        sViewsWithIds.put(R.id.tv_badge_title, 22);
        sViewsWithIds.put(R.id.tv_badge_hint, 23);
        sViewsWithIds.put(R.id.exercise_data_layout, 24);
        sViewsWithIds.put(R.id.iv_avatar, 25);
        sViewsWithIds.put(R.id.tv_exercise_data_name, 26);
        sViewsWithIds.put(R.id.data_layout, 27);
        sViewsWithIds.put(R.id.exercise_data_kcal_layout, 28);
        sViewsWithIds.put(R.id.tv_exercise_data_kcal, 29);
        sViewsWithIds.put(R.id.tv_exercise_data_kcal_unit, 30);
        sViewsWithIds.put(R.id.location_layout, 31);
        sViewsWithIds.put(R.id.tv_exercise_data_location, 32);
        sViewsWithIds.put(R.id.tv_exercise_data_location_unit, 33);
        sViewsWithIds.put(R.id.tv_exercise_data_time, 34);
        sViewsWithIds.put(R.id.view_line, 35);
        sViewsWithIds.put(R.id.line, 36);
        sViewsWithIds.put(R.id.web_view, 37);
        sViewsWithIds.put(R.id.cl_course, 38);
        sViewsWithIds.put(R.id.iv_course_pic, 39);
        sViewsWithIds.put(R.id.ll_course_info, 40);
        sViewsWithIds.put(R.id.iv_intensity_1, 41);
        sViewsWithIds.put(R.id.iv_course_delete, 42);
        sViewsWithIds.put(R.id.cl_challenge, 43);
        sViewsWithIds.put(R.id.tv_challenge_transverse_line, 44);
        sViewsWithIds.put(R.id.iv_challenge_delete, 45);
        sViewsWithIds.put(R.id.live_advance_layout, 46);
        sViewsWithIds.put(R.id.iv_live_logo, 47);
        sViewsWithIds.put(R.id.tv_live_tag, 48);
        sViewsWithIds.put(R.id.tv_live_title, 49);
        sViewsWithIds.put(R.id.tv_live_nickname, 50);
        sViewsWithIds.put(R.id.ll_operation, 51);
        sViewsWithIds.put(R.id.tv_date, 52);
        sViewsWithIds.put(R.id.tv_time, 53);
        sViewsWithIds.put(R.id.ll_visibility, 54);
        sViewsWithIds.put(R.id.tv_visibility_mode, 55);
        sViewsWithIds.put(R.id.ll_topic, 56);
        sViewsWithIds.put(R.id.tv_topic, 57);
        sViewsWithIds.put(R.id.view_tops_view, 58);
        sViewsWithIds.put(R.id.recyclerView_tops, 59);
        sViewsWithIds.put(R.id.tv_share, 60);
    }

    /**
     * This is the root ConstraintLayout from slot 0. It is kept only so its binding tag can be
     * cleared, and no field in the base class exposes it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The 61 passed in is the array size, covering slots 0 to 60. mapBindings walks the inflated
     * tree once and fills each slot from either the id table or a binding tag.
     */
    public FeedFragmentNewPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    /**
     * Each entry is cast in the base constructor's parameter order. For example, slot 5 becomes
     * ivChallengePic and slot 2 becomes ivIntensity2, and the 0 reports that no observable fields
     * are tracked.
     */
    private FeedFragmentNewPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.EditText) bindings[14]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[45]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[42]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[39]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[47]
                , (android.widget.ImageView) bindings[19]
                , (android.view.View) bindings[36]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[59]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[49]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[55]
                , (android.view.View) bindings[35]
                , (android.view.View) bindings[58]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
        );
        // This clears the layout tags that let mapBindings locate expression views 0 to 8, now
        // that those views are stored in fields.
        this.ivChallengePic.setTag(null);
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChallengeEndTimeDate.setTag(null);
        this.tvChallengeName.setTag(null);
        this.tvChallengeStartTime.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDuration.setTag(null);
        // This records this binding on the root view, which lets a later bind call on the same
        // view find it.
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with the full-invalidate bit and
        // schedules the first binding pass, so the views are filled even if no course is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 means courseViewModel changed, and
            // executeBindings tests the two together with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        // The rebind is only scheduled here and runs later through executeBindings, not inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. The flag is read under the lock because a
            // setter may be changing it at the same time.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.courseViewModel is accepted. For any other id this returns false without
        // touching state, which lets generic callers tell whether the variable exists in this
        // layout.
        boolean variableSet = true;
        if (BR.courseViewModel == variableId) {
            // A value that is not a CourseEasyDetails (or null) makes this cast throw
            // ClassCastException.
            setCourseViewModel((com.ellarix.common.network.bean.course.CourseEasyDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable com.ellarix.common.network.bean.course.CourseEasyDetails CourseViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered by that bit
        // reads the new value.
        this.mCourseViewModel = CourseViewModel;
        synchronized (this) {
            // The OR keeps any bit already pending, such as 0x2 from invalidateAll, instead of
            // overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // This notifies property listeners that courseViewModel changed before the views
        // themselves are rebound.
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the binding observes no fields, so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter call during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object intensity3DrawableGetDrawable = null;
        long courseViewModelEndTime = 0;
        // The variable is read once into a local, so the whole pass uses one object even if the
        // setter replaces it midway.
        com.ellarix.common.network.bean.course.CourseEasyDetails courseViewModel = mCourseViewModel;
        java.lang.Integer courseViewModelIntensity = null;
        long courseViewModelDuration = 0;
        java.lang.Object intensity2DrawableGetDrawable = null;
        com.ellarix.common.network.bean.ImageDetails courseViewModelThumb = null;
        long courseViewModelStartTime = 0;
        java.lang.String courseViewModelName = null;
        boolean courseViewModelIsRealScene = false;
        java.lang.String ivChallengePicCourseViewModelThumbSmall = null;

        // This work is done when either the course changed (0x1) or everything was invalidated
        // (0x2), and in no other case.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null course, each read keeps its default. Intensity stays null and
                // safeUnbox turns it into 0, times and duration stay 0, the name stays null, and a
                // null thumb leaves the small image URL null. The two showImgWithRealCourse
                // results, for levels 3 and 2, then decide the icon colours.
                if (courseViewModel != null) {
                    // read courseViewModel.intensity
                    courseViewModelIntensity = courseViewModel.getIntensity();
                    // read courseViewModel.duration
                    courseViewModelDuration = courseViewModel.getDuration();
                    // read courseViewModel.name
                    courseViewModelName = courseViewModel.getName();
                    // read courseViewModel.thumb
                    courseViewModelThumb = courseViewModel.getThumb();
                    // read courseViewModel.endTime
                    courseViewModelEndTime = courseViewModel.getEndTime();
                    // read courseViewModel.isRealScene
                    courseViewModelIsRealScene = courseViewModel.isRealScene();
                    // read courseViewModel.startTime
                    courseViewModelStartTime = courseViewModel.getStartTime();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(courseViewModelIntensity)
                courseViewModelIntensity = androidx.databinding.ViewDataBinding.safeUnbox(courseViewModelIntensity);
                // read courseViewModel.thumb.small
                ivChallengePicCourseViewModelThumbSmall = (courseViewModelThumb != null) ? courseViewModelThumb.getSmall() : null;
            

            // read IntensityUtils.showImgWithRealCourse(3, courseViewModelIntensity, courseViewModelIsRealScene)
            boolean ivIntensity3iVintensity3Integer3courseViewModelIntensityCourseViewModelIsRealScene = IntensityUtils.showImgWithRealCourse(3, courseViewModelIntensity, courseViewModelIsRealScene);
            // read IntensityUtils.showImgWithRealCourse(2, courseViewModelIntensity, courseViewModelIsRealScene)
            boolean ivIntensity2iVintensity2Integer2courseViewModelIntensityCourseViewModelIsRealScene = IntensityUtils.showImgWithRealCourse(2, courseViewModelIntensity, courseViewModelIsRealScene);

            // These branch bits are ORed into the local copy only and never written back to
            // mDirtyFlags, so they do not schedule another pass.
            if ((dirtyFlags & 0x3L) != 0) {
                if(ivIntensity3iVintensity3Integer3courseViewModelIntensityCourseViewModelIsRealScene) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(ivIntensity2iVintensity2Integer2courseViewModelIntensityCourseViewModelIsRealScene) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
                // A true result for a level selects common_flash_red and false selects
                // common_flash_gray. Each drawable is resolved with the context of the view that
                // will show it, and ivIntensity1 is not bound here, so it keeps whatever the
                // layout gives it.
                intensity3DrawableGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), ivIntensity3iVintensity3Integer3courseViewModelIntensityCourseViewModelIsRealScene ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
                intensity2DrawableGetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), ivIntensity2iVintensity2Integer2courseViewModelIntensityCourseViewModelIsRealScene ? com.ellarix.common.R.drawable.common_flash_red : com.ellarix.common.R.drawable.common_flash_gray);
        }
        // All views are written in one block under the same mask, so a course change always
        // refreshes every bound view together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The small thumbnail URL goes to the project's image adapter, which receives null
            // when there is no course or no thumb.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.ivChallengePic, ivChallengePicCourseViewModelThumbSmall);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity2, (android.graphics.drawable.Drawable) intensity2DrawableGetDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity3, (android.graphics.drawable.Drawable) intensity3DrawableGetDrawable);
            // The end and start times use the same formatting adapter, and both receive 0 when the
            // course is null.
            com.ellarix.common.binding.TextBindingAdapterKt.setPostChallengeTime(this.tvChallengeEndTimeDate, courseViewModelEndTime);
            // The same name is shown in both the challenge block and the course block, in
            // tvChallengeName here and in tvCourseName two lines below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeName, courseViewModelName);
            com.ellarix.common.binding.TextBindingAdapterKt.setPostChallengeTime(this.tvChallengeStartTime, courseViewModelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseViewModelName);
            // The duration is formatted by a separate time adapter from the challenge times, and
            // it receives 0 when no course is set.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2WorkoutOverviewHistoryTime(this.tvDuration, courseViewModelDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
