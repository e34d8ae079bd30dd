/*
 * Concrete binding for the same layout: it fills the base-class view fields, keeps a dirty-bit
 * mask and, when bindings execute, shows the model's small image URL in sIv. setViewModel, called
 * directly or through setVariable with BR.viewModel, stores the model, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the mask under the
 * lock, then calls ImageBindingAdapterKt.setImageUrl if either bit was set. Every read and write
 * of the mask happens inside synchronized(this).
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.BR;
import com.ellarix.common.R;

public class RecommendedLayoutPicTwoItemViewBindingImpl extends RecommendedLayoutPicTwoItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only iv_pic_link is found by id, at slot 2; clPic and sIv fill slots 0 and 1 through their
    // layout tags.
    sViewsWithIds.put(R.id.iv_pic_link, 2);
  }

  public RecommendedLayoutPicTwoItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, indices 0 to 2, match the array reads in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecommendedLayoutPicTwoItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      );
    // Clears the tags that mapBindings used to find these views, leaving the tags free for other
    // code.
    this.clPic.setTag(null);
    this.sIv.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings set the image even if no model is ever set; in that case
    // setImageUrl receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      setViewModel((com.ellarix.common.network.bean.ImageDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ellarix.common.network.bean.ImageDetails ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll instead of replacing it.
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellarix.common.network.bean.ImageDetails viewModel = mViewModel;
    java.lang.String viewModel3 = null;

    // Example: after only the constructor, dirtyFlags is 0x2, so with mViewModel null viewModel3
    // stays null and sIv is bound with null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.small
                    viewModel3 = viewModel.getSmall();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.sIv, viewModel3);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
