/*
 * Concrete binding for dialog_video_course_score_plan. The public constructor walks the inflated
 * tree once with mapBindings, which fills a 24-slot array using the sViewsWithIds table. The
 * private constructor then casts each slot into the parent's typed fields. The layout declares no
 * variables and observes no fields, so the dirty-flag methods only track whether the first rebind
 * has run: invalidateAll sets bit 0 and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether any flag is still set.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.R;

public class DialogVideoCourseScorePlanBindingImpl extends DialogVideoCourseScorePlanBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the entries run from 1 to 23.
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.cl_star_questionnaire, 3);
        sViewsWithIds.put(R.id.iv_start, 4);
        sViewsWithIds.put(R.id.iv_start_1, 5);
        sViewsWithIds.put(R.id.iv_start_2, 6);
        sViewsWithIds.put(R.id.iv_start_3, 7);
        sViewsWithIds.put(R.id.iv_start_4, 8);
        sViewsWithIds.put(R.id.cl_star_questionnaire_text, 9);
        sViewsWithIds.put(R.id.tv_star, 10);
        sViewsWithIds.put(R.id.tv_star_1, 11);
        sViewsWithIds.put(R.id.tv_star_2, 12);
        sViewsWithIds.put(R.id.tv_star_3, 13);
        sViewsWithIds.put(R.id.tv_star_4, 14);
        sViewsWithIds.put(R.id.cl_itemView, 15);
        sViewsWithIds.put(R.id.tv_item, 16);
        sViewsWithIds.put(R.id.tv_item_1, 17);
        sViewsWithIds.put(R.id.tv_item_2, 18);
        sViewsWithIds.put(R.id.iv_success, 19);
        sViewsWithIds.put(R.id.tv_done, 20);
        sViewsWithIds.put(R.id.tv_share_experience, 21);
        sViewsWithIds.put(R.id.tv_yes, 22);
        sViewsWithIds.put(R.id.iv_close, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVideoCourseScorePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the private constructor, so its views can go to super.
        // The size 24 is the highest slot, 23, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogVideoCourseScorePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each cast reads the slot assigned in sViewsWithIds:
        // ivClose gets bindings[23] because R.id.iv_close was put at 23, and clContent gets
        // bindings[1]. The argument order must follow the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 holds the root ConstraintLayout. It is kept only here, because the parent class
        // has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping now that the view has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all 64 bits set, since the field initializer runs before
                // the constructor body. This call lowers it to 0x1, and executeBindings later
                // lowers it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run.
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
        // There are no observed fields, so nothing reported here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so executing only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
