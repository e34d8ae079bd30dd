/*
 * Fills the views of the me-info screen from a MePageBean. The constructor gathers the inflated
 * view tree into an array, passes the views to the parent binding and schedules a first bind.
 * Setting the page bean through setMePageViewModel or setVariable sets bit 0x1 of mDirtyFlags and
 * requests a rebind, while invalidateAll sets bit 0x4. executeBindings later takes and clears
 * those flags under the object lock, reads each field of the bean once, and writes them into
 * image, count and text views through binding adapter functions. Views that are looked up only by
 * id get no values here; the parent class exposes them to callers.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.BR;
import com.example.module_me.R;

public class MeFragmentMeInfoBindingImpl extends MeFragmentMeInfoBinding  {

    /**
     * No included sub-layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings builds; the constructor reads slots
     * 14 to 38 through these entries, and mapBindings fills slots 0 to 13 from the views the
     * layout tags for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.cl_all, 16);
        sViewsWithIds.put(R.id.cl_top, 17);
        sViewsWithIds.put(R.id.rl_back_pic, 18);
        sViewsWithIds.put(R.id.cl_user_info, 19);
        sViewsWithIds.put(R.id.user_name_layout, 20);
        sViewsWithIds.put(R.id.iv_badge, 21);
        sViewsWithIds.put(R.id.ll_level, 22);
        sViewsWithIds.put(R.id.ll_medal, 23);
        sViewsWithIds.put(R.id.tv_block_title, 24);
        sViewsWithIds.put(R.id.tv_block_hint, 25);
        sViewsWithIds.put(R.id.tv_following_title, 26);
        sViewsWithIds.put(R.id.tv_follower_title, 27);
        sViewsWithIds.put(R.id.tv_friends_title, 28);
        sViewsWithIds.put(R.id.tv_dynamic, 29);
        sViewsWithIds.put(R.id.recyclerView, 30);
        sViewsWithIds.put(R.id.ll_no_content, 31);
        sViewsWithIds.put(R.id.cl_bar, 32);
        sViewsWithIds.put(R.id.view_bar, 33);
        sViewsWithIds.put(R.id.view_secondBar, 34);
        sViewsWithIds.put(R.id.iv_close, 35);
        sViewsWithIds.put(R.id.iv_more, 36);
        sViewsWithIds.put(R.id.rl_close, 37);
        sViewsWithIds.put(R.id.iv_edit, 38);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Builds a 39-slot view array from the root, which covers slots 0 to 38 and so matches the
     * highest index used below, then hands it to the private constructor.
     */
    public MeFragmentMeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private MeFragmentMeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes one slot of the bindings array and casts it to the type of the
        // matching parent field; the leading 0 is the number of observable local fields, which is
        // why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (com.ellarix.common.view.feed.InfoLevelView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            );
        // Clears the binding markers the layout put on the views that receive data, so later reads
        // of these view tags return null.
        this.cIVPicture.setTag(null);
        this.flAll.setTag(null);
        this.ivAuthorBar.setTag(null);
        this.ivBanner.setTag(null);
        // The pendant image in slot 3 has no field in the parent binding, so it is kept here for
        // executeBindings.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFollowBtn.setTag(null);
        this.tvFollower.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvFriends.setTag(null);
        this.tvIntro.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMedal.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserNameBar.setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view again;
        // invalidateAll then schedules the first bind, which runs with a null bean and writes null
        // text and zero counts.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every dirty bit with 0x4 instead of OR-ing it in, which drops a pending 0x1; this
     * is harmless because 0x4 alone still passes the 0x5 mask in executeBindings, so the bean is
     * re-read anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set: from construction, after a setter or after
     * invalidateAll, until executeBindings clears the flags.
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
     * Routes a value by its BR id and returns false for ids this layout does not declare, so the
     * caller can tell the value was not applied; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mePageViewModel == variableId) {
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
     * Stores the bean, sets bit 0x1 under the lock, tells property listeners of this binding about
     * the change and schedules a rebind; a null bean is accepted and binds empty text and zero
     * counts.
     */
    public void setMePageViewModel(@Nullable com.ellarix.me.bean.MePageBean MePageViewModel) {
        this.mMePageViewModel = MePageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mePageViewModel);
        super.requestRebind();
    }
    public void setUserViewModel(@Nullable com.ellarix.common.network.bean.UserBean UserViewModel) {
        this.mUserViewModel = UserViewModel;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind; updates arrive
     * only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets a fresh bit and causes another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mePageViewModelAvatar = null;
        com.ellarix.me.bean.MePageBean mePageViewModel = mMePageViewModel;
        long mePageViewModelFriendCount = 0;
        java.lang.String mePageViewModelPendantUrl = null;
        java.lang.String mePageViewModelBadegCount = null;
        java.lang.String mePageViewModelCity = null;
        long mePageViewModelFollowingCount = 0;
        long mePageViewModelFansCount = 0;
        java.lang.String mePageViewModelNickname = null;
        int mePageViewModelFollowType = 0;
        java.lang.String mePageViewModelIntro = null;
        java.lang.String mePageViewModelBackPic = null;

        // The 0x5 mask combines the bean bit 0x1 and the invalidate bit 0x4. After the constructor
        // the flags are 0x4, and 0x4 & 0x5 = 0x4, so this branch runs. With a null bean the locals
        // keep their defaults: null strings, zero counts and follow type 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mePageViewModel != null) {
                    // read mePageViewModel.avatar
                    mePageViewModelAvatar = mePageViewModel.getAvatar();
                    // read mePageViewModel.friendCount
                    mePageViewModelFriendCount = mePageViewModel.getFriendCount();
                    // read mePageViewModel.pendantUrl
                    mePageViewModelPendantUrl = mePageViewModel.getPendantUrl();
                    // read mePageViewModel.badegCount
                    mePageViewModelBadegCount = mePageViewModel.getBadegCount();
                    // read mePageViewModel.city
                    mePageViewModelCity = mePageViewModel.getCity();
                    // read mePageViewModel.followingCount
                    mePageViewModelFollowingCount = mePageViewModel.getFollowingCount();
                    // read mePageViewModel.fansCount
                    mePageViewModelFansCount = mePageViewModel.getFansCount();
                    // read mePageViewModel.nickname
                    mePageViewModelNickname = mePageViewModel.getNickname();
                    // read mePageViewModel.followType
                    mePageViewModelFollowType = mePageViewModel.getFollowType();
                    // read mePageViewModel.intro
                    mePageViewModelIntro = mePageViewModel.getIntro();
                    // read mePageViewModel.backPic
                    mePageViewModelBackPic = mePageViewModel.getBackPic();
                }
        }
        // Uses the same mask as the block above, so views are written exactly when the bean was
        // re-read; the avatar goes to two image views and the nickname to two text views, which
        // keeps the main header and the bar header showing the same values.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.cIVPicture, mePageViewModelAvatar);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthorBar, mePageViewModelAvatar);
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrlByMePage(this.ivBanner, mePageViewModelBackPic);
            com.ellarix.common.binding.ImageBindingAdapterKt.setPendantUrl(this.mboundView3, mePageViewModelPendantUrl);
            com.ellarix.common.binding.TextBindingAdapterKt.setTextFollowType(this.tvFollowBtn, mePageViewModelFollowType);
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvFollower, mePageViewModelFansCount);
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvFollowing, mePageViewModelFollowingCount);
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvFriends, mePageViewModelFriendCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, mePageViewModelIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, mePageViewModelCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedal, mePageViewModelBadegCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, mePageViewModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameBar, mePageViewModelNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mePageViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
