/*
 * Concrete binding for the top user info header. It maps the layout into 24 slots and fills the
 * parent's view fields, then copies fields of the current UserBean into six of those views on each
 * binding pass. Slots 0 to 6 hold views with bound expressions; slots 7 to 23 hold views found
 * only by id. The state shared between threads is mDirtyFlags, guarded by this object's lock. Bit
 * 0x1 means the user model changed and bit 0x2 means a full invalidate. setUserModel and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the flags,
 * then writes the views when either bit was set.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.network.bean.UserBean;

public class ViewTopUserInfoLayoutBindingImpl extends ViewTopUserInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without bound expressions are listed here; expression views get slots 1 to 6
        // from their layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_secondBar, 7);
        sViewsWithIds.put(R.id.view_space, 8);
        sViewsWithIds.put(R.id.cl_user, 9);
        sViewsWithIds.put(R.id.view_space_2, 10);
        sViewsWithIds.put(R.id.cl_head, 11);
        sViewsWithIds.put(R.id.user_name_layout, 12);
        sViewsWithIds.put(R.id.ll_ranking, 13);
        sViewsWithIds.put(R.id.tv_ranking, 14);
        sViewsWithIds.put(R.id.ll_badge, 15);
        sViewsWithIds.put(R.id.tv_badge, 16);
        sViewsWithIds.put(R.id.iv_go_calendar, 17);
        sViewsWithIds.put(R.id.iv_go_change, 18);
        sViewsWithIds.put(R.id.iv_add_equipment, 19);
        sViewsWithIds.put(R.id.iv_message, 20);
        sViewsWithIds.put(R.id.tv_message_num, 21);
        sViewsWithIds.put(R.id.tv_other_message_num, 22);
        sViewsWithIds.put(R.id.iv_search, 23);
    }
    @NonNull
    private final android.widget.TextView mboundView6;

    public ViewTopUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, one past the highest index used, 23 for iv_search.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewTopUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags of the root and of the views that hold expressions (slots 0 to 6)
        // leaves them free for other use once they have been mapped.
        this.cIVPicture.setTag(null);
        this.clView.setTag(null);
        this.ivBadge.setTag(null);
        this.ivPendant.setTag(null);
        this.ivTrainerIcon.setTag(null);
        // This text view has no id, so it is kept privately from slot 6 instead of being exposed
        // as a parent field.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass binds whatever model is present, or defaults for a
        // null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, but 0x2 lies in the same 0x3
                // mask, so every bound view is still refreshed.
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
        // Only BR.userModel is accepted and returns true; any other id leaves state untouched and
        // returns false.
        if (BR.userModel == variableId) {
            setUserModel((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable UserBean UserModel) {
        // The field is written before the flag is set, so a pass triggered by this call reads the
        // new model.
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable userModel property before the rebind is queued.
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0),
        // so nothing triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setUserModel that arrives
            // during this pass sets 0x1 again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelGrade = null;
        java.lang.String userModelAvatar = null;
        com.ellarix.common.network.bean.UserBean userModel = mUserModel;
        int userModelType = 0;
        java.lang.String userModelNickname = null;
        java.lang.String userModelPendantUrl = null;
        boolean userModelTypeUserModel1 = false;
        java.lang.String userModelBadgeUrl = null;
        int ivTrainerIconAndroidVisibilityViewGONEUserModelTypeUserModel108 = 0;

        // Mask 0x3 covers both the model change and invalidateAll bits; with neither set, the pass
        // reads nothing and writes no view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and the type stays 0, so the views
                // receive nulls and the trainer icon stays visible.
                if (userModel != null) {
                    // read userModel.grade
                    userModelGrade = userModel.getGrade();
                    // read userModel.type
                    userModelType = userModel.getType();
                    // read userModel.nickname
                    userModelNickname = userModel.getNickname();
                    // read userModel.badgeUrl
                    userModelBadgeUrl = userModel.getBadgeUrl();
                    // read userModel.pendantUrl
                    userModelPendantUrl = userModel.getPendantUrl();
                    // read userModel.avatar
                    userModelAvatar = userModel.getAvatar();
                }


                // read userModel.type == 1
                userModelTypeUserModel1 = (userModelType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(userModelTypeUserModel1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read userModel.type == 1 ? View.GONE : View.VISIBLE
                ivTrainerIconAndroidVisibilityViewGONEUserModelTypeUserModel108 = ((userModelTypeUserModel1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image views receive raw URL strings, possibly null, and the helper functions in
            // ImageBindingAdapterKt do the loading.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.cIVPicture, userModelAvatar);
            com.ellarix.common.binding.ImageBindingAdapterKt.setBadgeUrl(this.ivBadge, userModelBadgeUrl);
            com.ellarix.common.binding.ImageBindingAdapterKt.setPendantUrl(this.ivPendant, userModelPendantUrl);
            this.ivTrainerIcon.setVisibility(ivTrainerIconAndroidVisibilityViewGONEUserModelTypeUserModel108);
            // The grade goes to the id-less text view in slot 6 through showUserLevelNoArrow, not
            // through a plain setText.
            com.ellarix.common.binding.TextBindingAdapterKt.showUserLevelNoArrow(this.mboundView6, userModelGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userModelNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
