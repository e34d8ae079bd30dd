/*
 * Concrete binding for view_video_rankingl: mapBindings resolves the layout's views into an
 * 18-slot array. The parent constructor takes slots 1 to 17, and the root from slot 0 is kept
 * privately in mboundView0. Nothing is bound from variables or observable fields, so the only
 * state is one dirty bit. invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it, and each read or write of it in these methods holds the instance lock.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewVideoRankinglBindingImpl extends ViewVideoRankinglBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root; the highest slot is 17, which is why
        // mapBindings is told to make 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open, 1);
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.switchIv, 3);
        sViewsWithIds.put(R.id.ranking, 4);
        sViewsWithIds.put(R.id.myRankingCl, 5);
        sViewsWithIds.put(R.id.myRanking, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.kcal, 9);
        sViewsWithIds.put(R.id.openRankinRecyclerView, 10);
        sViewsWithIds.put(R.id.small, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.kcalSmall, 13);
        sViewsWithIds.put(R.id.rankSmall, 14);
        sViewsWithIds.put(R.id.overallRanking, 15);
        sViewsWithIds.put(R.id.arrowSmall, 16);
        sViewsWithIds.put(R.id.smallest, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewVideoRankinglBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewVideoRankinglBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow each field's declared type, so slot 7 must be a CircleImageView while slot
        // 12 may be any View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // The root has no public field here, so it is held privately as the ConstraintLayout from
        // slot 0, and its tag is cleared before setRootTag stores this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first rebind pass and leaves bit 0 set until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind is still due, which holds from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means hasPendingBindings turns false
            // only once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
