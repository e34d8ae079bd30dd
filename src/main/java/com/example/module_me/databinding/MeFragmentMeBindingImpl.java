/*
 * Binds the views of the user profile screen to a MeUserBean. The static table and the constructor
 * resolve the views of the inflated layout into slots of a 53-entry array, and setting the view
 * model raises a dirty bit and schedules a rebind. executeBindings then takes a snapshot of the
 * dirty bits, reads the user fields from the bean and pushes avatar, calorie count, pendant,
 * badge, level and nickname into their views through binding adapters. mDirtyFlags is the only
 * state shared by the setters, invalidateAll, hasPendingBindings and executeBindings, and each of
 * them touches it inside a block synchronized on this.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.BR;
import com.example.module_me.R;

public class MeFragmentMeBindingImpl extends MeFragmentMeBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID that needs a plain field reference to its slot in the bindings array.
     * Slots 8 through 52 come from this table, while slots 0 through 7 hold the root and the views
     * that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.personalDetailsBackground, 9);
        sViewsWithIds.put(R.id.icMember, 10);
        sViewsWithIds.put(R.id.nameLL, 11);
        sViewsWithIds.put(R.id.icHeadReturn, 12);
        sViewsWithIds.put(R.id.iv_go_calendar, 13);
        sViewsWithIds.put(R.id.iv_message, 14);
        sViewsWithIds.put(R.id.purchaseOrder, 15);
        sViewsWithIds.put(R.id.memberCl, 16);
        sViewsWithIds.put(R.id.sunnyfitPro, 17);
        sViewsWithIds.put(R.id.sunnyfitExplain, 18);
        sViewsWithIds.put(R.id.memberButton, 19);
        sViewsWithIds.put(R.id.memberArrow, 20);
        sViewsWithIds.put(R.id.headShadowLayout, 21);
        sViewsWithIds.put(R.id.ll_points, 22);
        sViewsWithIds.put(R.id.iv_points, 23);
        sViewsWithIds.put(R.id.ll_badge, 24);
        sViewsWithIds.put(R.id.iv_badge, 25);
        sViewsWithIds.put(R.id.ll_rank, 26);
        sViewsWithIds.put(R.id.iv_ranking, 27);
        sViewsWithIds.put(R.id.space1, 28);
        sViewsWithIds.put(R.id.calorieShadowLayout, 29);
        sViewsWithIds.put(R.id.calorieIllustrate, 30);
        sViewsWithIds.put(R.id.calorieUnit, 31);
        sViewsWithIds.put(R.id.calorieWeek, 32);
        sViewsWithIds.put(R.id.view_total, 33);
        sViewsWithIds.put(R.id.workout_overview_title_layout, 34);
        sViewsWithIds.put(R.id.tv_workout_overview_title, 35);
        sViewsWithIds.put(R.id.iv_workout_overview_title_more, 36);
        sViewsWithIds.put(R.id.guideline, 37);
        sViewsWithIds.put(R.id.weightsShadowLayout, 38);
        sViewsWithIds.put(R.id.weightsIllustrate, 39);
        sViewsWithIds.put(R.id.weightsValue, 40);
        sViewsWithIds.put(R.id.weightsUnit, 41);
        sViewsWithIds.put(R.id.weightsWeek, 42);
        sViewsWithIds.put(R.id.view_weightsweek, 43);
        sViewsWithIds.put(R.id.fitness_overview_title_layout, 44);
        sViewsWithIds.put(R.id.tv_fitness_overview_title, 45);
        sViewsWithIds.put(R.id.iv_fitness_overview_title_more, 46);
        sViewsWithIds.put(R.id.space2, 47);
        sViewsWithIds.put(R.id.iconListShadowLayout, 48);
        sViewsWithIds.put(R.id.iconRecyclerView, 49);
        sViewsWithIds.put(R.id.space3, 50);
        sViewsWithIds.put(R.id.iconShadowLayout, 51);
        sViewsWithIds.put(R.id.recycler_view, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivPendant;
    @NonNull
    private final android.widget.ImageView ivMemberIcon;
    @NonNull
    private final android.widget.ImageView ivBadgeIcon;

    /**
     * Dirty bits, as listed in the flag mapping at the end of the class. Starting at all ones
     * means a pending state exists even before the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree from root and fills a 53-slot array, which the private
     * constructor then unpacks.
     */
    public MeFragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the superclass in its parameter order with zero observable local fields,
     * then captures the four views that only this class references. Clearing the tag of each bound
     * view removes the binding marker set in the layout. The closing invalidateAll schedules a
     * full first bind even if no variable is ever set.
     */
    private MeFragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (com.lihang.ShadowLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (com.lihang.ShadowLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.lihang.ShadowLayout) bindings[51]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.ellarix.common.view.feed.InfoLevelView) bindings[6]
            , (android.widget.Space) bindings[28]
            , (android.widget.Space) bindings[47]
            , (android.widget.Space) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (com.lihang.ShadowLayout) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[34]
            );
        this.cIVPicture.setTag(null);
        this.calorieValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPendant = (android.widget.ImageView) bindings[2];
        this.ivPendant.setTag(null);
        this.ivMemberIcon = (android.widget.ImageView) bindings[4];
        this.ivMemberIcon.setTag(null);
        this.ivBadgeIcon = (android.widget.ImageView) bindings[5];
        this.ivBadgeIcon.setTag(null);
        this.rlLevel.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the bits rather than ORing them in. 0x4 alone already passes the 0x5 mask in
        // executeBindings, so every bound view is refreshed on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so the result agrees with a concurrent setter
        // or with the snapshot taken in executeBindings.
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
        if (BR.meUserBeanViewModel == variableId) {
            setMeUserBeanViewModel((com.ellarix.me.bean.MeUserBean) variable);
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
    public void setMeUserBeanViewModel(@Nullable com.ellarix.me.bean.MeUserBean MeUserBeanViewModel) {
        // Stores the bean before raising bit 0x1, so the rebind reads the new reference.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mMeUserBeanViewModel = MeUserBeanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meUserBeanViewModel);
        super.requestRebind();
    }
    @Override
    public void setStr(@Nullable java.lang.String Str) {
        this.mStr = Str;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one synchronized block means a setter that runs during
        // the bind raises fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean or its user is null: type 0, kcal 0 and null strings.
        // As a result the member icon stays visible, and the adapters receive null URLs and null
        // text.
        int userType = 0;
        com.ellarix.common.network.bean.UserBean meUserBeanViewModelUser = null;
        java.lang.String userNickname = null;
        java.lang.String userPendantUrl = null;
        long meUserBeanViewModelKcal = 0;
        int memberIconVisibility = 0;
        java.lang.String userAvatar = null;
        java.lang.String userGrade = null;
        com.ellarix.me.bean.MeUserBean meUserBeanViewModel = mMeUserBeanViewModel;
        boolean userTypeIsOne = false;
        java.lang.String userBadgeUrl = null;

        // 0x5 combines bit 0x1 (new view model) and bit 0x4 (invalidateAll). For example, flags
        // 0x4 after construction give 0x4 & 0x5 = 0x4, so this block runs. A call to setStr alone
        // leaves the flags at 0, and nothing is bound.
        if ((dirtyFlags & 0x5L) != 0) {
                if (meUserBeanViewModel != null) {
                    meUserBeanViewModelUser = meUserBeanViewModel.getUser();
                    meUserBeanViewModelKcal = meUserBeanViewModel.getKcal();
                }
                // The user is read only when the bean itself is non-null, so a null at either
                // level falls back to the defaults above.
                if (meUserBeanViewModelUser != null) {
                    userNickname = meUserBeanViewModelUser.getNickname();
                    userAvatar = meUserBeanViewModelUser.getAvatar();
                    userPendantUrl = meUserBeanViewModelUser.getPendantUrl();
                    userGrade = meUserBeanViewModelUser.getGrade();
                    userType = meUserBeanViewModelUser.getType();
                    userBadgeUrl = meUserBeanViewModelUser.getBadgeUrl();
                }
                userTypeIsOne = userType == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (userTypeIsOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the member icon is hidden for users of type 1
                memberIconVisibility = userTypeIsOne ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // All seven views are written in one pass whenever either mask bit is set, even if
            // only one user field changed.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.cIVPicture, userAvatar);
            com.ellarix.common.binding.CommentBindingAdapterKt.setCountKcalMeData(this.calorieValue, meUserBeanViewModelKcal);
            com.ellarix.common.binding.ImageBindingAdapterKt.setPendantUrl(this.ivPendant, userPendantUrl);
            this.ivMemberIcon.setVisibility(memberIconVisibility);
            com.ellarix.common.binding.ImageBindingAdapterKt.setBadgeUrl(this.ivBadgeIcon, userBadgeUrl);
            // displayLevelImage receives both the grade string and the numeric type, with type 0
            // when no user is present.
            com.ellarix.common.binding.TextBindingAdapterKt.displayLevelImage(this.rlLevel, userGrade, userType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNickname);
        }
    }

    /* flag mapping
        flag 0 (0x1L): meUserBeanViewModel
        flag 1 (0x2L): str
        flag 2 (0x4L): null
        flag 3 (0x8L): user.type == 1 ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): user.type == 1 ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
