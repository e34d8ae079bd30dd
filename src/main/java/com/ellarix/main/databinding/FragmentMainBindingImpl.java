/*
 * Binds the main screen layout by mapping its views into slots and pushing user profile values
 * into six of them. Setting a UserBean through setUserModel or setVariable marks a dirty bit and
 * requests a rebind. executeBindings later reads the bean once, turns its fields into image URLs,
 * text, a level label and a visibility value, and passes them to binding adapters. Flag updates
 * are guarded by synchronized(this), so a setter on one thread and a pass on another cannot lose
 * bits. The MainModel is stored but feeds no view.
 */
package com.ellarix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.main.BR;
import com.ellarix.main.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 7 because slots 0 to 6 hold the root and the six views that carry
        // expressions, which mapBindings finds through their tags rather than by id.
        sViewsWithIds.put(R.id.vp_fragment, 7);
        sViewsWithIds.put(R.id.navigation_launch, 8);
        sViewsWithIds.put(R.id.view_home_guide, 9);
        sViewsWithIds.put(R.id.view_workout_guide, 10);
        sViewsWithIds.put(R.id.view_challenge_guide, 11);
        sViewsWithIds.put(R.id.view_social_guide, 12);
        sViewsWithIds.put(R.id.cl_user_view, 13);
        sViewsWithIds.put(R.id.ll_user_info, 14);
        sViewsWithIds.put(R.id.iv_user_icon, 15);
        sViewsWithIds.put(R.id.view_rewards, 16);
        sViewsWithIds.put(R.id.tv_rewards, 17);
        sViewsWithIds.put(R.id.view_badges, 18);
        sViewsWithIds.put(R.id.tv_badges, 19);
        sViewsWithIds.put(R.id.view_ranking, 20);
        sViewsWithIds.put(R.id.tv_ranking, 21);
        sViewsWithIds.put(R.id.ll_snaps_jump, 22);
        sViewsWithIds.put(R.id.ll_snaps_empty, 23);
        sViewsWithIds.put(R.id.ll_snaps_show, 24);
        sViewsWithIds.put(R.id.ll_snaps_take_phone, 25);
        sViewsWithIds.put(R.id.sIv_snap, 26);
        sViewsWithIds.put(R.id.sIv_snap_1, 27);
        sViewsWithIds.put(R.id.tv_snaps_more, 28);
        sViewsWithIds.put(R.id.ll_my_equipment, 29);
        sViewsWithIds.put(R.id.ll_health_app, 30);
        sViewsWithIds.put(R.id.ll_shop, 31);
        sViewsWithIds.put(R.id.ll_beginner_guide, 32);
        sViewsWithIds.put(R.id.ll_faq, 33);
        sViewsWithIds.put(R.id.ll_support_equipment, 34);
        sViewsWithIds.put(R.id.ll_contact_us, 35);
        sViewsWithIds.put(R.id.ll_setting, 36);
    }
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 covers slots 0 to 36: the DrawerLayout root, the six expression views and the thirty
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, drawerLayout
        // takes bindings[0], the root, and tvLevel takes bindings[6].
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            );
        // These tag clears cover the views in slots 0 to 6, which were located by their tags
        // during mapping.
        this.cIVPicture.setTag(null);
        this.drawerLayout.setTag(null);
        this.ivBadge.setTag(null);
        this.ivPendant.setTag(null);
        this.ivTrainerIcon.setTag(null);
        // Slot 4 is the nickname TextView, which is kept private because no public field exposes
        // it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLevel.setTag(null);
        setRootTag(root);
        // This call runs after the field initializers, so mDirtyFlags becomes 0x4. The first pass
        // therefore runs the user-model branch even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means refresh everything and 0x1 means userModel changed. executeBindings
                // tests both with mask 0x5, so either bit refreshes all six views.
                mDirtyFlags = 0x4L;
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
        // BR ids dispatch the untyped value to the typed setter, and the cast throws
        // ClassCastException if the value has the wrong type. An unknown id returns false, telling
        // the caller the variable is not part of this layout.
        if (BR.userModel == variableId) {
            setUserModel((com.ellarix.common.network.bean.UserBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.main.MainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.ellarix.common.network.bean.UserBean UserModel) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new bean.
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets listeners registered on this binding hear that BR.userModel
        // changed.
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ellarix.main.MainModel ViewModel) {
        // Only stores the reference: it sets no flag, requests no rebind, and executeBindings
        // reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.UserBean userModel = mUserModel;
        java.lang.String userModelNickname = null;
        int userModelTypeViewVISIBLEViewGONE = 0;
        java.lang.String userModelPendantUrl = null;
        java.lang.String userModelGrade = null;
        java.lang.String userModelAvatar = null;
        java.lang.String userModelBadgeUrl = null;
        int userModelType = 0;
        boolean javaLangBooleanUserModelTypePtr1 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean every string stays null and type stays 0, so the adapters
                // receive nulls and the trainer icon is shown.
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
                javaLangBooleanUserModelTypePtr1 = (userModelType) == (1);
            // Records which branch the type test took in bits 0x10 and 0x8. Only this local copy
            // changes, and nothing later in the method reads those bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangBooleanUserModelTypePtr1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (userModel.type == 1) ? View.GONE : View.VISIBLE
                userModelTypeViewVISIBLEViewGONE = ((javaLangBooleanUserModelTypePtr1) ? (8) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Avatar, badge and pendant URLs go to the app's image adapter functions, which
            // receive null when the bean or the field is missing.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.cIVPicture, userModelAvatar);
            com.ellarix.common.binding.ImageBindingAdapterKt.setBadgeUrl(this.ivBadge, userModelBadgeUrl);
            com.ellarix.common.binding.ImageBindingAdapterKt.setPendantUrl(this.ivPendant, userModelPendantUrl);
            // Example: type 1 gives 8 (View.GONE) and hides the trainer icon, while type 2 or a
            // null bean gives 0 (View.VISIBLE).
            this.ivTrainerIcon.setVisibility(userModelTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userModelNickname);
            // The grade string goes through showUserLevel rather than a plain setText, so the
            // adapter decides how the level is displayed.
            com.ellarix.common.binding.TextBindingAdapterKt.showUserLevel(this.tvLevel, userModelGrade);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll overwrites it with 0x4 right after
     * this initializer runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
