/*
 * Binds profile data from two beans to the views of a profile screen: avatar, nickname, badge,
 * level, pendant, follow state, follower, following and friend counts, intro, city, medal text and
 * course count. The constructor resolves 43 views from the root in one pass, hands them to the
 * base class, clears their tags and calls invalidateAll to schedule a first full bind.
 * setTrainerPageViewModel and setMePageViewModel store a bean, set a dirty bit and request a
 * rebind. executeBindings later snapshots and clears mDirtyFlags under the object lock, reads
 * getters only for beans whose bits are set, and writes values to the matching views through
 * binding adapters.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.BR;
import com.example.module_me.R;

public class MeFragmentTrainerInfoBindingImpl extends com.example.module_me.databinding.MeFragmentTrainerInfoBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; these views are found by id, not by binding
     * tag, and fill slots 17 to 42 after the 17 tagged slots 0 to 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay below the 43 passed to mapBindings and must match the cast at
        // the same index in the private constructor, or the wrong view gets cast to the wrong
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 17);
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.cl_all, 19);
        sViewsWithIds.put(R.id.cl_top, 20);
        sViewsWithIds.put(R.id.rl_back_pic, 21);
        sViewsWithIds.put(R.id.cl_user_info, 22);
        sViewsWithIds.put(R.id.user_name_layout, 23);
        sViewsWithIds.put(R.id.ll_medal, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.tv_following_ll, 26);
        sViewsWithIds.put(R.id.tv_following_title, 27);
        sViewsWithIds.put(R.id.tv_follower_ll, 28);
        sViewsWithIds.put(R.id.tv_follower_title, 29);
        sViewsWithIds.put(R.id.tv_friends_ll, 30);
        sViewsWithIds.put(R.id.tv_friends_title, 31);
        sViewsWithIds.put(R.id.tv_courses_ll, 32);
        sViewsWithIds.put(R.id.tv_courses_title, 33);
        sViewsWithIds.put(R.id.tv_dynamic, 34);
        sViewsWithIds.put(R.id.recyclerView, 35);
        sViewsWithIds.put(R.id.ll_no_content, 36);
        sViewsWithIds.put(R.id.cl_bar, 37);
        sViewsWithIds.put(R.id.view_bar, 38);
        sViewsWithIds.put(R.id.view_secondBar, 39);
        sViewsWithIds.put(R.id.iv_close, 40);
        sViewsWithIds.put(R.id.rl_close, 41);
        sViewsWithIds.put(R.id.iv_edit, 42);
    }
    // views
    @NonNull
    private final android.widget.ImageView pendantView;

    /**
     * Collects all 43 views in one walk of the tree: slots 0 to 16 are found by their binding
     * tags, the rest by id through sViewsWithIds.
     */
    public MeFragmentTrainerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private MeFragmentTrainerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange has nothing to watch;
        // the order of the cast arguments must match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[25]
            , (com.ellarix.common.view.feed.InfoLevelView) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            );
        // Clears the layout tags that mapBindings used to locate the 17 bound views in slots 0 to
        // 16, leaving each tag free once the view is held in a field.
        this.cIVPicture.setTag(null);
        this.flAll.setTag(null);
        this.ivAuthorBar.setTag(null);
        this.ivBadge.setTag(null);
        this.ivBanner.setTag(null);
        this.llLevel.setTag(null);
        // Slot 3 is not passed to the base class; this class keeps it in its own field because
        // only executeBindings here writes the pendant URL into it.
        this.pendantView = (android.widget.ImageView) bindings[3];
        this.pendantView.setTag(null);
        this.tvCourses.setTag(null);
        this.tvFollowBtn.setTag(null);
        this.tvFollower.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvFriends.setTag(null);
        this.tvIntro.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMedal.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserNameBar.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Comes last, after every view field is assigned, so the first scheduled pass finds all
        // views in place.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x8 rather than adding to them; both masks in executeBindings
     * (0x9 and 0xa) include 0x8, so the next pass rebinds every view from the current beans.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an object of the wrong type throws
     * ClassCastException, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trainerPageViewModel == variableId) {
            setTrainerPageViewModel((com.ellarix.me.bean.TrainerPageBean) variable);
        }
        else if (BR.mePageViewModel == variableId) {
            setMePageViewModel((com.ellarix.me.bean.MePageBean) variable);
        }
        else if (BR.userViewModel == variableId) {
            setUserViewModel((com.ellarix.common.network.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x9 mask matches, so the next pass updates tvCourses alone; a
     * null bean is accepted and binds a course count of 0.
     */
    public void setTrainerPageViewModel(@Nullable com.ellarix.me.bean.TrainerPageBean TrainerPageViewModel) {
        this.mTrainerPageViewModel = TrainerPageViewModel;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a bit set while a pass runs is either in
            // that pass's snapshot or kept for the next pass, never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trainerPageViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, matched only by the 0xa mask; calling this alone leaves mDirtyFlags at 0x2, so
     * the next pass refreshes the 15 header views but not tvCourses.
     */
    public void setMePageViewModel(@Nullable com.ellarix.me.bean.MePageBean MePageViewModel) {
        this.mMePageViewModel = MePageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mePageViewModel);
        super.requestRebind();
    }
    public void setUserViewModel(@Nullable com.ellarix.common.network.bean.UserBean UserViewModel) {
        this.mUserViewModel = UserViewModel;
    }

    /**
     * Returns false because no observable fields are registered (count 0 in the constructor), so
     * no field change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads only the beans whose bits are set in the snapshot, then writes only the views tied to
     * those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter running meanwhile either
        // lands in this snapshot or leaves a fresh bit that triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null bean: 0 for counts and follow type, null for strings; clearing a
        // bean pushes these into its views instead of leaving the old values.
        int followTypeMePage = 0;
        long fansCountMePage = 0;
        java.lang.String nicknameMePage = null;
        java.lang.String badegCountMePage = null;
        java.lang.String gradeMePage = null;
        java.lang.String pendantUrlMePage = null;
        java.lang.String avatarMePage = null;
        java.lang.String badgeUrlMePage = null;
        long followingCountMePage = 0;
        java.lang.String introMePage = null;
        java.lang.String cityMePage = null;
        long friendCountMePage = 0;
        java.lang.String backPicMePage = null;
        long trainerPageViewModelCourseCount = 0;
        // Local copies make the whole pass use one bean reference, even if a setter replaces the
        // field while it runs.
        com.ellarix.me.bean.TrainerPageBean trainerPageViewModel = mTrainerPageViewModel;
        com.ellarix.me.bean.MePageBean mePageViewModel = mMePageViewModel;

        // 0x9 covers the trainer bit and the invalidate-all bit; flags 0x8 from invalidateAll give
        // 0x8 & 0x9 = 0x8, so the course count is read.
        if ((dirtyFlags & 0x9L) != 0) {



                if (trainerPageViewModel != null) {
                    // read trainerPageViewModel.courseCount
                    trainerPageViewModelCourseCount = trainerPageViewModel.getCourseCount();
                }
        }
        // 0xa covers the me-page bit and the invalidate-all bit; flags 0x1 alone give 0x1 & 0xa =
        // 0, so none of these getters run.
        if ((dirtyFlags & 0xaL) != 0) {



                if (mePageViewModel != null) {
                    // read mePageViewModel.followType
                    followTypeMePage = mePageViewModel.getFollowType();
                    // read mePageViewModel.fansCount
                    fansCountMePage = mePageViewModel.getFansCount();
                    // read mePageViewModel.nickname
                    nicknameMePage = mePageViewModel.getNickname();
                    // read mePageViewModel.badegCount
                    badegCountMePage = mePageViewModel.getBadegCount();
                    // read mePageViewModel.grade
                    gradeMePage = mePageViewModel.getGrade();
                    // read mePageViewModel.pendantUrl
                    pendantUrlMePage = mePageViewModel.getPendantUrl();
                    // read mePageViewModel.followingCount
                    followingCountMePage = mePageViewModel.getFollowingCount();
                    // read mePageViewModel.avatar
                    avatarMePage = mePageViewModel.getAvatar();
                    // read mePageViewModel.badgeUrl
                    badgeUrlMePage = mePageViewModel.getBadgeUrl();
                    // read mePageViewModel.intro
                    introMePage = mePageViewModel.getIntro();
                    // read mePageViewModel.city
                    cityMePage = mePageViewModel.getCity();
                    // read mePageViewModel.friendCount
                    friendCountMePage = mePageViewModel.getFriendCount();
                    // read mePageViewModel.backPic
                    backPicMePage = mePageViewModel.getBackPic();
                }
        }
        // Uses the same mask as the read above, so views are written only when their values were
        // just read; nicknameMePage feeds both tvUserName and tvUserNameBar, and avatarMePage
        // feeds both cIVPicture and ivAuthorBar.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.cIVPicture, avatarMePage);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthorBar, avatarMePage);
            com.ellarix.common.binding.ImageBindingAdapterKt.setBadgeUrl(this.ivBadge, badgeUrlMePage);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrlByMePage(this.ivBanner, backPicMePage);
            com.ellarix.common.binding.TextBindingAdapterKt.displayLevelImage(this.llLevel, gradeMePage, 2);
            com.ellarix.common.binding.ImageBindingAdapterKt.setPendantUrl(this.pendantView, pendantUrlMePage);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextFollowType(this.tvFollowBtn, followTypeMePage);
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvFollower, fansCountMePage);
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvFollowing, followingCountMePage);
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvFriends, friendCountMePage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, introMePage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, cityMePage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedal, badegCountMePage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, nicknameMePage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameBar, nicknameMePage);
        }
        // Uses the same 0x9 mask as the course count read, so tvCourses changes only on a trainer
        // bean update or a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvCourses, trainerPageViewModelCourseCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trainerPageViewModel
        flag 1 (0x2L): mePageViewModel
        flag 2 (0x4L): userViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
