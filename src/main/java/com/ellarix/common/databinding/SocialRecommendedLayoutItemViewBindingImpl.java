/*
 * Binds one social feed post item to its views from two objects: a Post (the post and its author)
 * and a PostCourse (the linked course or challenge). mapBindings finds the views, which the
 * superclass constructor and this class keep. Each setter sets a bit in mDirtyFlags and asks for a
 * rebind: 0x1 for the course, 0x4 for the post, and 0x8 for everything. executeBindings takes a
 * snapshot of the flags and reads values only for the groups whose bits are set. It then pushes
 * those values into views through binding adapters, so a change to one object leaves the other
 * object's views untouched.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.comment.Post;
import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.utils.IntensityUtils;

public class SocialRecommendedLayoutItemViewBindingImpl extends SocialRecommendedLayoutItemViewBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 24–90 of the bindings array; the views in slots 0–23 are found
     * through their layout binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must be unique and below 91, the array size passed to mapBindings, or
        // the constructor's casts would read the wrong view.
        sViewsWithIds.put(R.id.cl_postView, 24);
        sViewsWithIds.put(R.id.iv_trainer_icon, 25);
        sViewsWithIds.put(R.id.author_layout, 26);
        sViewsWithIds.put(R.id.iv_status, 27);
        sViewsWithIds.put(R.id.tv_content, 28);
        sViewsWithIds.put(R.id.video_layout, 29);
        sViewsWithIds.put(R.id.iv_video_convert, 30);
        sViewsWithIds.put(R.id.video_view, 31);
        sViewsWithIds.put(R.id.video_background, 32);
        sViewsWithIds.put(R.id.video_click, 33);
        sViewsWithIds.put(R.id.iv_mute, 34);
        sViewsWithIds.put(R.id.replay_layout, 35);
        sViewsWithIds.put(R.id.tv_watch_more, 36);
        sViewsWithIds.put(R.id.tv_replay, 37);
        sViewsWithIds.put(R.id.iv_loading, 38);
        sViewsWithIds.put(R.id.tv_live_tag, 39);
        sViewsWithIds.put(R.id.live_end_layout, 40);
        sViewsWithIds.put(R.id.tv_live_end, 41);
        sViewsWithIds.put(R.id.tv_watch_encore, 42);
        sViewsWithIds.put(R.id.recyclerView_pic, 43);
        sViewsWithIds.put(R.id.cl_three, 44);
        sViewsWithIds.put(R.id.iv_three_one, 45);
        sViewsWithIds.put(R.id.iv_pic_link_one, 46);
        sViewsWithIds.put(R.id.iv_three_two, 47);
        sViewsWithIds.put(R.id.iv_pic_link_two, 48);
        sViewsWithIds.put(R.id.iv_three_three, 49);
        sViewsWithIds.put(R.id.iv_pic_link_three, 50);
        sViewsWithIds.put(R.id.tv_picNum, 51);
        sViewsWithIds.put(R.id.live_advance_layout, 52);
        sViewsWithIds.put(R.id.iv_live_logo, 53);
        sViewsWithIds.put(R.id.tv_live_tag1, 54);
        sViewsWithIds.put(R.id.tv_live_title, 55);
        sViewsWithIds.put(R.id.tv_live_nickname, 56);
        sViewsWithIds.put(R.id.ll_operation, 57);
        sViewsWithIds.put(R.id.tv_live_date, 58);
        sViewsWithIds.put(R.id.tv_live_time, 59);
        sViewsWithIds.put(R.id.badge_layout, 60);
        sViewsWithIds.put(R.id.iv_badge_logo, 61);
        sViewsWithIds.put(R.id.tv_badge_title, 62);
        sViewsWithIds.put(R.id.tv_badge_hint, 63);
        sViewsWithIds.put(R.id.exercise_data_layout, 64);
        sViewsWithIds.put(R.id.iv_avatar, 65);
        sViewsWithIds.put(R.id.tv_exercise_data_name, 66);
        sViewsWithIds.put(R.id.data_layout, 67);
        sViewsWithIds.put(R.id.exercise_data_kcal_layout, 68);
        sViewsWithIds.put(R.id.tv_exercise_data_kcal, 69);
        sViewsWithIds.put(R.id.tv_exercise_data_kcal_unit, 70);
        sViewsWithIds.put(R.id.location_layout, 71);
        sViewsWithIds.put(R.id.tv_exercise_data_location, 72);
        sViewsWithIds.put(R.id.tv_exercise_data_location_unit, 73);
        sViewsWithIds.put(R.id.tv_exercise_data_time, 74);
        sViewsWithIds.put(R.id.view_line, 75);
        sViewsWithIds.put(R.id.line, 76);
        sViewsWithIds.put(R.id.web_view, 77);
        sViewsWithIds.put(R.id.ll_course_view, 78);
        sViewsWithIds.put(R.id.cv_course, 79);
        sViewsWithIds.put(R.id.ll_course_info, 80);
        sViewsWithIds.put(R.id.iv_intensity_1, 81);
        sViewsWithIds.put(R.id.cv_challenge, 82);
        sViewsWithIds.put(R.id.tv_challenge_transverse_line, 83);
        sViewsWithIds.put(R.id.recyclerView_topic, 84);
        sViewsWithIds.put(R.id.ll_likes, 85);
        sViewsWithIds.put(R.id.ll_comment, 86);
        sViewsWithIds.put(R.id.iv_comment, 87);
        sViewsWithIds.put(R.id.view_operation_more, 88);
        sViewsWithIds.put(R.id.iv_operation_more, 89);
        sViewsWithIds.put(R.id.tv_post_status, 90);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Avatar overlay view with no id, so it is kept only here; it receives the post's pendant URL.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * View with no id, kept only here; its visibility follows the post's topFlag.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;

    /**
     * mapBindings walks the tree under root and fills a 91-slot array in which each view sits at
     * its fixed slot.
     */
    public SocialRecommendedLayoutItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are cast and passed in the exact order the superclass constructor declares its
     * fields, so that order and this list must change together. The local field count is 0 because
     * no observable fields are tracked.
     */
    private SocialRecommendedLayoutItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (com.ellarix.common.view.BlogLayoutView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[79]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[65]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[61]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.ImageView) bindings[87]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[53]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[45]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[49]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[47]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[85]
            , (com.ellarix.common.view.feed.InfoLevelView) bindings[5]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[71]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[83]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[21]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[6]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.ellarix.common.view.video.custom.CustomRenderVideoPlayer) bindings[31]
            , (android.view.View) bindings[75]
            , (android.widget.RelativeLayout) bindings[88]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[77]
            );
        // Clears the binding tag on each view found by tag once it has been captured, leaving the
        // tag free for other use.
        this.bloglayoutView.setTag(null);
        this.ivAuthor.setTag(null);
        this.ivBadge.setTag(null);
        this.ivChallengePic.setTag(null);
        this.ivCoursePic.setTag(null);
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        this.ivIntensity4.setTag(null);
        this.ivNoFavor.setTag(null);
        this.llLv.setTag(null);
        this.lottieAnimationView.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvChallengeEndTimeDate.setTag(null);
        this.tvChallengeName.setTag(null);
        this.tvChallengeStartTime.setTag(null);
        this.tvChat.setTag(null);
        this.tvComment.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDate.setTag(null);
        this.tvFollow.setTag(null);
        this.tvMinutes.setTag(null);
        // Links the root view to this binding so the library can later find the binding from the
        // view.
        setRootTag(root);
        // Forces a first full pass, so every bound view gets a value even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8 rather than OR-ing it. That is enough because 0x8 is in both masks, 0x9 and
        // 0xc, so the next pass runs both groups.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own dirty bits are checked.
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
        // Dispatches by BR id. A value of the wrong type throws ClassCastException at the cast,
        // and unknown ids return false so the caller can tell the variable was not accepted.
        if (BR.courseViewModel == variableId) {
            setCourseViewModel((PostCourse) variable);
        }
        else if (BR.str == variableId) {
            setStr((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several setter calls before the scheduled pass merge into one executeBindings, because each
     * call only ORs its bit into mDirtyFlags.
     */
    public void setCourseViewModel(@Nullable PostCourse CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }
    @Override
    public void setStr(@Nullable String Str) {
        this.mStr = Str;
    }
    /**
     * Uses bit 0x4. Its views are the post block handled under mask 0xc.
     */
    public void setViewModel(@Nullable Post ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Always false because this binding observes no fields, matching the local field count of 0
     * given to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass therefore sets its bit for the next pass, and that bit is not wiped out
        // here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter racing with this pass cannot mix old
        // and new objects within one group.
        com.ellarix.common.network.bean.comment.PostCourse courseViewModel = mCourseViewModel;
        long longCourseViewModelEndTime = 0;
        android.graphics.drawable.Drawable ivIntensity4AndroidDrawableCommonFlashRedIvIntensity4AndroidDrawableCommonFlashGray = null;
        long longCourseViewModelStartTime = 0;
        android.graphics.drawable.Drawable ivIntensity3AndroidDrawableCommonFlashRedIvIntensity3AndroidDrawableCommonFlashGray = null;
        android.graphics.drawable.Drawable ivIntensity2AndroidDrawableCommonFlashRedIvIntensity2AndroidDrawableCommonFlashGray = null;
        java.lang.String courseViewModelCourseThumbSmall = null;
        boolean internalShowImgCourseViewModelCourseIntensity4 = false;
        boolean internalShowImgCourseViewModelCourseIntensity3 = false;
        boolean internalShowImgCourseViewModelCourseIntensity2 = false;
        long longCourseViewModelCourseDuration = 0;
        java.lang.String courseViewModelCourseName = null;
        int courseViewModelCourseType = 0;
        int courseViewModelCourseIntensity = 0;
        com.ellarix.common.network.bean.ImageDetails courseViewModelCourseThumb = null;
        com.ellarix.common.network.bean.comment.Post viewModel = mViewModel;
        long longViewModelCreateDate = 0;
        boolean viewModelIsFavor01 = false;
        java.lang.String viewModelPendantUrl = null;
        int viewModelPostType2ViewModelPostTypeInt0 = 0;
        int integerViewModelFollowType = 0;
        java.lang.String viewModelNickname = null;
        java.lang.String viewModelGrade = null;
        long longViewModelFavorCount = 0;
        long longViewModelReviewCount = 0;
        java.lang.String viewModelBadgeUrl = null;
        java.lang.String viewModelAvatar = null;
        int viewModelType = 0;
        int viewModelTopFlag1 = 0;
        int viewModelIsFavor0InUserIdLongViewModelIsFavor01 = 0;
        int viewModelVisibility = 0;
        int tvChatTextColor = 0;
        int viewModelIsFavor0InUserIdLongViewModelFavor1 = 0;

        // 0x9 means the course bit 0x1 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null course, every value keeps its default: null strings, 0 times and
                // duration, and intensity 0, which is still passed to IntensityUtils.showImg.
                if (courseViewModel != null) {
                    // read courseViewModel.courseName
                    courseViewModelCourseName = courseViewModel.getCourseName();
                    // read courseViewModel.endTime
                    longCourseViewModelEndTime = courseViewModel.getEndTime();
                    // read courseViewModel.courseIntensity
                    courseViewModelCourseIntensity = courseViewModel.getCourseIntensity();
                    // read courseViewModel.startTime
                    longCourseViewModelStartTime = courseViewModel.getStartTime();
                    // read courseViewModel.courseThumb
                    courseViewModelCourseThumb = courseViewModel.getCourseThumb();
                    // read courseViewModel.courseDuration
                    longCourseViewModelCourseDuration = courseViewModel.getCourseDuration();
                    // read courseViewModel.courseType
                    courseViewModelCourseType = courseViewModel.getCourseType();
                }


                // read IntensityUtils.showImg(4, courseViewModelCourseIntensity)
                internalShowImgCourseViewModelCourseIntensity4 = IntensityUtils.showImg(4, courseViewModelCourseIntensity);
                // read IntensityUtils.showImg(3, courseViewModelCourseIntensity)
                internalShowImgCourseViewModelCourseIntensity3 = IntensityUtils.showImg(3, courseViewModelCourseIntensity);
                // read IntensityUtils.showImg(2, courseViewModelCourseIntensity)
                internalShowImgCourseViewModelCourseIntensity2 = IntensityUtils.showImg(2, courseViewModelCourseIntensity);
            // Records the branch chosen for intensity icon 4 in the local flag copy: 0x2000 when
            // showImg says lit, 0x1000 otherwise. The pairs below do the same for icon 3
            // (0x200/0x100) and icon 2 (0x8000/0x4000).
            if((dirtyFlags & 0x9L) != 0) {
                if(internalShowImgCourseViewModelCourseIntensity4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(internalShowImgCourseViewModelCourseIntensity3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A few lines below, each of icons 2–4 gets the common_flash_red drawable when its
            // showImg result is true and common_flash_gray when it is false. The drawable is
            // loaded with AppCompatResources using that icon's own context.
            if((dirtyFlags & 0x9L) != 0) {
                if(internalShowImgCourseViewModelCourseIntensity2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // A null thumb leaves the URL null, and that null is passed on to both picture
                // adapters.
                if (courseViewModelCourseThumb != null) {
                    // read courseViewModel.courseThumb.small
                    courseViewModelCourseThumbSmall = courseViewModelCourseThumb.getSmall();
                }


                // read AppCompatResources.getDrawable(ivIntensity4.getContext(), showImg(4) ? common_flash_red : common_flash_gray)
                ivIntensity4AndroidDrawableCommonFlashRedIvIntensity4AndroidDrawableCommonFlashGray = (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity4.getContext(), internalShowImgCourseViewModelCourseIntensity4 ? R.drawable.common_flash_red : R.drawable.common_flash_gray));
                // read AppCompatResources.getDrawable(ivIntensity3.getContext(), showImg(3) ? common_flash_red : common_flash_gray)
                ivIntensity3AndroidDrawableCommonFlashRedIvIntensity3AndroidDrawableCommonFlashGray = (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), internalShowImgCourseViewModelCourseIntensity3 ? R.drawable.common_flash_red : R.drawable.common_flash_gray));
                // read AppCompatResources.getDrawable(ivIntensity2.getContext(), showImg(2) ? common_flash_red : common_flash_gray)
                ivIntensity2AndroidDrawableCommonFlashRedIvIntensity2AndroidDrawableCommonFlashGray = (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), internalShowImgCourseViewModelCourseIntensity2 ? R.drawable.common_flash_red : R.drawable.common_flash_gray));
        }
        // 0xc means the post bit 0x4 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null post, isFavor reads as false and postType and topFlag read as 0. The
                // blog layout, the Lottie view and the top marker are then GONE, ivNoFavor is
                // VISIBLE and the chat count uses black_alpha60.
                if (viewModel != null) {
                    // read viewModel.isFavor() == 1
                    viewModelIsFavor01 = (viewModel.isFavor()) == (1);
                    // read viewModel.getPendantUrl()
                    viewModelPendantUrl = viewModel.getPendantUrl();
                    // read viewModel.getNickname()
                    viewModelNickname = viewModel.getNickname();
                    // read viewModel.topFlag
                    viewModelTopFlag1 = viewModel.getTopFlag();
                    // read viewModel.createDate
                    longViewModelCreateDate = viewModel.getCreateDate();
                    // read viewModel.grade
                    viewModelGrade = viewModel.getGrade();
                    // read viewModel.getType()
                    viewModelType = viewModel.getType();
                    // read viewModel.favorCount
                    longViewModelFavorCount = viewModel.getFavorCount();
                    // read viewModel.followType
                    integerViewModelFollowType = viewModel.getFollowType();
                    // read viewModel.postType
                    viewModelPostType2ViewModelPostTypeInt0 = viewModel.getPostType();
                    // read viewModel.getReviewCount()
                    longViewModelReviewCount = viewModel.getReviewCount();
                    // read viewModel.badgeUrl
                    viewModelBadgeUrl = viewModel.getBadgeUrl();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }
                // Three bit pairs record the favor branch, one pair for each favor-driven value
                // computed below: lottie visibility, ivNoFavor visibility and chat text color.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsFavor01) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // The bits record whether postType equals 2; only that value shows the blog
                // layout.
                if((dirtyFlags & 0xcL) != 0) {
                    if((viewModelPostType2ViewModelPostTypeInt0) == (2)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // viewModelTopFlag1 holds the raw flag here and is overwritten a few lines below
                // with the visibility derived from it: flag 1 gives VISIBLE and any other value
                // gives GONE.
                if((dirtyFlags & 0xcL) != 0) {
                    if((viewModelTopFlag1) == (1)) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


            // read viewModel.getPostType() == 2 ? View.VISIBLE : View.GONE
            viewModelVisibility = ((viewModelPostType2ViewModelPostTypeInt0) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read viewModel.isFavor() == 1 ? View.VISIBLE : View.GONE
            viewModelIsFavor0InUserIdLongViewModelIsFavor01 = ((viewModelIsFavor01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.topFlag == 1 ? View.VISIBLE : View.GONE
            viewModelTopFlag1 = ((viewModelTopFlag1) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read viewModel.isFavor() == 1 ? R.color.theme_red_color : R.color.black_alpha60
            tvChatTextColor = getColorFromResource(tvChat, (viewModelIsFavor01) ? (R.color.theme_red_color) : (R.color.black_alpha60));
            // read viewModel.isFavor() == 1 ? View.GONE : View.VISIBLE
            viewModelIsFavor0InUserIdLongViewModelFavor1 = ((viewModelIsFavor01) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Pushes the post values computed above; when only the course bit is set, none of these
        // views are touched.
        if ((dirtyFlags & 0xcL) != 0) {

            // VISIBLE only when postType is 2, otherwise GONE.
            this.bloglayoutView.setVisibility(viewModelVisibility);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, viewModelAvatar);
            com.ellarix.common.binding.ImageBindingAdapterKt.setBadgeUrl(this.ivBadge, viewModelBadgeUrl);
            // ivNoFavor and the Lottie view are always opposites. For example, isFavor 1 makes the
            // Lottie view VISIBLE and ivNoFavor GONE, while isFavor 0 does the reverse.
            this.ivNoFavor.setVisibility(viewModelIsFavor0InUserIdLongViewModelFavor1);
            // Grade and type are passed together; the adapter decides what the level view shows
            // from both.
            com.ellarix.common.binding.TextBindingAdapterKt.displayLevelImage(this.llLv, viewModelGrade, viewModelType);
            this.lottieAnimationView.setVisibility(viewModelIsFavor0InUserIdLongViewModelIsFavor01);
            com.ellarix.common.binding.ImageBindingAdapterKt.setPendantUrl(this.mboundView2, viewModelPendantUrl);
            this.mboundView23.setVisibility(viewModelTopFlag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelNickname);
            // The favor count goes into tvChat, whose color is set next: theme_red_color when
            // favored, black_alpha60 otherwise.
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvChat, longViewModelFavorCount);
            this.tvChat.setTextColor(tvChatTextColor);
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvComment, longViewModelReviewCount);
            // The adapter formats the raw createDate value for the card.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2PostCard(this.tvDate, longViewModelCreateDate);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextFollowType(this.tvFollow, integerViewModelFollowType);
        }
        // Pushes the course values; when only the post bit is set, these views keep their previous
        // content.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.ivChallengePic, courseViewModelCourseThumbSmall);
            // Receives the same small thumb URL as the challenge picture, plus the course type.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageCourseUrl(this.ivCoursePic, courseViewModelCourseThumbSmall, courseViewModelCourseType);
            // The drawables were resolved during the course read above, one red-or-gray choice for
            // each icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity2, ivIntensity2AndroidDrawableCommonFlashRedIvIntensity2AndroidDrawableCommonFlashGray);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity3, ivIntensity3AndroidDrawableCommonFlashRedIvIntensity3AndroidDrawableCommonFlashGray);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity4, ivIntensity4AndroidDrawableCommonFlashRedIvIntensity4AndroidDrawableCommonFlashGray);
            com.ellarix.common.binding.TextBindingAdapterKt.setPostChallengeTime(this.tvChallengeEndTimeDate, longCourseViewModelEndTime);
            // The same course name is written to both the challenge title and the course title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeName, courseViewModelCourseName);
            com.ellarix.common.binding.TextBindingAdapterKt.setPostChallengeTime(this.tvChallengeStartTime, longCourseViewModelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseViewModelCourseName);
            // The box-and-unbox leaves the duration unchanged before it goes to the adapter.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2WorkoutOverviewHistoryTime(this.tvMinutes, ((java.lang.Number) (longCourseViewModelCourseDuration)).longValue());
        }
    }
    // dirty flag: 0x1 courseViewModel, 0x4 viewModel, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
