package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.BR;
import com.ellarix.common.R;

/**
 * Concrete binding for activity_webview_detail that locates its six views once, then watches only
 * the included error layout for changes. A change notice from that child sets a dirty bit and the
 * binding framework later calls executeBindings. That method clears the bits and runs the child's
 * pending bindings; it binds no values of its own. mDirtyFlags is read and written only inside
 * synchronized(this), while calls into layoutError happen outside the lock.
 */
public class ActivityWebviewDetailBindingImpl extends ActivityWebviewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 the included error layout placed directly under the
        // root, and 2 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_load_web_error"},
            new int[] {1},
            new int[] {com.ellarix.common.R.layout.layout_load_web_error});
        // Maps each view id to its slot so mapBindings can place it; for example R.id.webview
        // lands in slot 3, which the constructor casts to SuperWebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sportsInformationView, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.bridgeweb_loading, 4);
        sViewsWithIds.put(R.id.login_progress, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWebviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array of six, indexed as laid
        // out in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only layoutError with local field id 0;
        // slots are reordered here to match the superclass parameter order (4, 1, 5, 2, 3).
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ellarix.common.databinding.LayoutLoadWebErrorBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.ellarix.common.view.SportsInformationView) bindings[2]
            , (com.ellarix.common.ui.web.SuperWebView) bindings[3]
            );
        // Registers the child so it follows this binding's lifecycle and rebinding.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which has no variable behind it, so a rebind happens
                // even though no value changed.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, otherwise its bindings would not be redone on a full
        // rebind.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock; pending work on either side makes the answer
        // true.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutError, the only one registered; any other id falls through to
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.ellarix.common.databinding.LayoutLoadWebErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.ellarix.common.databinding.LayoutLoadWebErrorBinding LayoutError, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 (0x1) and asks for a rebind; a
        // single-field change inside the child returns false and is left to the child.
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
            // Flags are cleared before the child runs, so a change arriving during execution sets
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
