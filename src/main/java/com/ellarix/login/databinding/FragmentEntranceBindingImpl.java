/*
 * Fills the entrance screen's binding fields from the inflated tree and sets one piece of text:
 * the sign-in TextView receives a string resource parsed as HTML. Construction maps seven slots
 * and passes them to the parent. It then clears the tags on the root and on signIn, registers
 * itself on the root and marks the binding dirty. The first executeBindings pass sees bit 0x1 set
 * and writes the text; later passes write it again only after invalidateAll sets that bit.
 */
package com.ellarix.login.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellarix.login.R;

public class FragmentEntranceBindingImpl extends FragmentEntranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // signIn is not listed here. It fills slot 1 through its tag, which is why the constructor
        // clears signIn's tag below.
        sViewsWithIds.put(R.id.detailPlayer, 2);
        sViewsWithIds.put(R.id.sunny, 3);
        sViewsWithIds.put(R.id.joinUs, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.signUp, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEntranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellarix.common.view.video.GSYExoSubTitleVideoView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signIn.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then zeroed under the lock. An invalidateAll that arrives
            // during the text update therefore lands as a new dirty bit and triggers another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: after construction dirtyFlags is 0x1, and 0x1 & 0x1 is nonzero. The
            // startup_tip string is converted with FROM_HTML_MODE_COMPACT, which separates block
            // elements with single line breaks, and the result is set on signIn.
            TextViewBindingAdapter.setText(this.signIn, Html.fromHtml(signIn.getResources().getString(com.ellarix.common.R.string.startup_tip), Html.FROM_HTML_MODE_COMPACT));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
