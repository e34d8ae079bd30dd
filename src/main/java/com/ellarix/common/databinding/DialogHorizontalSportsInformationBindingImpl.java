/*
 * Fills the sports information binding from an inflated view tree. A static table assigns the
 * content, title and list views to slots 1 to 3, and the library collects them into a four-slot
 * array. The private constructor casts those slots, plus the root in slot 0, into the superclass
 * fields. With no variables or observables bound, the dirty flag under this instance's lock only
 * tracks whether the first requested rebind has run.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;

public class DialogHorizontalSportsInformationBindingImpl extends DialogHorizontalSportsInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ids listed here get slots; slot 0 is reserved for the root, which becomes the
        // parent field.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private long mDirtyFlags = -1L;

    public DialogHorizontalSportsInformationBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 4 is the array length: the highest slot, 3, plus one for the root. Adding a view means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogHorizontalSportsInformationBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Arguments follow the superclass constructor's order. For example, the title id maps to
        // slot 2, so bindings[2] is cast to TextView and lands in title, while bindings[0], the
        // root, becomes parent.
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3],
                (TextView) bindings[2]
        );
        // Drops the tag left on the root from inflation before setRootTag links this binding to
        // the root view.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 under the lock that executeBindings and hasPendingBindings share, then
            // asks for a rebind outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to an expression, so clearing the flag completes a rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, so this binding never rejects a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
