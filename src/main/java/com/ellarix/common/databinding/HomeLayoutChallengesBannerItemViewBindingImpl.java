/*
 * Concrete binding for the banner item. It finds bannerImage by its layout tag and ic by id, keeps
 * the ChallengeListItemBean, and copies the bean's thumb origin URL into bannerImage through
 * ImageBindingAdapterKt.setImageUrl. Setting the bean raises bit 0x1L and invalidateAll raises
 * 0x2L. Either bit makes executeBindings read the bean and push the URL, so a bean change and a
 * full rebind take the same path.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.common.BR;
import com.ellarix.common.R;

public class HomeLayoutChallengesBannerItemViewBindingImpl extends HomeLayoutChallengesBannerItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only ic is looked up by id, at slot 2. Slot 1, bannerImage, carries an expression and is
        // found by its layout tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.ic, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeLayoutChallengesBannerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, bannerImage and ic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeLayoutChallengesBannerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the mapping tags on the tag-located image and on the root before the root takes
        // this binding as its tag.
        this.bannerImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which loads the URL of whatever bean is set by then, or null
        // if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, leaving only the full-rebind bit,
                // which lies inside the 0x3L mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only BR.bannerViewModel is accepted. The value is cast, so an object that is not a
        // ChallengeListItemBean throws ClassCastException; any other id returns false and changes
        // nothing.
        if (BR.bannerViewModel == variableId) {
            setBannerViewModel((com.ellarix.common.network.bean.challenge.ChallengeListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerViewModel(@Nullable com.ellarix.common.network.bean.challenge.ChallengeListItemBean BannerViewModel) {
        // The field is written before the flag is raised, so the pass that follows reads the new
        // bean. notifyPropertyChanged tells this binding's property listeners that bannerViewModel
        // changed.
        this.mBannerViewModel = BannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A set that arrives during the pass
            // raises its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.challenge.ChallengeListItemBean bannerViewModel = mBannerViewModel;
        java.lang.String bannerViewModelThumbOrigin = null;
        com.ellarix.common.network.bean.ImageDetails bannerViewModelThumb = null;

        // The bean and its thumb are read null-safely: with no bean or no thumb the URL stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bannerViewModel != null) {
                    // read bannerViewModel.thumb
                    bannerViewModelThumb = bannerViewModel.getThumb();
                }


                if (bannerViewModelThumb != null) {
                    // read bannerViewModel.thumb.origin
                    bannerViewModelThumbOrigin = bannerViewModelThumb.getOrigin();
                }
        }
        // Runs for a bean change (0x1L) and for a full rebind (0x2L) alike. In either case
        // setImageUrl is called, with null when there was no URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.bannerImage, bannerViewModelThumbOrigin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
