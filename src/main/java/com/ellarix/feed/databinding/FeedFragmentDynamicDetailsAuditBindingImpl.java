/*
 * Fills a post-details audit screen from two inputs, a PostDetails post and a PostCourse course,
 * by pushing their values into the layout's views. A setter stores its value, ORs a bit into
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the view groups whose input changed. Bit 0x1 marks the post,
 * 0x2 the course and 0x8 everything, so the masks 0x9 and 0xa pick the post group and the course
 * group. The constructor resolves every view once from the root into a 76-slot array, and the
 * static id map and the superclass arguments share those slot numbers.
 */
package com.ellarix.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.network.bean.comment.PostDetails;
import com.ellarix.feed.BR;
import com.ellarix.feed.R;

public class FeedFragmentDynamicDetailsAuditBindingImpl extends FeedFragmentDynamicDetailsAuditBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves only views of
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 17 through 75 of the bindings array; slots 0 to 16, which hold
     * the views that receive values in executeBindings, are not in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.ll_success, 19);
        sViewsWithIds.put(R.id.refreshLayout, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.cl_all, 22);
        sViewsWithIds.put(R.id.iv_trainer_icon, 23);
        sViewsWithIds.put(R.id.author_layout, 24);
        sViewsWithIds.put(R.id.tv_content, 25);
        sViewsWithIds.put(R.id.video_layout, 26);
        sViewsWithIds.put(R.id.iv_video_convert, 27);
        sViewsWithIds.put(R.id.video_view, 28);
        sViewsWithIds.put(R.id.video_click, 29);
        sViewsWithIds.put(R.id.recyclerView_pic, 30);
        sViewsWithIds.put(R.id.live_layout, 31);
        sViewsWithIds.put(R.id.iv_live_convert, 32);
        sViewsWithIds.put(R.id.tv_live_tag, 33);
        sViewsWithIds.put(R.id.iv_live_play_tag, 34);
        sViewsWithIds.put(R.id.live_advance_layout, 35);
        sViewsWithIds.put(R.id.iv_live_logo, 36);
        sViewsWithIds.put(R.id.tv_live_tag1, 37);
        sViewsWithIds.put(R.id.tv_live_title, 38);
        sViewsWithIds.put(R.id.tv_live_nickname, 39);
        sViewsWithIds.put(R.id.ll_operation1, 40);
        sViewsWithIds.put(R.id.tv_live_date, 41);
        sViewsWithIds.put(R.id.tv_live_time, 42);
        sViewsWithIds.put(R.id.exercise_data_layout, 43);
        sViewsWithIds.put(R.id.iv_avatar, 44);
        sViewsWithIds.put(R.id.tv_exercise_data_name, 45);
        sViewsWithIds.put(R.id.data_layout, 46);
        sViewsWithIds.put(R.id.exercise_data_kcal_layout, 47);
        sViewsWithIds.put(R.id.tv_exercise_data_kcal, 48);
        sViewsWithIds.put(R.id.tv_exercise_data_kcal_unit, 49);
        sViewsWithIds.put(R.id.location_layout, 50);
        sViewsWithIds.put(R.id.tv_exercise_data_location, 51);
        sViewsWithIds.put(R.id.tv_exercise_data_location_unit, 52);
        sViewsWithIds.put(R.id.tv_exercise_data_time, 53);
        sViewsWithIds.put(R.id.view_line, 54);
        sViewsWithIds.put(R.id.line, 55);
        sViewsWithIds.put(R.id.web_view, 56);
        sViewsWithIds.put(R.id.ll_course_view, 57);
        sViewsWithIds.put(R.id.cv_course, 58);
        sViewsWithIds.put(R.id.iv_course_pic, 59);
        sViewsWithIds.put(R.id.ll_course_info, 60);
        sViewsWithIds.put(R.id.iv_intensity_1, 61);
        sViewsWithIds.put(R.id.cv_challenge, 62);
        sViewsWithIds.put(R.id.tv_challenge_transverse_line, 63);
        sViewsWithIds.put(R.id.badge_layout, 64);
        sViewsWithIds.put(R.id.iv_badge_logo, 65);
        sViewsWithIds.put(R.id.tv_badge_title, 66);
        sViewsWithIds.put(R.id.tv_badge_hint, 67);
        sViewsWithIds.put(R.id.ll_operation, 68);
        sViewsWithIds.put(R.id.recyclerView_topic, 69);
        sViewsWithIds.put(R.id.ll_input_front, 70);
        sViewsWithIds.put(R.id.tv_delete, 71);
        sViewsWithIds.put(R.id.view_operation_space, 72);
        sViewsWithIds.put(R.id.tv_re_edit, 73);
        sViewsWithIds.put(R.id.sl_left, 74);
        // Slot 75 is the highest index used, which is why the constructor asks mapBindings for 76
        // slots.
        sViewsWithIds.put(R.id.tv_error_hint, 75);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image view at slot 2 is held here rather than in the superclass; executeBindings gives
     * it the post's pendant URL.
     */
    private final android.widget.ImageView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Walks the root once through mapBindings to fill a 76-entry array, using the id map above for
     * slots 17 to 75, then hands that array to the private constructor.
     */
    public FeedFragmentDynamicDetailsAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the widget type the superclass expects, in the superclass's
     * parameter order; if the layout put a different widget type at a slot, the cast throws
     * ClassCastException here.
     */
    private FeedFragmentDynamicDetailsAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable fields this binding listens to, which matches
        // onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (com.ellarix.common.view.BlogLayoutView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[44]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[65]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[70]
            , (com.ellarix.common.view.feed.InfoLevelView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.lihang.ShadowLayout) bindings[74]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[6]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[72]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[56]
            );
        // Clears the tags of the seventeen views that executeBindings writes to, the root and
        // mboundView2 included, once lookup no longer needs them.
        this.bloglayoutView.setTag(null);
        this.ivAuthor.setTag(null);
        this.ivBadge.setTag(null);
        this.ivChallengePic.setTag(null);
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        this.ivIntensity4.setTag(null);
        this.llLv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvChallengeEndTimeDate.setTag(null);
        this.tvChallengeName.setTag(null);
        this.tvChallengeStartTime.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDate.setTag(null);
        this.tvMinutes.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Replaces the initial -1 with 0x8, so the first pass runs both the post group and the
        // course group even while both inputs are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since 0x8 lies inside both masks 0x9
                // and 0xa and so covers any bits that were pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever group it belongs to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against the three known variables and casts the value; a value of the
        // wrong type throws ClassCastException, and an unknown id returns false without changing
        // state.
        if (BR.postViewModel == variableId) {
            setPostViewModel((PostDetails) variable);
        }
        else if (BR.courseViewModel == variableId) {
            setCourseViewModel((PostCourse) variable);
        }
        else if (BR.str == variableId) {
            setStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostViewModel(@Nullable PostDetails PostViewModel) {
        // Stores the reference before marking it dirty, and null is accepted: the next pass then
        // binds empty text and zero values to the post views.
        this.mPostViewModel = PostViewModel;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x9, so a post change reruns the post group and
            // leaves the course views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.postViewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // end in one pass.
        super.requestRebind();
    }
    @Override
    public void setCourseViewModel(@Nullable PostCourse CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0xa, so a course change reruns the course group only;
            // for example 0x2 & 0x9 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }
    @Override
    public void setStr(@Nullable java.lang.String Str) {
        // Stores the string only: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read mStr.
        this.mStr = Str;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so every view in this pass sees the same objects
        // even if a setter swaps them meanwhile.
        com.ellarix.common.network.bean.comment.PostDetails postViewModel = mPostViewModel;
        com.ellarix.common.network.bean.comment.PostCourse courseViewModel = mCourseViewModel;
        java.lang.String avatar = null;
        int intensity = 0;
        java.lang.String nickname = null;
        java.lang.String pendantUrl = null;
        java.lang.String grade = null;
        int trueLevel = 0;
        int postType = 0;
        long challengeEndTime = 0;
        long challengeStartTime = 0;
        long createDate = 0;
        java.lang.String challengeImage = null;
        boolean showIcon3 = false;
        boolean showIcon2 = false;
        int blogLayoutVisibility = 0;
        java.lang.String badgeUrl = null;
        java.lang.String courseName = null;
        boolean showIcon = false;
        long challengeLength = 0;
        android.graphics.drawable.Drawable intensity4Drawable = null;
        android.graphics.drawable.Drawable intensity3Drawable = null;
        android.graphics.drawable.Drawable intensity2Drawable = null;

        // Runs when the post changed or everything was invalidated; after invalidateAll, 0x8 & 0x9
        // is 0x8, so this block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null post every local keeps its default, so postType stays 0 and the blog
                // layout ends up GONE; a post whose postType is 2 makes it VISIBLE, and any other
                // value hides it.
                if (postViewModel != null) {
                    // read postViewModel.type
                    trueLevel = postViewModel.getType();
                    // read postViewModel.nickname
                    nickname = postViewModel.getNickname();
                    // read postViewModel.avatar
                    avatar = postViewModel.getAvatar();
                    // read postViewModel.postType
                    postType = postViewModel.getPostType();
                    // read postViewModel.createDate
                    createDate = postViewModel.getCreateDate();
                    // read postViewModel.badgeUrl
                    badgeUrl = postViewModel.getBadgeUrl();
                    // read postViewModel.pendantUrl
                    pendantUrl = postViewModel.getPendantUrl();
                    // read postViewModel.grade
                    grade = postViewModel.getGrade();
                }


                // read postViewModel.postType == 2
                showIcon = (postType) == (2);
            if((dirtyFlags & 0x9L) != 0) {
                if(showIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read postViewModel.postType == 2 ? View.VISIBLE : View.GONE
                blogLayoutVisibility = (showIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs when the course changed or everything was invalidated; after only setPostViewModel,
        // 0x1 & 0xa is 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null course every local keeps its default, so the name and image stay
                // null, the times and duration stay 0, and intensity 0 goes to showImg.
                if (courseViewModel != null) {
                    // read courseViewModel.courseName
                    courseName = courseViewModel.getCourseName();
                    // read courseViewModel.endTime
                    challengeEndTime = courseViewModel.getEndTime();
                    // read courseViewModel.courseIntensity
                    intensity = courseViewModel.getCourseIntensity();
                    // read courseViewModel.startTime
                    challengeStartTime = courseViewModel.getStartTime();
                    // read courseViewModel.courseThumb
                    com.ellarix.common.network.bean.ImageDetails courseViewModelCourseThumb = courseViewModel.getCourseThumb();
                    // read courseViewModel.courseDuration
                    challengeLength = courseViewModel.getCourseDuration();


                    // A course without a thumbnail leaves challengeImage null, and that null is
                    // passed on to setImageUrl below.
                    if (courseViewModelCourseThumb != null) {
                        // read courseViewModel.courseThumb.small
                        challengeImage = courseViewModelCourseThumb.getSmall();
                    }
                }


                // read IntensityUtils.showImg(4,intensity)
                showIcon = com.ellarix.common.utils.IntensityUtils.showImg(4,intensity);
                // read IntensityUtils.showImg(3,intensity)
                showIcon2 = com.ellarix.common.utils.IntensityUtils.showImg(3,intensity);
                // read IntensityUtils.showImg(2,intensity)
                showIcon3 = com.ellarix.common.utils.IntensityUtils.showImg(2,intensity);
            // showIcon is reused here and now holds showImg(4, intensity) instead of the post-type
            // test; blogLayoutVisibility was already computed in the block above, so the post
            // views still get the right visibility when both groups run in the same pass.
            if((dirtyFlags & 0xaL) != 0) {
                if(showIcon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(showIcon2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(showIcon3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read IntensityUtils.showImg(4,intensity) ? R.drawable.common_flash_red : R.drawable.common_flash_gray
                intensity4Drawable = (showIcon) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity4.getContext(), com.ellarix.common.R.drawable.common_flash_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity4.getContext(), com.ellarix.common.R.drawable.common_flash_gray));
                // read IntensityUtils.showImg(3,intensity) ? R.drawable.common_flash_red : R.drawable.common_flash_gray
                intensity3Drawable = (showIcon2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), com.ellarix.common.R.drawable.common_flash_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), com.ellarix.common.R.drawable.common_flash_gray));
                // read IntensityUtils.showImg(2,intensity) ? R.drawable.common_flash_red : R.drawable.common_flash_gray
                intensity2Drawable = (showIcon3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), com.ellarix.common.R.drawable.common_flash_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), com.ellarix.common.R.drawable.common_flash_gray));
        }
        // Applies the post values computed above under the same mask, so a course-only change
        // leaves these views as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            this.bloglayoutView.setVisibility(blogLayoutVisibility);
            // The avatar, badge and pendant URLs each go to their own image adapter; a null post
            // passes null to all three.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, avatar);
            com.ellarix.common.binding.ImageBindingAdapterKt.setBadgeUrl(this.ivBadge, badgeUrl);
            // The level view gets both the grade string and the post's type value, which was read
            // into trueLevel.
            com.ellarix.common.binding.TextBindingAdapterKt.displayLevelImage(this.llLv, grade, trueLevel);
            com.ellarix.common.binding.ImageBindingAdapterKt.setPendantUrl(this.mboundView2, pendantUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, nickname);
            // The creation date is passed on as a raw long, and the adapter turns it into text.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2PostCard(this.tvDate, createDate);
        }
        // Applies the course values under mask 0xa, matching the block that computed them.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.ivChallengePic, challengeImage);
            // Each intensity icon gets the red or gray drawable picked above, loaded with that
            // view's own context; for example, when showImg(3, intensity) is true, ivIntensity3
            // shows common_flash_red.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity2, intensity2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity3, intensity3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity4, intensity4Drawable);
            // The start and end times both go through setPostChallengeTime as raw longs, so a null
            // course passes 0 for each.
            com.ellarix.common.binding.TextBindingAdapterKt.setPostChallengeTime(this.tvChallengeEndTimeDate, challengeEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeName, courseName);
            com.ellarix.common.binding.TextBindingAdapterKt.setPostChallengeTime(this.tvChallengeStartTime, challengeStartTime);
            // The same course name fills both the challenge name view and the course name view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseName);
            // The course duration goes to this view as a long through the workout history time
            // adapter.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2WorkoutOverviewHistoryTime(this.tvMinutes, challengeLength);
        }
    }
}
