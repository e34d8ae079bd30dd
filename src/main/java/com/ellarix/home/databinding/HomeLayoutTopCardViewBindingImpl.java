/*
 * Concrete binding for the top card layout: it locates sixteen views, tracks changes in a
 * dirty-flag word, and writes a UserBean's avatar, nickname, grade and type into the avatar, the
 * name text, the trainer icon's visibility and the level view. setUserModel and invalidateAll set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, reads the
 * user once, works out whether the type equals 1, and applies all four bindings together. A null
 * user yields null strings and type 0, so the trainer icon is left visible.
 */
package com.ellarix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.BR;
import com.ellarix.home.R;

public class HomeLayoutTopCardViewBindingImpl extends HomeLayoutTopCardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding tag get fixed slots 5 to 15; slots 0 to 4 are the
        // tagged views that receive bound values.
        sViewsWithIds.put(R.id.view_toppp, 5);
        sViewsWithIds.put(R.id.banner_view, 6);
        sViewsWithIds.put(R.id.sl, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.view_plan, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.viewPager2, 11);
        sViewsWithIds.put(R.id.cl_view, 12);
        sViewsWithIds.put(R.id.rl, 13);
        sViewsWithIds.put(R.id.iv_go_calendar, 14);
        sViewsWithIds.put(R.id.iv_message, 15);
    }

    public HomeLayoutTopCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: for example, slot 0 is the root clTop, 1 the avatar, 2 the trainer icon,
        // 3 the name and 4 the level view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeLayoutTopCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so each cast picks the slot for
        // that field, for example bannerView from slot 6 and cIVPicture from slot 1.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.ellarix.common.view.feed.InfoLevelView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Only the five tagged views in slots 0 to 4 have their binding tags cleared.
        this.cIVPicture.setTag(null);
        this.clTop.setTag(null);
        this.ivTrainerIcon.setTag(null);
        this.llLv.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings matches, so the first
                // pass binds the views even with a null user.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the userModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.userModel == variableId) {
            setUserModel((com.ellarix.common.network.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable com.ellarix.common.network.bean.UserBean UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // Bit 0x1 marks the user as changed; OR keeps a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a change that arrives while binding
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelAvatar = null;
        java.lang.String userModelNickname = null;
        int ivTrainerIconAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String userModelGrade = null;
        boolean trainer = false;
        int userModelType = 0;
        com.ellarix.common.network.bean.UserBean userModel = mUserModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters run only for a non-null user; otherwise the strings stay null and
                // the type stays 0.
                if (userModel != null) {
                    // read userModel.grade
                    userModelGrade = userModel.getGrade();
                    // read userModel.type
                    userModelType = userModel.getType();
                    // read userModel.nickname
                    userModelNickname = userModel.getNickname();
                    // read userModel.avatar
                    userModelAvatar = userModel.getAvatar();
                }
                // read userModel.type == 1
                trainer = (userModelType == 1);
            if((dirtyFlags & 0x3L) != 0) {
                if(trainer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read userModel.type == 1 ? View.GONE : View.VISIBLE
                ivTrainerIconAndroidViewViewGONEViewVISIBLE = ((trainer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same 0x3 mask, so any change refreshes all four views. For example, a user with
        // type 1 hides ivTrainerIcon with GONE, while type 2 or the null-user default of 0 shows
        // it with VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.cIVPicture, userModelAvatar);
            this.ivTrainerIcon.setVisibility(ivTrainerIconAndroidViewViewGONEViewVISIBLE);
            // With a null user this passes a null grade and type 0.
            com.ellarix.common.binding.TextBindingAdapterKt.displayLevelImage(this.llLv, userModelGrade, userModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userModelNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): userModel.null
        flag 2 (0x4L): userModel.type
        flag 3 (0x8L): userModel.type
    flag mapping end*/
}
