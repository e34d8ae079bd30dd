/*
 * Locates the views of view_screencast_selection once, hands them to the parent constructor, and
 * keeps rebind state in one dirty-flag field. The public constructor maps the tree into twelve
 * slots: slot 0 is the root ConstraintLayout and slots 1 to 11 follow sViewsWithIds. The layout
 * declares no variables and no observed fields, so a rebind only clears the flags.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public class ViewScreencastSelectionBindingImpl extends ViewScreencastSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers fix the constructor's array reads. R.id.mediaRouter is 11, so
        // bindings[11] is cast to MediaRouteButton; R.id.view is 9, so bindings[9] is passed as
        // the plain View field view.
        sViewsWithIds.put(R.id.systemMirrorLl, 1);
        sViewsWithIds.put(R.id.systemMirror, 2);
        sViewsWithIds.put(R.id.systemMirrorIv, 3);
        sViewsWithIds.put(R.id.googleScreencastLl, 4);
        sViewsWithIds.put(R.id.googleScreencastTv, 5);
        sViewsWithIds.put(R.id.googleScreencastIv, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.signOut, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.getInto, 10);
        sViewsWithIds.put(R.id.mediaRouter, 11);
    }

    public ViewScreencastSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewScreencastSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, content
        // comes first but reads bindings[7], and parent reads bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[9]
            );
        // The root's tag is cleared so that setRootTag can store this binding on it.
        this.parent.setTag(null);
        setRootTag(root);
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
        // No variables exist; the value is ignored and true is returned for every id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
