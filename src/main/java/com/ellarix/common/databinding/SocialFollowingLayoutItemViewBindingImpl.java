/*
 * Binds a feed post (Post) and its attached course or challenge (PostCourse) to the views of one
 * list-item layout. The setters store a model, set a dirty bit and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the view groups whose
 * source changed. Bit 0x1 marks the course, 0x4 the post and 0x8 a full rebind, so the course
 * views are refreshed on 0x9 and the post views on 0xc. The views are found once, through
 * mapBindings, into a 41-slot array that the private constructor casts into the superclass fields.
 */
package com.ellarix.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.binding.CommentBindingAdapterKt;
import com.ellarix.common.binding.ImageBindingAdapterKt;
import com.ellarix.common.binding.TextBindingAdapterKt;
import com.ellarix.common.network.bean.ImageDetails;
import com.ellarix.common.network.bean.comment.Post;
import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.utils.IntensityUtils;

public class SocialFollowingLayoutItemViewBindingImpl extends SocialFollowingLayoutItemViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression each get a fixed slot from 24 to 40 in
        // the array mapBindings fills. The private constructor casts those same indexes, so
        // changing a number here means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_trainer_icon, 24);
        sViewsWithIds.put(R.id.iv_status, 25);
        sViewsWithIds.put(R.id.tv_content, 26);
        sViewsWithIds.put(R.id.recyclerView_pic, 27);
        sViewsWithIds.put(R.id.ll_course_view, 28);
        sViewsWithIds.put(R.id.cv_course, 29);
        sViewsWithIds.put(R.id.tv_participated_unit, 30);
        sViewsWithIds.put(R.id.ll_course_info, 31);
        sViewsWithIds.put(R.id.iv_intensity_1, 32);
        sViewsWithIds.put(R.id.cv_challenge, 33);
        sViewsWithIds.put(R.id.tv_challenge_transverse_line, 34);
        sViewsWithIds.put(R.id.recyclerView_topic, 35);
        sViewsWithIds.put(R.id.ll_likes, 36);
        sViewsWithIds.put(R.id.ll_comment, 37);
        sViewsWithIds.put(R.id.iv_comment, 38);
        sViewsWithIds.put(R.id.view_operation_more, 39);
        sViewsWithIds.put(R.id.iv_operation_more, 40);
    }
    /**
     * Starting at -1L marks every bit dirty until the constructor's invalidateAll sets the value
     * to 0x8. After that, only 0x1 (course), 0x4 (post) and 0x8 (full rebind) are set on this
     * field.
     */
    private long mDirtyFlags = -1L;

    public SocialFollowingLayoutItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the size of the bindings array. Slots 0 to 23 come from views tagged in the layout
        // and slots 24 to 40 from sViewsWithIds, so it must be larger than the highest index used,
        // 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private SocialFollowingLayoutItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to react to. The casts must follow the superclass
        // constructor's parameter order, and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.BlogLayoutView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (com.ellarix.common.view.feed.InfoLevelView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[22]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[39]
            );
        // Slots 0 to 23 were located through the binding tags in the layout. Once the views are
        // held in fields, those tags are cleared.
        this.bloglayoutView.setTag(null);
        this.clPostView.setTag(null);
        this.ivAuthor.setTag(null);
        this.ivChallengePic.setTag(null);
        this.ivCoursePic.setTag(null);
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        this.ivIntensity4.setTag(null);
        this.ivNoFavor.setTag(null);
        this.llLv.setTag(null);
        this.lottieAnimationView.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvChallengeEndTimeDate.setTag(null);
        this.tvChallengeEndTimeHour.setTag(null);
        this.tvChallengeName.setTag(null);
        this.tvChallengeStartTime.setTag(null);
        this.tvChat.setTag(null);
        this.tvComment.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDate.setTag(null);
        this.tvFollow.setTag(null);
        this.tvMinutes.setTag(null);
        this.tvMinutesUnit.setTag(null);
        this.tvParticipated.setTag(null);
        // invalidateAll schedules the first full bind, so every bound view is filled (with
        // defaults if no model was set) before the item is first drawn.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it in. 0x8 alone passes both the 0x9
                // and the 0xc tests in executeBindings, so both view groups are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a setter or from invalidateAll means executeBindings has work
            // still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the three handled here leave this false, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.courseViewModel == variableId) {
            setCourseViewModel((com.ellarix.common.network.bean.comment.PostCourse) variable);
        }
        else if (BR.str == variableId) {
            setStr((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.comment.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseViewModel(@Nullable com.ellarix.common.network.bean.comment.PostCourse CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so it cannot be lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }
    @Override
    public void setStr(@Nullable java.lang.String Str) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads mStr.
        this.mStr = Str;
    }
    @Override
    public void setViewModel(@Nullable com.ellarix.common.network.bean.comment.Post ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs while the views
        // are being updated then sets a fresh bit and triggers another pass, instead of having its
        // bit erased when this pass finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostCourse courseViewModel = mCourseViewModel;
        Post viewModel = mViewModel;

        // These defaults are what the views receive when a model is null: null strings and zero
        // counts or times, so a recycled item does not keep the previous post's values.
        java.lang.String courseName = null;
        long participated = 0;
        java.lang.String courseThumbSmall = null;
        long startTime = 0;
        long endTime = 0;
        long courseDuration = 0;
        int courseType = 0;
        Drawable intensity4Drawable = null;
        Drawable intensity3Drawable = null;
        Drawable intensity2Drawable = null;

        java.lang.String grade = null;
        long createDate = 0;
        long favorCount = 0;
        long reviewCount = 0;
        int followType = 0;
        java.lang.String avatar = null;
        int type = 0;
        java.lang.String nickname = null;
        int lottieVisibility = 0;
        int noFavorVisibility = 0;
        int chatTextColor = 0;
        int blogLayoutVisibility = 0;

        // course bindings: courseViewModel or invalidateAll
        if ((dirtyFlags & 0x9L) != 0) {
                ImageDetails courseThumb = null;
                int courseIntensity = 0;

                // With a null courseViewModel every course value keeps its default, and
                // courseIntensity stays 0 for the showImg checks below.
                if (courseViewModel != null) {
                    // read courseViewModel.courseName
                    courseName = courseViewModel.getCourseName();
                    // read courseViewModel.partici
                    participated = courseViewModel.getPartici();
                    // read courseViewModel.courseThumb
                    courseThumb = courseViewModel.getCourseThumb();
                    // read courseViewModel.endTime
                    endTime = courseViewModel.getEndTime();
                    // read courseViewModel.courseIntensity
                    courseIntensity = courseViewModel.getCourseIntensity();
                    // read courseViewModel.courseDuration
                    courseDuration = courseViewModel.getCourseDuration();
                    // read courseViewModel.courseType
                    courseType = courseViewModel.getCourseType();
                    // read courseViewModel.startTime
                    startTime = courseViewModel.getStartTime();
                }

                // A course without a thumbnail leaves courseThumbSmall null, and both picture
                // adapters below then receive null.
                if (courseThumb != null) {
                    // read courseViewModel.courseThumb.small
                    courseThumbSmall = courseThumb.getSmall();
                }

                // read IntensityUtils.showImg(4, courseIntensity)
                boolean showIntensity4 = IntensityUtils.showImg(4, courseIntensity);
                // read IntensityUtils.showImg(3, courseIntensity)
                boolean showIntensity3 = IntensityUtils.showImg(3, courseIntensity);
                // read IntensityUtils.showImg(2, courseIntensity)
                boolean showIntensity2 = IntensityUtils.showImg(2, courseIntensity);
            if((dirtyFlags & 0x9L) != 0) {
                if(showIntensity4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(showIntensity3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(showIntensity2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // Each drawable is resolved with its own ImageView's context. An icon is red when
                // showImg returns true for its position and gray when it returns false. Icon 1
                // (iv_intensity_1) is not set by this binding.
                intensity4Drawable = AppCompatResources.getDrawable(ivIntensity4.getContext(),
                        showIntensity4 ? R.drawable.common_flash_red : R.drawable.common_flash_gray);
                intensity3Drawable = AppCompatResources.getDrawable(ivIntensity3.getContext(),
                        showIntensity3 ? R.drawable.common_flash_red : R.drawable.common_flash_gray);
                intensity2Drawable = AppCompatResources.getDrawable(ivIntensity2.getContext(),
                        showIntensity2 ? R.drawable.common_flash_red : R.drawable.common_flash_gray);
        }
        // post bindings: viewModel or invalidateAll
        if ((dirtyFlags & 0xcL) != 0) {
                // isFavor is an int, and only the value 1 counts as favored. 0, or any other
                // value, takes the not-favored branch.
                int isFavor = 0;
                int postType = 0;

                // A null viewModel leaves every post value at its default, so isFavor stays 0 and
                // postType stays 0.
                if (viewModel != null) {
                    // read viewModel.grade
                    grade = viewModel.getGrade();
                    // read viewModel.createDate
                    createDate = viewModel.getCreateDate();
                    // read viewModel.favorCount
                    favorCount = viewModel.getFavorCount();
                    // read viewModel.isFavor
                    isFavor = viewModel.isFavor();
                    // read viewModel.reviewCount
                    reviewCount = viewModel.getReviewCount();
                    // read viewModel.postType
                    postType = viewModel.getPostType();
                    // read viewModel.followType
                    followType = viewModel.getFollowType();
                    // read viewModel.avatar
                    avatar = viewModel.getAvatar();
                    // read viewModel.type
                    type = viewModel.getType();
                    // read viewModel.nickname
                    nickname = viewModel.getNickname();
                }

                // read isFavor == 1
                boolean isFavorDone = (isFavor) == (1);

                // read postType == 2
                boolean isPostTypeReclaim = (postType) == (2);
            if((dirtyFlags & 0xcL) != 0) {
                if(isFavorDone) {
                        dirtyFlags |= 0x22200L;
                }
                else {
                        dirtyFlags |= 0x11100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(isPostTypeReclaim) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The Lottie view and ivNoFavor always get opposite visibilities, so exactly one
                // favor indicator shows. Example: isFavor 1 shows the Lottie view and hides
                // ivNoFavor.
                lottieVisibility = isFavorDone ? View.VISIBLE : View.GONE;
                // The favor count text turns to the theme red when the post is favored and to the
                // card gray when it is not. The color is read through the tvChat view's resources.
                chatTextColor = isFavorDone ? getColorFromResource(tvChat, R.color.theme_red_color)
                        : getColorFromResource(tvChat, R.color.card_grayColor);
                noFavorVisibility = isFavorDone ? View.GONE : View.VISIBLE;
                // The BlogLayoutView is shown only when postType is exactly 2. A null post
                // (postType 0) or any other type hides it with GONE.
                blogLayoutVisibility = isPostTypeReclaim ? View.VISIBLE : View.GONE;
        }

        // Repeats the 0xc test so the post views are touched only when the post or a full rebind
        // is pending. Author, level, counts, date and follow state are formatted by the project's
        // binding adapters.
        if ((dirtyFlags & 0xcL) != 0) {
            this.bloglayoutView.setVisibility(blogLayoutVisibility);
            ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, avatar);
            this.ivNoFavor.setVisibility(noFavorVisibility);
            // The level view receives both grade and type from the post.
            TextBindingAdapterKt.displayLevelImage(this.llLv, grade, type);
            this.lottieAnimationView.setVisibility(lottieVisibility);
            TextViewBindingAdapter.setText(this.tvAuthor, nickname);
            // tvChat shows the favor count, while tvComment below shows the review count, both
            // through the same setCount adapter.
            CommentBindingAdapterKt.setCount(this.tvChat, favorCount);
            this.tvChat.setTextColor(chatTextColor);
            CommentBindingAdapterKt.setCount(this.tvComment, reviewCount);
            TextBindingAdapterKt.setTextTime2PostCard(this.tvDate, createDate);
            TextBindingAdapterKt.setTextFollowType(this.tvFollow, followType);
        }
        // The course views are refreshed only on 0x1 or 0x8. The same values feed more than one
        // view: the small thumbnail goes to both the challenge and the course picture, and endTime
        // to both the date and the hour text.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageBindingAdapterKt.setImageUrl(this.ivChallengePic, courseThumbSmall);
            // Unlike the challenge picture, the course picture adapter also receives courseType
            // along with the thumbnail URL.
            ImageBindingAdapterKt.setImageCourseUrl(this.ivCoursePic, courseThumbSmall, courseType);
            ImageViewBindingAdapter.setImageDrawable(this.ivIntensity2, intensity2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivIntensity3, intensity3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivIntensity4, intensity4Drawable);
            TextBindingAdapterKt.setPostChallengeDateTime(this.tvChallengeEndTimeDate, endTime);
            TextBindingAdapterKt.setPostChallengeHourTime(this.tvChallengeEndTimeHour, endTime);
            TextViewBindingAdapter.setText(this.tvChallengeName, courseName);
            TextBindingAdapterKt.setPostChallengeTime(this.tvChallengeStartTime, startTime);
            TextViewBindingAdapter.setText(this.tvCourseName, courseName);
            // courseDuration feeds both the minutes value and its unit label, so the two views
            // always come from the same number.
            TextBindingAdapterKt.setTextSec2Min(this.tvMinutes, courseDuration);
            TextBindingAdapterKt.setTextFormatMinUnitEasy(this.tvMinutesUnit, courseDuration);
            // The participant count from getPartici is shown with the same setCount adapter used
            // for the post's favor and review counts.
            CommentBindingAdapterKt.setCount(this.tvParticipated, participated);
        }
    }
}
