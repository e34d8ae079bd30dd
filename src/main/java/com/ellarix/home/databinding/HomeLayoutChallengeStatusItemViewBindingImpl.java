/*
 * Binds a challenge status row by capturing ten views from the inflated tree and writing the user
 * model's name into tvName. The other nine views are only exposed as fields; this class writes no
 * value to them. setUserModel and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, reads the name once and passes
 * it to the text adapter.
 */
package com.ellarix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.home.BR;
import com.ellarix.home.R;

public class HomeLayoutChallengeStatusItemViewBindingImpl extends HomeLayoutChallengeStatusItemViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These eight views are found by id and stored in slots 2 to 9. The root and tvName carry
        // binding tags and take slots 0 and 1.
        sViewsWithIds.put(R.id.tv_progress_title, 2);
        sViewsWithIds.put(R.id.tv_progress_percent, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tv_challenge_end_in_title, 5);
        sViewsWithIds.put(R.id.tv_end_date, 6);
        sViewsWithIds.put(R.id.tv_current_pprogress_title, 7);
        sViewsWithIds.put(R.id.tv_progress, 8);
        sViewsWithIds.put(R.id.tv_miles, 9);
    }

    public HomeLayoutChallengeStatusItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeLayoutChallengeStatusItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each cast must match the view stored at its
        // slot. For example, slot 4 is the progress bar passed second, and slot 1 is tvName passed
        // seventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two views located by binding tag have that tag cleared.
        this.cl.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidate and, alone, passes the 0x3 test, so tvName is written on
            // the first pass even with no model.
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
        // Only BR.userModel is accepted; other ids return false and change nothing. A non-null
        // value of another type fails the cast.
        if (BR.userModel == variableId) {
            setUserModel((com.ellarix.common.network.bean.home.GoalChallengeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.ellarix.common.network.bean.home.GoalChallengeBean UserModel) {
        // The model is stored before the flag is set, so the scheduled pass reads the new value.
        this.mUserModel = UserModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2. Setting a model makes them 0x3, and
            // one executeBindings clears both.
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
        // Snapshot and reset share one lock, so a model set during view writes leaves a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.home.GoalChallengeBean userModel = mUserModel;
        java.lang.String userModelGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and setText receives null.
                if (userModel != null) {
                    // read userModel.name
                    userModelGetName = userModel.getName();
                }
        }
        // Either bit triggers the single text write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userModelGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): null
    flag mapping end*/
}
