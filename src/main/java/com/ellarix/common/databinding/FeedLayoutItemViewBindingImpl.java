/*
 * Concrete binding for the feed item layout that copies a Post and a PostCourse into the card's
 * views. A setter stores its object, sets that object's dirty bit (0x1 for the course, 0x4 for the
 * post) and asks for a rebind. executeBindings later takes and clears the bits and reads each
 * needed getter once, using defaults when an object is null. It then writes values only into the
 * group of views whose object changed. A full rebind uses bit 0x8, which both groups test, so the
 * constructor's invalidateAll fills every bound view on the first pass.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.binding.CommentBindingAdapterKt;
import com.ellarix.common.binding.ImageBindingAdapterKt;
import com.ellarix.common.binding.TextBindingAdapterKt;

public class FeedLayoutItemViewBindingImpl extends FeedLayoutItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that no binding expression touches are found by id, in slots 18 to 31; slot 0
        // is the root and slots 1 to 17 hold the bound views, which mapping finds through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_trainer_icon, 18);
        sViewsWithIds.put(R.id.iv_status, 19);
        sViewsWithIds.put(R.id.recyclerView_pic, 20);
        sViewsWithIds.put(R.id.cv_course, 21);
        sViewsWithIds.put(R.id.tv_minutes_unit, 22);
        sViewsWithIds.put(R.id.tv_participated_unit, 23);
        sViewsWithIds.put(R.id.ll_course_info, 24);
        sViewsWithIds.put(R.id.iv_intensity_1, 25);
        sViewsWithIds.put(R.id.ll_topic, 26);
        sViewsWithIds.put(R.id.ll_likes, 27);
        sViewsWithIds.put(R.id.ll_comment, 28);
        sViewsWithIds.put(R.id.iv_comment, 29);
        sViewsWithIds.put(R.id.view_operation_more, 30);
        sViewsWithIds.put(R.id.iv_operation_more, 31);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView14;

    public FeedLayoutItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root, seventeen bound views and the fourteen views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FeedLayoutItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (com.ellarix.common.view.feed.InfoLevelView) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[16]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            );
        // Clears the tags used to locate the bound views, now that they are held in fields.
        this.ivAuthor.setTag(null);
        this.ivChat.setTag(null);
        this.ivCoursePic.setTag(null);
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        this.ivIntensity4.setTag(null);
        this.llLv.setTag(null);
        // Slot 14 has no id, so it is kept only in this private field; it shows the post's tag
        // names.
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.sl.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvChat.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDate.setTag(null);
        this.tvFollow.setTag(null);
        this.tvMinutes.setTag(null);
        this.tvParticipated.setTag(null);
        // Stores this binding on the root so bind() on that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all bound views before any variable is
        // set; with both objects null, the views get the null and zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 replaces any pending bits; it lies inside both masks used in
                // executeBindings, 0x9 and 0xc, so both view groups refresh.
                mDirtyFlags = 0x8L;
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
        // Routes a BR id to its typed setter and returns false for any id this layout does not
        // declare; a value of the wrong type fails at the cast.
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

    /**
     * Sets bit 0x1 so only the course group (mask 0x9) refreshes, notifies listeners of this
     * property, then schedules the binding pass instead of running it now.
     */
    public void setCourseViewModel(@Nullable com.ellarix.common.network.bean.comment.PostCourse CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so setting it alone
     * changes no view.
     */
    public void setStr(@Nullable java.lang.String Str) {
        this.mStr = Str;
    }
    /**
     * Sets bit 0x4, which lies only inside mask 0xc. For example, after just this call 0x4 & 0x9
     * is 0 and 0x4 & 0xc is 0x4, so only the post group is rewritten.
     */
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
        // No observable fields are registered, so no change reaches here and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each object is read once into a local, so the whole pass uses one consistent pair even
        // if a setter replaces a field meanwhile.
        com.ellarix.common.network.bean.comment.PostCourse courseViewModel = mCourseViewModel;
        com.ellarix.common.network.bean.comment.Post viewModel = mViewModel;
        // These defaults stay in place when an object is null; only the locals of a group that is
        // rebound reach the views.
        java.lang.String viewModelGrade = null;
        android.graphics.drawable.Drawable intensity4Drawable = null;
        long viewModelCreateDate = 0;
        long courseViewModelPartici = 0;
        int viewModelIsFavor = 0;
        long courseViewModelCourseDuration = 0;
        int courseViewModelCourseIntensity = 0;
        boolean viewModelIsFavorSelected = false;
        java.lang.String viewModelTagNames = null;
        java.lang.String courseViewModelCourseThumbSmall = null;
        com.ellarix.common.network.bean.ImageDetails courseViewModelCourseThumb = null;
        java.lang.String courseViewModelCourseName = null;
        long viewModelReviewCount = 0;
        boolean showImg4 = false;
        boolean showImg3 = false;
        boolean showImg2 = false;
        int viewModelFollowType = 0;
        int viewModelType = 0;
        android.graphics.drawable.Drawable intensity3Drawable = null;
        android.graphics.drawable.Drawable intensity2Drawable = null;
        android.graphics.drawable.Drawable viewModelIsFavorDrawable = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelAvatar = null;
        long viewModelFavorCount = 0;
        java.lang.String viewModelNickname = null;

        // Course group: runs when the course changed (0x1) or on a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                    // With a null course, the name and thumb stay null and the participant count,
                    // intensity and duration stay 0.
                    if (courseViewModel != null) {
                        // read courseViewModel.courseName
                        courseViewModelCourseName = courseViewModel.getCourseName();
                        // read courseViewModel.partici
                        courseViewModelPartici = courseViewModel.getPartici();
                        // read courseViewModel.courseThumb
                        courseViewModelCourseThumb = courseViewModel.getCourseThumb();
                        // read courseViewModel.courseIntensity
                        courseViewModelCourseIntensity = courseViewModel.getCourseIntensity();
                        // read courseViewModel.courseDuration
                        courseViewModelCourseDuration = courseViewModel.getCourseDuration();
                    }
                    // A missing thumb leaves the small URL null, and that null is passed on to
                    // setImageUrl.
                    if (courseViewModelCourseThumb != null) {
                        // read courseViewModel.courseThumb.small
                        courseViewModelCourseThumbSmall = courseViewModelCourseThumb.getSmall();
                    }

                    // read IntensityUtils.showImg(4, courseViewModel.courseIntensity)
                    showImg4 = com.ellarix.common.utils.IntensityUtils.showImg(4, courseViewModelCourseIntensity);
                    // read IntensityUtils.showImg(3, courseViewModel.courseIntensity)
                    showImg3 = com.ellarix.common.utils.IntensityUtils.showImg(3, courseViewModelCourseIntensity);
                    // read IntensityUtils.showImg(2, courseViewModel.courseIntensity)
                    showImg2 = com.ellarix.common.utils.IntensityUtils.showImg(2, courseViewModelCourseIntensity);
            // Records the chosen branch of each intensity test in the local copy of the flags.
            if((dirtyFlags & 0x9L) != 0) {
                if(showImg4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(showImg3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(showImg2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                        // read IntensityUtils.showImg(4, courseViewModel.courseIntensity) ? @drawable/common_flash_red : @drawable/common_flash_gray
                        intensity4Drawable = showImg4 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity4.getContext(), R.drawable.common_flash_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity4.getContext(), R.drawable.common_flash_gray);
                        // read IntensityUtils.showImg(3, courseViewModel.courseIntensity) ? @drawable/common_flash_red : @drawable/common_flash_gray
                        intensity3Drawable = showImg3 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), R.drawable.common_flash_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), R.drawable.common_flash_gray);
                        // read IntensityUtils.showImg(2, courseViewModel.courseIntensity) ? @drawable/common_flash_red : @drawable/common_flash_gray
                        intensity2Drawable = showImg2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), R.drawable.common_flash_red) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), R.drawable.common_flash_gray);
        }
        // Post group: runs when the post changed (0x4) or on a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                    // With a null post, the strings stay null and the counts, isFavor, followType
                    // and type stay 0.
                    if (viewModel != null) {
                        // read viewModel.grade
                        viewModelGrade = viewModel.getGrade();
                        // read viewModel.createDate
                        viewModelCreateDate = viewModel.getCreateDate();
                        // read viewModel.tagNames
                        viewModelTagNames = viewModel.getTagNames();
                        // read viewModel.favorCount
                        viewModelFavorCount = viewModel.getFavorCount();
                        // read viewModel.isFavor
                        viewModelIsFavor = viewModel.isFavor();
                        // read viewModel.reviewCount
                        viewModelReviewCount = viewModel.getReviewCount();
                        // read viewModel.followType
                        viewModelFollowType = viewModel.getFollowType();
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getAvatar();
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }

                    // read viewModel.isFavor == 1
                    viewModelIsFavorSelected = viewModelIsFavor == 1;
            // Only an isFavor equal to 1 counts as liked; 0, a null post or any other value picks
            // the unselected drawable.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsFavorSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read viewModel.isFavor == 1 ? @drawable/feed_likes_selected : @drawable/feed_likes_unselected
                    viewModelIsFavorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChat.getContext(), viewModelIsFavorSelected ? R.drawable.feed_likes_selected : R.drawable.feed_likes_unselected);
        }

        // Writes the post's values through adapters; ivChat's background shows the liked state,
        // while tvChat shows favorCount and tvComment shows reviewCount.
        if ((dirtyFlags & 0xcL) != 0) {

            ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, viewModelAvatar);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivChat, viewModelIsFavorDrawable);
            // The level view is drawn from grade and type together.
            TextBindingAdapterKt.displayLevelImage(this.llLv, viewModelGrade, viewModelType);
            TextBindingAdapterKt.setAddTopicName(this.mboundView14, viewModelTagNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelNickname);
            CommentBindingAdapterKt.setCount(this.tvChat, viewModelFavorCount);
            CommentBindingAdapterKt.setCount(this.tvComment, viewModelReviewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
            // The date goes through setTextTime2PostCard and the follow state through
            // setTextFollowType, both taking raw numbers from the post.
            TextBindingAdapterKt.setTextTime2PostCard(this.tvDate, viewModelCreateDate);
            TextBindingAdapterKt.setTextFollowType(this.tvFollow, viewModelFollowType);
        }
        // Course group writes; the picture view gets the small thumb URL.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageBindingAdapterKt.setImageUrl(this.ivCoursePic, courseViewModelCourseThumbSmall);
            // Each of the three icons gets the red drawable when showImg returned true for its
            // index and the gray one otherwise. For instance, showImg(2) true with showImg(3) and
            // showImg(4) false gives red, gray, gray. ivIntensity1 is not set by this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity2, intensity2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity3, intensity3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIntensity4, intensity4Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseViewModelCourseName);
            // The course duration goes through setTextSec2Min, and the participant count uses the
            // same setCount adapter as the post counters.
            TextBindingAdapterKt.setTextSec2Min(this.tvMinutes, courseViewModelCourseDuration);
            CommentBindingAdapterKt.setCount(this.tvParticipated, courseViewModelPartici);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): courseViewModel
        flag 1 (0x2L): str
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !IntensityUtils.showImg(3, courseViewModel.courseIntensity)
        flag 5 (0x20L): IntensityUtils.showImg(3, courseViewModel.courseIntensity)
        flag 6 (0x40L): !IntensityUtils.showImg(4, courseViewModel.courseIntensity)
        flag 7 (0x80L): IntensityUtils.showImg(4, courseViewModel.courseIntensity)
        flag 8 (0x100L): viewModel.isFavor != 1
        flag 9 (0x200L): viewModel.isFavor == 1
        flag 10 (0x400L): !IntensityUtils.showImg(2, courseViewModel.courseIntensity)
        flag 11 (0x800L): IntensityUtils.showImg(2, courseViewModel.courseIntensity)
    flag mapping end*/
}
