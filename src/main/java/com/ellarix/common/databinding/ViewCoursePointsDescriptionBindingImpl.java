/*
 * Concrete binding for view_course_points_description that only locates views. mapBindings fills a
 * 17-slot array, with slot 0 for the root and slots 1 to 16 for the views listed in sViewsWithIds,
 * and the private constructor hands each slot to the parent class. There are no variables or
 * expressions, so the dirty-flag methods follow the usual ViewDataBinding protocol, but
 * executeBindings has nothing to write and only clears the flag.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewCoursePointsDescriptionBindingImpl extends ViewCoursePointsDescriptionBinding {

    /**
     * There are no include layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Index 0 is left out because
        // mapBindings stores the root there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.requiredPoints, 2);
        sViewsWithIds.put(R.id.points, 3);
        sViewsWithIds.put(R.id.illustrate, 4);
        sViewsWithIds.put(R.id.questionMark, 5);
        sViewsWithIds.put(R.id.ll_course_group, 6);
        sViewsWithIds.put(R.id.ll_add_course, 7);
        sViewsWithIds.put(R.id.cl_warmUp, 8);
        sViewsWithIds.put(R.id.view_warmUp, 9);
        sViewsWithIds.put(R.id.tv_warmUp, 10);
        sViewsWithIds.put(R.id.iv_warmUp_pic, 11);
        sViewsWithIds.put(R.id.view_addCourse_space, 12);
        sViewsWithIds.put(R.id.cl_coolDown, 13);
        sViewsWithIds.put(R.id.view_coolDown, 14);
        sViewsWithIds.put(R.id.tv_coolDown, 15);
        sViewsWithIds.put(R.id.iv_coolDown_pic, 16);
    }

    public ViewCoursePointsDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewCoursePointsDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because no observable fields are registered for this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so the view can later
        // be matched back to this binding.
        this.constraintLayoutFather.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, which ends in executeBindings clearing the
        // flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variableId, stores nothing and returns true in every case.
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
            // Clearing the flag under the lock is all a rebind does here, and it makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
