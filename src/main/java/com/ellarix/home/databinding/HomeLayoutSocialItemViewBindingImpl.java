/*
 * Fills a social feed item from a Post. The id table gives slots 10 to 23 to named views,
 * mapBindings finds slots 0 to 9 by their binding tags, and the constructor hands all of them to
 * the parent. setViewModel stores the Post, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the mask under the lock, reads each
 * Post field once, picks the like drawable and pushes the values into the views through binding
 * adapters. A null Post binds nulls and zeros.
 */
package com.ellarix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.home.BR;
import com.ellarix.home.R;

public class HomeLayoutSocialItemViewBindingImpl extends HomeLayoutSocialItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 10 to 23 are listed here. Slots 1 to 9 are found by tag, and every one of
        // them receives a value in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_trainer_icon, 10);
        sViewsWithIds.put(R.id.ll_lv, 11);
        sViewsWithIds.put(R.id.iv_level, 12);
        sViewsWithIds.put(R.id.tv_content_black, 13);
        sViewsWithIds.put(R.id.ll_pic, 14);
        sViewsWithIds.put(R.id.iv_pic, 15);
        sViewsWithIds.put(R.id.iv_pic1, 16);
        sViewsWithIds.put(R.id.iv_pic2, 17);
        sViewsWithIds.put(R.id.iv_picNum, 18);
        sViewsWithIds.put(R.id.tv_picNum, 19);
        sViewsWithIds.put(R.id.ll_topic, 20);
        sViewsWithIds.put(R.id.ll_comment, 21);
        sViewsWithIds.put(R.id.iv_comment, 22);
        sViewsWithIds.put(R.id.ll_likes, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;

    public HomeLayoutSocialItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover indexes 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HomeLayoutSocialItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[9]
            , (com.ellarix.common.view.fontstextview.SFTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[4]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tags of the tag-mapped views once they are found. Slot 6 has no
        // public field, so it is kept privately as mboundView6.
        this.ivAuthor.setTag(null);
        this.ivChat.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sl.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvChat.setTag(null);
        this.tvComment.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvLevel.setTag(null);
        // Attaches this binding to the root and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. 0x1 is the viewModel bit set by setViewModel, and
                // executeBindings acts when either bit is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false. A value that is not a Post throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.network.bean.comment.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ellarix.common.network.bean.comment.Post ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit under the lock, so a running executeBindings either takes it
            // now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property, then schedules a rebind; repeated calls
        // before the pass only set bit 0x1 again.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setViewModel during this pass leaves
        // its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGrade = null;
        long viewModelCreateDate = 0;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTagNames = null;
        long viewModelFavorCount = 0;
        android.graphics.drawable.Drawable ivChipAndroidDrawableViewModelIsFavor2DrawableViewModelIsFavor1_feed_likes_selectedIvChipAndroidDrawableViewModelIsFavor2DrawableViewModelIsFavor1_feed_likes_unselected = null;
        int viewModelIsFavor = 0;
        int ViewModelIsFavo = 0;
        java.lang.String viewModelAvatar = null;
        long viewModelReviewCount = 0;
        java.lang.String viewModelNickname = null;
        // Reads the field once, so the whole pass uses one Post even if setViewModel replaces it
        // meanwhile.
        com.ellarix.common.network.bean.comment.Post viewModel = mViewModel;

        // 0x3 covers the viewModel bit and the full-rebind bit; with neither set, nothing is read
        // or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Post the locals keep their defaults: null strings, zero counts and
                // isFavor 0.
                if (viewModel != null) {
                    // read viewModel.grade
                    viewModelGrade = viewModel.getGrade();
                    // read viewModel.createDate
                    viewModelCreateDate = viewModel.getCreateDate();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.tagNames
                    viewModelTagNames = viewModel.getTagNames();
                    // read viewModel.favorCount
                    viewModelFavorCount = viewModel.getFavorCount();
                    // read viewModel.isFavor
                    viewModelIsFavor = viewModel.isFavor();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                    // read viewModel.reviewCount
                    viewModelReviewCount = viewModel.getReviewCount();
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                // read ViewModel.isFavo
                ViewModelIsFavo = ((viewModelIsFavor) == (1)) ? 1 : 0;
            // Only an isFavor of exactly 1 counts as liked. A value of 1 gives the selected
            // drawable and bit 0x8 in the local mask, while 0, 2 or a null Post give the
            // unselected drawable and bit 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(ViewModelIsFavo!=0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewModel.isFavo ? @drawable/feed_likes_selected : @drawable/feed_likes_unselected
                ivChipAndroidDrawableViewModelIsFavor2DrawableViewModelIsFavor1_feed_likes_selectedIvChipAndroidDrawableViewModelIsFavor2DrawableViewModelIsFavor1_feed_likes_unselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivChat.getContext(), ViewModelIsFavo != 0 ? com.ellarix.common.R.drawable.feed_likes_selected : com.ellarix.common.R.drawable.feed_likes_unselected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes to a shared image adapter, and ivChat gets the like drawable,
            // loaded with ivChat's own context, as its background.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, viewModelAvatar);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivChat, ivChipAndroidDrawableViewModelIsFavor2DrawableViewModelIsFavor1_feed_likes_selectedIvChipAndroidDrawableViewModelIsFavor2DrawableViewModelIsFavor1_feed_likes_unselected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTagNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, viewModelNickname);
            // tvChat shows the favor count and tvComment shows the review count; both longs go
            // through the same count adapter.
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvChat, (viewModelFavorCount));
            com.ellarix.common.binding.CommentBindingAdapterKt.setCount(this.tvComment, (viewModelReviewCount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
            // createDate is passed as a long to a time adapter and grade as a string to a level
            // adapter, which decide how each value is shown.
            com.ellarix.common.binding.TextBindingAdapterKt.setTextTime2PostCard(this.tvDate, (viewModelCreateDate));
            com.ellarix.common.binding.TextBindingAdapterKt.setTextLevel(this.tvLevel, viewModelGrade);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
