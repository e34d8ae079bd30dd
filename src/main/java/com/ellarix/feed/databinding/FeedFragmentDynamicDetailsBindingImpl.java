/*
 * Binds a post-details screen's views to two data objects, a PostDetails for the post and its
 * author and a PostCourse for an attached course or challenge, using the Android data binding
 * library. The constructor collects 105 views from the inflated layout into an array, hands most
 * of them to the superclass and clears their binding tags, then marks everything dirty. Each
 * setter records a dirty bit and asks for a rebind; executeBindings later takes a snapshot of the
 * bits, reads only the object whose bit is set, computes visibilities, colours and drawables, and
 * pushes them into the views. The dirty-bit field is shared between setters and the binding pass,
 * so each access to it is synchronized.
 */
package com.ellarix.feed.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellarix.common.binding.CommentBindingAdapterKt;
import com.ellarix.common.binding.ImageBindingAdapterKt;
import com.ellarix.common.binding.TextBindingAdapterKt;
import com.ellarix.common.network.bean.ImageDetails;
import com.ellarix.common.network.bean.comment.PostCourse;
import com.ellarix.common.network.bean.comment.PostDetails;
import com.ellarix.common.utils.IntensityUtils;
import com.ellarix.feed.BR;
import com.ellarix.feed.R;

/**
 * Holds the concrete binding logic for the superclass, which owns the public view fields and the
 * mPostViewModel, mCourseViewModel and mStr variables that the methods here read and write.
 */
public class FeedFragmentDynamicDetailsBindingImpl extends FeedFragmentDynamicDetailsBinding {

    /**
     * Stays null because this layout has no included sub-layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to fixed slots in the bindings array, from 26 to 104. Slots 0 to 25 are
     * found through binding tags instead. Every slot above 25 that the constructor reads therefore
     * depends on this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A SparseIntArray keeps the ID-to-slot lookup cheap because the keys are int resource
        // IDs. Adding or removing a view ID here means shifting the matching casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.iv_share, 28);
        sViewsWithIds.put(R.id.cl_bar, 29);
        sViewsWithIds.put(R.id.block_layout, 30);
        sViewsWithIds.put(R.id.tv_back, 31);
        sViewsWithIds.put(R.id.ll_success, 32);
        sViewsWithIds.put(R.id.refreshLayout, 33);
        sViewsWithIds.put(R.id.scrollView, 34);
        sViewsWithIds.put(R.id.cl_all, 35);
        sViewsWithIds.put(R.id.iv_trainer_icon, 36);
        sViewsWithIds.put(R.id.author_layout, 37);
        sViewsWithIds.put(R.id.iv_operation_more, 38);
        sViewsWithIds.put(R.id.tv_content, 39);
        sViewsWithIds.put(R.id.recyclerView_pic, 40);
        sViewsWithIds.put(R.id.live_layout, 41);
        sViewsWithIds.put(R.id.iv_live_convert, 42);
        sViewsWithIds.put(R.id.tv_live_tag, 43);
        sViewsWithIds.put(R.id.iv_live_play_tag, 44);
        sViewsWithIds.put(R.id.live_end_layout, 45);
        sViewsWithIds.put(R.id.tv_live_end, 46);
        sViewsWithIds.put(R.id.tv_watch_encore, 47);
        sViewsWithIds.put(R.id.live_advance_layout, 48);
        sViewsWithIds.put(R.id.iv_live_logo, 49);
        sViewsWithIds.put(R.id.tv_live_tag1, 50);
        sViewsWithIds.put(R.id.tv_live_title, 51);
        sViewsWithIds.put(R.id.tv_live_nickname, 52);
        sViewsWithIds.put(R.id.ll_operation1, 53);
        sViewsWithIds.put(R.id.tv_live_date, 54);
        sViewsWithIds.put(R.id.tv_live_time, 55);
        sViewsWithIds.put(R.id.exercise_data_layout, 56);
        sViewsWithIds.put(R.id.iv_avatar, 57);
        sViewsWithIds.put(R.id.tv_exercise_data_name, 58);
        sViewsWithIds.put(R.id.data_layout, 59);
        sViewsWithIds.put(R.id.exercise_data_kcal_layout, 60);
        sViewsWithIds.put(R.id.tv_exercise_data_kcal, 61);
        sViewsWithIds.put(R.id.tv_exercise_data_kcal_unit, 62);
        sViewsWithIds.put(R.id.location_layout, 63);
        sViewsWithIds.put(R.id.tv_exercise_data_location, 64);
        sViewsWithIds.put(R.id.tv_exercise_data_location_unit, 65);
        sViewsWithIds.put(R.id.tv_exercise_data_time, 66);
        sViewsWithIds.put(R.id.view_line, 67);
        sViewsWithIds.put(R.id.line, 68);
        sViewsWithIds.put(R.id.web_view, 69);
        sViewsWithIds.put(R.id.ll_course_view, 70);
        sViewsWithIds.put(R.id.cv_course, 71);
        sViewsWithIds.put(R.id.iv_course_pic, 72);
        sViewsWithIds.put(R.id.ll_course_info, 73);
        sViewsWithIds.put(R.id.iv_intensity_1, 74);
        sViewsWithIds.put(R.id.cv_challenge, 75);
        sViewsWithIds.put(R.id.tv_challenge_transverse_line, 76);
        sViewsWithIds.put(R.id.badge_layout, 77);
        sViewsWithIds.put(R.id.iv_badge_logo, 78);
        sViewsWithIds.put(R.id.tv_badge_title, 79);
        sViewsWithIds.put(R.id.tv_badge_hint, 80);
        sViewsWithIds.put(R.id.ll_operation, 81);
        sViewsWithIds.put(R.id.recyclerView_topic, 82);
        sViewsWithIds.put(R.id.cl_likes, 83);
        sViewsWithIds.put(R.id.recyclerView_likes, 84);
        sViewsWithIds.put(R.id.tv_title_liked, 85);
        sViewsWithIds.put(R.id.ll_likes, 86);
        sViewsWithIds.put(R.id.view_split, 87);
        sViewsWithIds.put(R.id.iv_comment_loading, 88);
        sViewsWithIds.put(R.id.tv_posts, 89);
        sViewsWithIds.put(R.id.recyclerView_comment, 90);
        sViewsWithIds.put(R.id.view_keyboard, 91);
        sViewsWithIds.put(R.id.ll_input_front, 92);
        sViewsWithIds.put(R.id.ll_reply_name_front, 93);
        sViewsWithIds.put(R.id.tv_reply_name_front, 94);
        sViewsWithIds.put(R.id.cl_input_hint, 95);
        sViewsWithIds.put(R.id.iv_input_front, 96);
        sViewsWithIds.put(R.id.tv_input_front, 97);
        sViewsWithIds.put(R.id.tv_release_front, 98);
        sViewsWithIds.put(R.id.ll_input, 99);
        sViewsWithIds.put(R.id.view_input_close, 100);
        sViewsWithIds.put(R.id.cl_input, 101);
        sViewsWithIds.put(R.id.tv_reply_name, 102);
        sViewsWithIds.put(R.id.eT_input, 103);
        sViewsWithIds.put(R.id.tv_release, 104);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is a view that has bound data but no public field in the superclass, so this class
     * keeps its own reference; it shows the nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 5 is the other bound view without a public field; it receives the pendant image URL.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Dirty bits are 0x1 for the post, 0x2 for the course and 0x8 for invalidate-all. The starting
     * value of -1 sets every bit until the constructor's invalidateAll call replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: the binding is built around an already inflated root view.
     */
    public FeedFragmentDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 105 must be one more than the highest slot used in sViewsWithIds (104), or
        // mapBindings would have no room for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled bindings array, in which each index is a view found by tag (0 to 25) or
     * by ID (26 to 104).
     */
    private FeedFragmentDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. That matches onFieldChange, which never
        // reacts to a field change. Each following cast must match the view's real class at that
        // slot, or the cast fails at construction.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
                , (android.widget.LinearLayout) bindings[30]
                , (com.ellarix.common.view.BlogLayoutView) bindings[20]
                , (android.widget.LinearLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[101]
                , (android.widget.LinearLayout) bindings[95]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
                , (androidx.cardview.widget.CardView) bindings[75]
                , (androidx.cardview.widget.CardView) bindings[71]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.EditText) bindings[103]
                , (android.widget.LinearLayout) bindings[60]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[57]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[78]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[88]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[72]
                , (android.widget.ImageView) bindings[96]
                , (android.widget.ImageView) bindings[74]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[42]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[49]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[36]
                , (android.view.View) bindings[68]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[73]
                , (android.widget.LinearLayout) bindings[70]
                , (android.widget.LinearLayout) bindings[99]
                , (android.widget.LinearLayout) bindings[92]
                , (android.widget.LinearLayout) bindings[86]
                , (com.ellarix.common.view.feed.InfoLevelView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[93]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[63]
                , (com.airbnb.lottie.LottieAnimationView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[90]
                , (androidx.recyclerview.widget.RecyclerView) bindings[84]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[82]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
                , (androidx.core.widget.NestedScrollView) bindings[34]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[11]
                , (com.ellarix.common.view.fontstextview.SFTextView) bindings[9]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[104]
                , (android.widget.TextView) bindings[98]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[47]
                , (android.view.View) bindings[100]
                , (android.view.View) bindings[91]
                , (android.view.View) bindings[67]
                , (android.view.View) bindings[87]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[69]
        );
        // Clears the binding tags that mapBindings used to find the tagged views. The views keep
        // working, but their tag no longer carries the layout marker.
        this.bloglayoutView.setTag(null);
        this.ivAuthor.setTag(null);
        this.ivAuthorBar.setTag(null);
        this.ivBadge.setTag(null);
        this.ivChallengePic.setTag(null);
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        this.ivIntensity4.setTag(null);
        this.ivNoFavor.setTag(null);
        this.llLv.setTag(null);
        this.lottieAnimationView.setTag(null);
        // The root layout sits at slot 0 and is kept privately, like the other views that have no
        // public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvChallengeEndTimeDate.setTag(null);
        this.tvChallengeName.setTag(null);
        this.tvChallengeStartTime.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvDate.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowBar.setTag(null);
        this.tvLikes.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvMinutes.setTag(null);
        this.tvPostsCount.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up again from that
        // view.
        setRootTag(root);
        // Forces a first full bind: with only bit 0x8 set, both the 0x9 and the 0xa checks in
        // executeBindings pass, so the post and course views are both filled, even from null
        // objects.
        invalidateAll();
    }

    /**
     * Marks every variable as stale by writing 0x8, which both binding masks include, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        // Writes under the binding's own lock because setters and executeBindings touch the same
        // field.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Only schedules the work; the views change when executeBindings runs on the next
        // pending-bindings pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or invalidateAll
     * call and the next executeBindings, which clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id. The cast must match the type for that id, or
     * a ClassCastException is thrown. An id not listed here returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR ids are ints from the binding library's generated BR class, so plain equality is
        // enough to pick the setter.
        if (BR.postViewModel == variableId) {
            setPostViewModel((com.ellarix.common.network.bean.comment.PostDetails) variable);
        } else if (BR.courseViewModel == variableId) {
            setCourseViewModel((com.ellarix.common.network.bean.comment.PostCourse) variable);
        } else if (BR.str == variableId) {
            setStr((java.lang.String) variable);
        } else {
            // An unknown id is reported back to the caller instead of being ignored in silence.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing null is allowed: executeBindings then falls back to 0 and null defaults, which hide
     * the blog view and show the not-favoured state.
     */
    @Override
    public void setPostViewModel(@Nullable com.ellarix.common.network.bean.comment.PostDetails PostViewModel) {
        this.mPostViewModel = PostViewModel;
        synchronized (this) {
            // Sets bit 0x1 with OR so that a pending course change (0x2) or full refresh (0x8) is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells any observer of this binding that the postViewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.postViewModel);
        // Calls the superclass version directly, which schedules executeBindings rather than
        // running it now. Several setter calls in a row are therefore merged into one pass.
        super.requestRebind();
    }

    @Override
    public void setCourseViewModel(@Nullable com.ellarix.common.network.bean.comment.PostCourse CourseViewModel) {
        this.mCourseViewModel = CourseViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseViewModel);
        super.requestRebind();
    }

    /**
     * Only stores the string; unlike the two other setters it sets no dirty bit and asks for no
     * rebind.
     */
    @Override
    public void setStr(@Nullable java.lang.String Str) {
        this.mStr = Str;
    }

    /**
     * Returns false for every field because the binding observes no local fields (count 0 in the
     * constructor), so no field change can make it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. It takes the dirty bits, reads the post when 0x1 or 0x8 is set and
     * the course when 0x2 or 0x8 is set, and then writes only the views of the groups that were
     * read.
     */
    @Override
    protected void executeBindings() {
        // Each local below starts at the value a view gets when its source object is null: 0 for
        // numbers and ids, null for strings and images.
        long dirtyFlags = 0;
        // Copies the fields once so the whole pass works on the same objects even if a setter
        // swaps them in the meantime.
        PostDetails postViewModel = mPostViewModel;
        PostCourse courseViewModel = mCourseViewModel;
        int postViewModelType = 0;
        long postViewModelFavorCount = 0;
        java.lang.String postViewModelNickname = null;
        int postViewModelFollowType = 0;
        java.lang.String postViewModelAvatar = null;
        int postViewModelPostType = 0;
        long postViewModelCreateDate = 0;
        java.lang.String postViewModelBadgeUrl = null;
        java.lang.String postViewModelPendantUrl = null;
        int postViewModelIsFavor = 0;
        long postViewModelReviewCount = 0;
        java.lang.String postViewModelGrade = null;
        int bloglayoutViewVisibility = 0;
        int ivNoFavorVisibility = 0;
        int lottieAnimationViewVisibility = 0;
        int tvLikesTextColor = 0;
        java.lang.String courseViewModelCourseName = null;
        long courseViewModelEndTime = 0;
        int courseViewModelCourseIntensity = 0;
        long courseViewModelStartTime = 0;
        ImageDetails courseViewModelCourseThumb = null;
        long courseViewModelCourseDuration = 0;
        java.lang.String courseViewModelCourseThumbSmall = null;
        Drawable ivIntensity2Drawable = null;
        Drawable ivIntensity3Drawable = null;
        Drawable ivIntensity4Drawable = null;

        // Takes and clears the bits in one locked step, so a setter that runs after this point
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x9 is post-changed or invalidate-all. Example: after setCourseViewModel alone the
        // bits are 0x2, 0x2 & 0x9 is 0, and no post view is touched.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null post, every post value keeps its default, so the post views show
                // empty text and 0 counts.
                if (postViewModel != null) {
                    // read postViewModel.type
                    postViewModelType = postViewModel.getType();
                    // read postViewModel.favorCount
                    postViewModelFavorCount = postViewModel.getFavorCount();
                    // read postViewModel.nickname
                    postViewModelNickname = postViewModel.getNickname();
                    // read postViewModel.followType
                    postViewModelFollowType = postViewModel.getFollowType();
                    // read postViewModel.avatar
                    postViewModelAvatar = postViewModel.getAvatar();
                    // read postViewModel.postType
                    postViewModelPostType = postViewModel.getPostType();
                    // read postViewModel.createDate
                    postViewModelCreateDate = postViewModel.getCreateDate();
                    // read postViewModel.badgeUrl
                    postViewModelBadgeUrl = postViewModel.getBadgeUrl();
                    // read postViewModel.pendantUrl
                    postViewModelPendantUrl = postViewModel.getPendantUrl();
                    // read postViewModel.isFavor()
                    postViewModelIsFavor = postViewModel.isFavor();
                    // read postViewModel.reviewCount
                    postViewModelReviewCount = postViewModel.getReviewCount();
                    // read postViewModel.grade
                    postViewModelGrade = postViewModel.getGrade();
                }

            // read postViewModel.postType == 2
            boolean postViewModelPostTypeInt2 = postViewModelPostType == 2;
            // read postViewModel.isFavor() == 1
            boolean postViewModelIsFavorInt1 = postViewModelIsFavor == 1;
            // ORs extra bits into the local copy of the flags to mark the branch taken. The copy
            // goes away when the method returns, and mDirtyFlags is not changed here.
            if ((dirtyFlags & 0x9L) != 0) {
                if (postViewModelPostTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Same pattern for the favour state. The bits only change the local dirtyFlags copy
            // and none of the view updates below depend on them.
            if ((dirtyFlags & 0x9L) != 0) {
                if (postViewModelIsFavorInt1) {
                        dirtyFlags |= 0x20180L;
                }
                else {
                        dirtyFlags |= 0x10140L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. Only postType 2 shows the blog layout; for
            // example, postType 1 or a null post gives 8 and hides it.
            bloglayoutViewVisibility = postViewModelPostTypeInt2 ? 0 : 8;
            // The colour is resolved from the tvLikes view's context each pass, red when isFavor()
            // returns 1 and gray for any other value, 0 included.
            tvLikesTextColor = getColorFromResource(tvLikes, postViewModelIsFavorInt1
                    ? com.ellarix.common.R.color.theme_red_color
                    : com.ellarix.common.R.color.card_grayColor);
            // The animation and the no-favour icon are set as opposites, so exactly one of them is
            // visible: isFavor 1 gives animation 0 (visible) and icon 8 (gone).
            lottieAnimationViewVisibility = postViewModelIsFavorInt1 ? 0 : 8;
            // Any isFavor value other than 1, for example 2, is treated as not favoured here.
            ivNoFavorVisibility = postViewModelIsFavorInt1 ? 8 : 0;
        }
        // Mask 0xa is course-changed or invalidate-all, so a post-only change (0x1) skips this
        // block and the course views keep their values.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null course, intensity stays 0 and the thumbnail stays null, so the name
                // is empty and the challenge image gets a null URL.
                if (courseViewModel != null) {
                    // read courseViewModel.courseName
                    courseViewModelCourseName = courseViewModel.getCourseName();
                    // read courseViewModel.endTime
                    courseViewModelEndTime = courseViewModel.getEndTime();
                    // read courseViewModel.courseIntensity
                    courseViewModelCourseIntensity = courseViewModel.getCourseIntensity();
                    // read courseViewModel.startTime
                    courseViewModelStartTime = courseViewModel.getStartTime();
                    // read courseViewModel.courseThumb
                    courseViewModelCourseThumb = courseViewModel.getCourseThumb();
                    // read courseViewModel.courseDuration
                    courseViewModelCourseDuration = courseViewModel.getCourseDuration();
                }

            // Each call asks IntensityUtils whether a given level, 4, 3 or 2, is reached for the
            // course intensity. Each boolean then picks one drawable below.
            boolean showImg4 = IntensityUtils.showImg(4, courseViewModelCourseIntensity);
            boolean showImg3 = IntensityUtils.showImg(3, courseViewModelCourseIntensity);
            boolean showImg2 = IntensityUtils.showImg(2, courseViewModelCourseIntensity);
            // As in the post block, these OR operations only mark the chosen branch in the local
            // flags and do not drive any later write.
            if ((dirtyFlags & 0xaL) != 0) {
                if (showImg4) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (showImg3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (showImg2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read courseViewModel.courseThumb.small
            courseViewModelCourseThumbSmall = courseViewModelCourseThumb != null ? courseViewModelCourseThumb.getSmall() : null;
            // each intensity level shows a red flash when reached, gray otherwise
            ivIntensity4Drawable = AppCompatResources.getDrawable(ivIntensity4.getContext(), showImg4
                    ? com.ellarix.common.R.drawable.common_flash_red
                    : com.ellarix.common.R.drawable.common_flash_gray);
            // Level 3 uses the same red or gray choice, resolved with the level-3 view's context.
            ivIntensity3Drawable = AppCompatResources.getDrawable(ivIntensity3.getContext(), showImg3
                    ? com.ellarix.common.R.drawable.common_flash_red
                    : com.ellarix.common.R.drawable.common_flash_gray);
            // Level 2 follows the same rule. No drawable is computed for a level-1 view in this
            // pass.
            ivIntensity2Drawable = AppCompatResources.getDrawable(ivIntensity2.getContext(), showImg2
                    ? com.ellarix.common.R.drawable.common_flash_red
                    : com.ellarix.common.R.drawable.common_flash_gray);
        }
        // Applies the post values computed above; the same 0x9 test keeps these writes in step
        // with the reads, so a course-only change never overwrites post views with defaults.
        if ((dirtyFlags & 0x9L) != 0) {
            this.bloglayoutView.setVisibility(bloglayoutViewVisibility);
            // The same avatar URL goes to two views, ivAuthor and ivAuthorBar, so both always show
            // the same author.
            ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, postViewModelAvatar);
            ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthorBar, postViewModelAvatar);
            ImageBindingAdapterKt.setBadgeUrl(this.ivBadge, postViewModelBadgeUrl);
            this.ivNoFavor.setVisibility(ivNoFavorVisibility);
            // displayLevelImage gets both the grade string and the post type, so a change to
            // either one refreshes the level view.
            TextBindingAdapterKt.displayLevelImage(this.llLv, postViewModelGrade, postViewModelType);
            this.lottieAnimationView.setVisibility(lottieAnimationViewVisibility);
            // The nickname is also written to tvAuthor below, so both views show the same name.
            TextViewBindingAdapter.setText(this.mboundView2, postViewModelNickname);
            ImageBindingAdapterKt.setPendantUrl(this.mboundView5, postViewModelPendantUrl);
            TextViewBindingAdapter.setText(this.tvAuthor, postViewModelNickname);
            // The creation date is passed as the raw long taken from the post, which is 0 when the
            // post is null.
            TextBindingAdapterKt.setTextTime2PostCard(this.tvDate, postViewModelCreateDate);
            TextBindingAdapterKt.setTextFollowType(this.tvFollow, postViewModelFollowType);
            TextBindingAdapterKt.setTextFollowType(this.tvFollowBar, postViewModelFollowType);
            // The favour count is shown in two views, tvLikes and tvLikesCount. tvLikes also takes
            // the red or gray colour computed earlier.
            CommentBindingAdapterKt.setCount(this.tvLikes, postViewModelFavorCount);
            this.tvLikes.setTextColor(tvLikesTextColor);
            CommentBindingAdapterKt.setCount(this.tvLikesCount, postViewModelFavorCount);
            CommentBindingAdapterKt.setCount(this.tvPostsCount, postViewModelReviewCount);
        }
        // Applies the course values under the same 0xa test used for reading them, so a post-only
        // change leaves the course views as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the small variant of the thumbnail is used; if the thumbnail object is missing,
            // the URL passed is null.
            ImageBindingAdapterKt.setImageUrl(this.ivChallengePic, courseViewModelCourseThumbSmall);
            ImageViewBindingAdapter.setImageDrawable(this.ivIntensity2, ivIntensity2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivIntensity3, ivIntensity3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivIntensity4, ivIntensity4Drawable);
            // Start and end times go through the same setPostChallengeTime adapter, each to its
            // own view.
            TextBindingAdapterKt.setPostChallengeTime(this.tvChallengeEndTimeDate, courseViewModelEndTime);
            TextViewBindingAdapter.setText(this.tvChallengeName, courseViewModelCourseName);
            TextBindingAdapterKt.setPostChallengeTime(this.tvChallengeStartTime, courseViewModelStartTime);
            TextViewBindingAdapter.setText(this.tvCourseName, courseViewModelCourseName);
            // The duration is boxed with Long.valueOf before the call; with a null course it is 0.
            TextBindingAdapterKt.setTextTime2WorkoutOverviewHistoryTime(this.tvMinutes, Long.valueOf(courseViewModelCourseDuration));
        }
    }
}
