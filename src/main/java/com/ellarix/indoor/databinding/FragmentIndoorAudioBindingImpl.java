/*
 * Concrete binding for the audio layout. It finds its views by id in one pass over the inflated
 * tree and hands them to the parent constructor. A dirty-flag word drives the rebind cycle. The
 * layout has no variables or expressions, so a rebind does nothing except clear that flag.
 */
package com.ellarix.indoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.indoor.R;

public class FragmentIndoorAudioBindingImpl extends FragmentIndoorAudioBinding {

    /**
     * Stays null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the sixteen ids
     * take slots 1 to 16 and the array needs 17 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgCircleImageView, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.outdoorHeartRateView, 3);
        sViewsWithIds.put(R.id.audioHalfArcProgressView, 4);
        sViewsWithIds.put(R.id.circleImageView, 5);
        sViewsWithIds.put(R.id.playTime, 6);
        sViewsWithIds.put(R.id.totalTime, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.collection, 10);
        sViewsWithIds.put(R.id.pause, 11);
        sViewsWithIds.put(R.id.start, 12);
        sViewsWithIds.put(R.id.stop, 13);
        sViewsWithIds.put(R.id.stopIv, 14);
        sViewsWithIds.put(R.id.progressBarView, 15);
        sViewsWithIds.put(R.id.sportsEndView, 16);
    }
    /**
     * Root ConstraintLayout from slot 0; the parent class has no named field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIndoorAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so its array can be passed as an argument. The 17 must equal the
        // highest slot plus one, or slot 16 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIndoorAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot chosen in sViewsWithIds; for example pause has slot 11, so
        // bindings[11] becomes the pause field. Zero observed fields are declared.
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.AudioHalfArcProgressView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[2]
            , (com.ellarix.common.view.HeartRateNewView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.ellarix.common.view.ProgressBarView) bindings[15]
            , (com.ellarix.common.view.SportsEndView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.ellarix.common.view.HJProgressNewButton) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts the first bind pass by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this binding uses; any
                // nonzero value means a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a reset made by executeBindings is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, because the layout declares no variables, and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, since there are no expressions to write
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
