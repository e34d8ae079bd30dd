/*
 * Concrete binding for the live advance fragment layout. It maps the inflated tree into a 21-slot
 * array, casts each slot into the matching field of its parent, and forwards binding work to the
 * included title bar. The layout has no variables or expressions, so its only state is
 * mDirtyFlags, which invalidateAll, the change callback and executeBindings share under the
 * instance lock. Rebinding, pending checks and the lifecycle owner are all passed down to title so
 * that the include keeps pace with its host.
 */
package com.ellarix.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ellarix.common.databinding.IncludeBaseTitleBinding;
import com.ellarix.feed.BR;
import com.ellarix.feed.R;

public class FragmentLiveAdvanceBindingImpl extends FragmentLiveAdvanceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, slot 1 the included title binding, and slots 2 to
        // 20 the views found by id in the table below.
        sIncludes = new IncludedLayouts(21);
        // The include lives directly in the root (slot 0), and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_base_title"},
            new int[] {1},
            new int[] {com.ellarix.common.R.layout.include_base_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.bannerArcView, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.iv_trainer_icon, 6);
        sViewsWithIds.put(R.id.tv_follow, 7);
        sViewsWithIds.put(R.id.ll_operation, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_introduct, 12);
        sViewsWithIds.put(R.id.tv_latest, 13);
        sViewsWithIds.put(R.id.iv_avatar3, 14);
        sViewsWithIds.put(R.id.iv_avatar2, 15);
        sViewsWithIds.put(R.id.iv_avatar1, 16);
        sViewsWithIds.put(R.id.tv_person_number, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.status_layout, 19);
        sViewsWithIds.put(R.id.tv_count_me_in, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveAdvanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must equal the slot count used above, or the id table would point past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLiveAdvanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: ivAvatar1 reads slot 16, ivAvatar2 slot 15 and ivAvatar3
        // slot 14, matching iv_avatar1, iv_avatar2 and iv_avatar3 in the id table, so any edit
        // must change both together.
        super(bindingComponent, root, 1
            , (com.ellarix.common.view.BannerArcView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ellarix.common.databinding.IncludeBaseTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The mapping tag on the root is dropped here, and setRootTag below then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Starts with everything marked dirty and requests a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable and only keeps the flags nonzero until
                // executeBindings runs; plain assignment also wipes a pending 0x1, which
                // title.invalidateAll below covers.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when the flags here are clean, a pending change inside the include still counts as
        // pending work.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that any lifecycle-aware observers in the include use the same owner as
        // this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((IncludeBaseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(IncludeBaseTitleBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false,
        // telling the caller that nothing here changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so changes that arrive while the child binds are recorded
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; any id returns true and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
