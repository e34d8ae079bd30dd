/*
 * Concrete binding for fragment_world_tour_home, which nests the banner layout's binding.
 * mapBindings fills a 6-slot array: the outer LinearLayout at 0, the inner one at 1, the included
 * banner binding at 2, and the refresh, scroll and list views at 3 to 5. The child is registered
 * as observed field 0. Invalidation, pending checks, the lifecycle owner and executeBindings are
 * each passed on to it, so both bindings rebind together.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class FragmentWorldTourHomeBindingImpl extends FragmentWorldTourHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The LinearLayout in slot 1 holds the include; its binding is built from
        // adapter_world_tour_banner and placed in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"adapter_world_tour_banner"}
            , new int[] {2}
            , new int[] {R.layout.adapter_world_tour_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.nested_scroll_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentWorldTourHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWorldTourHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ellarix.course.databinding.AdapterWorldTourBannerBinding) bindings[2]
            , (com.ellarix.common.view.carousel.NewNestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Registers bannerLayout as local field 0, so its invalidation reaches onFieldChange here.
        setContainedBinding(this.bannerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind of this layout; 0x1 is set when the banner reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        bannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here too.
        if (bannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the banner binding uses the same lifecycle owner as this one.
        bannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerLayout((com.ellarix.course.databinding.AdapterWorldTourBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerLayout(com.ellarix.course.databinding.AdapterWorldTourBannerBinding BannerLayout, int fieldId) {
        // Only a whole-binding change from the banner marks this binding dirty; other field ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the banner's pending bindings within this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(bannerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
