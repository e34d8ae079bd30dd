/*
 * Concrete binding for view_bottom_viewable that locates the thirty-one id-bearing views in an
 * inflated tree, casts each to its declared type and passes them to the abstract binding's
 * constructor, keeping the root ConstraintLayout for itself. The dirty-flag methods follow the
 * ViewDataBinding cycle: invalidateAll sets a flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. executeBindings writes nothing to the views, so the
 * binding's use lies in the view references it holds.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewBottomViewableBindingImpl extends ViewBottomViewableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 31 and slot 0 stays for the root; for example R.id.smallDataOne goes
        // to slot 3 and ends up in the smallDataOne field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentSpace, 1);
        sViewsWithIds.put(R.id.zoomParentControl, 2);
        sViewsWithIds.put(R.id.smallDataOne, 3);
        sViewsWithIds.put(R.id.smallDataOneUnit, 4);
        sViewsWithIds.put(R.id.smallDataTwo, 5);
        sViewsWithIds.put(R.id.smallDataTwoUnit, 6);
        sViewsWithIds.put(R.id.smallDataThree, 7);
        sViewsWithIds.put(R.id.smallDataThreeUnit, 8);
        sViewsWithIds.put(R.id.bigParentControl, 9);
        sViewsWithIds.put(R.id.headView, 10);
        sViewsWithIds.put(R.id.targetCountdownView, 11);
        sViewsWithIds.put(R.id.outdoorAudioView, 12);
        sViewsWithIds.put(R.id.bigDataHead, 13);
        sViewsWithIds.put(R.id.bigDataHeadUnit, 14);
        sViewsWithIds.put(R.id.bigDataOne, 15);
        sViewsWithIds.put(R.id.bigDataOneUnit, 16);
        sViewsWithIds.put(R.id.bigDataTwo, 17);
        sViewsWithIds.put(R.id.bigDataTwoUnit, 18);
        sViewsWithIds.put(R.id.bigDataThree, 19);
        sViewsWithIds.put(R.id.bigDataThreeUnit, 20);
        sViewsWithIds.put(R.id.bigDataFour, 21);
        sViewsWithIds.put(R.id.bigDataFouroUnit, 22);
        sViewsWithIds.put(R.id.bigDataFive, 23);
        sViewsWithIds.put(R.id.bigDataFiveUnit, 24);
        sViewsWithIds.put(R.id.bigDataSix, 25);
        sViewsWithIds.put(R.id.bigDataSixUnit, 26);
        sViewsWithIds.put(R.id.arrow, 27);
        sViewsWithIds.put(R.id.pause, 28);
        sViewsWithIds.put(R.id.start, 29);
        sViewsWithIds.put(R.id.stop, 30);
        sViewsWithIds.put(R.id.stopIv, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewBottomViewableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root slot plus 31 ids; adding an id to the table needs a larger count, or
        // mapBindings would have no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ViewBottomViewableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the constructor's alphabetical order: slot 27 (arrow) comes
        // first, slot 23 (bigDataFive) second, and slot 1 (parentSpace) nineteenth. A view of the
        // wrong class at an id, such as a TextView at R.id.stop, would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ellarix.common.view.OutdoorAudioView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (com.ellarix.common.view.HJProgressNewButton) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.ellarix.common.view.GoalAchievementProgressNewView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones starting value, and executeBindings clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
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
        // Returns false because no observable fields are watched, which matches the local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; after this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
