/*
 * Binds the dynamic video details fragment layout to typed view fields and keeps its one included
 * title layout in step with it. The static tables tell the mapping step where each view sits in a
 * seven-slot array, and the private constructor casts those slots into the parent's fields. Rebind
 * work is tracked in mDirtyFlags, which invalidateAll, onChangeTitleBar and executeBindings share
 * under the instance lock. Rebinds, pending checks and the lifecycle owner are all passed on to
 * titleBar as well.
 */
package com.ellarix.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.feed.BR;
import com.ellarix.feed.R;

public class FragmentDynamicVideoDetailsBindingImpl extends FragmentDynamicVideoDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root ConstraintLayout, 1 the LinearLayout holding the include, 2
        // the included title binding, and 3 to 6 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2,
        // inflated from the common module's layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_base_title_white"},
            new int[] {2},
            new int[] {com.ellarix.common.R.layout.include_base_title_white});
        // Views that have an id but no expression are located through this id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.view_page, 5);
        sViewsWithIds.put(R.id.view_top, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDynamicVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange shows that id 0 is titleBar.
        super(bindingComponent, root, 1
            , (com.ellarix.common.view.refreshview.SunnyMaterialHeader) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.ellarix.common.databinding.IncludeBaseTitleWhiteBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags only served to locate the views while mapping, so they are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links titleBar to this binding so that it runs inside this binding's rebinds.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable and only makes the flags nonzero so that a pass
                // is pending; plain assignment also drops any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.ellarix.common.databinding.IncludeBaseTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.ellarix.common.databinding.IncludeBaseTitleWhiteBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) of the include sets bit 0x1; any other field id
        // returns false and leaves the flags as they were.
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
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id returns true and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
