/*
 * Fills ViewImageShareBinding's views from a twelve-slot array built by mapBindings and keeps a
 * dirty-bit word that decides when views are rewritten. setViewModel sets bit 0x2 and
 * invalidateAll sets 0x4, and each requests a rebind. executeBindings then copies and clears the
 * bits under the lock. If either bit was set, it reads avatar, nickname, content, createDate and
 * grade from the PostDetailsEasy and pushes them into the author image, name, content, date and
 * level views.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.binding.ImageBindingAdapterKt;
import com.ellarix.common.binding.TextBindingAdapterKt;
import com.ellarix.common.network.bean.comment.PostDetailsEasy;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.common.view.fontstextview.SFTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewImageShareBindingImpl extends ViewImageShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 11 come from these ids. Slots 1 to 5 (avatar, author, level, date, content) are
    // not listed, so mapBindings finds them through their binding tags, which the constructor then
    // clears.
    sViewsWithIds.put(R.id.tv_share_title, 6);
    sViewsWithIds.put(R.id.cl_post_view, 7);
    sViewsWithIds.put(R.id.ll_lv, 8);
    sViewsWithIds.put(R.id.iv_level, 9);
    sViewsWithIds.put(R.id.recyclerView_pic, 10);
    sViewsWithIds.put(R.id.tv_share_subtitle, 11);
  }

  /**
   * Bit 0x2 means a new viewModel and bit 0x4 means a full invalidation; executeBindings tests
   * both with the mask 0x6.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewImageShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the outer ConstraintLayout kept as mboundView0, and slots 1 to 11 are the child
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewImageShareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[7]
        , (CircleImageView) bindings[1]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (SFTextView) bindings[4]
        , (DinTextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
    );
    this.ivAuthor.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAuthor.setTag(null);
    this.tvContent.setTag(null);
    this.tvDate.setTag(null);
    this.tvLevel.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4 and schedules the first pass, so the views are written once even if no
    // viewModel is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 & 0x6 is non-zero, so the next pass rewrites every bound view.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than str and viewModel, which lets a caller tell that the
    // variable does not belong to this layout.
    if (BR.str == variableId) {
      setStr((String) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((PostDetailsEasy) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStr(@Nullable String Str) {
    // Stores the value without setting a dirty bit or requesting a rebind, so no view changes as a
    // direct result of this call.
    this.mStr = Str;
  }

  @Override
  public void setViewModel(@Nullable PostDetailsEasy ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // The bit is set before the rebind request so the scheduled pass sees it. For example, flags
      // of 0 become 0x2, and 0x2 & 0x6 is non-zero.
      mDirtyFlags |= 0x2L;
    }
    // Notifies property-change listeners on this binding that viewModel changed.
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setter running during this pass marks a fresh
      // bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGrade = null;
    java.lang.String viewModelNickname = null;
    long viewModelCreateDate = 0;
    java.lang.String viewModelAvatar = null;
    java.lang.String viewModelContent = null;
    com.ellarix.common.network.bean.comment.PostDetailsEasy viewModel = mViewModel;

    if ((dirtyFlags & 0x6L) != 0) {
      // With a null viewModel the locals keep null and 0. The views are then set to null text and
      // a createDate of 0, not left as they were.
      if (viewModel != null) {
        // read viewModel.grade
        viewModelGrade = viewModel.getGrade();
        // read viewModel.nickname
        viewModelNickname = viewModel.getNickname();
        // read viewModel.createDate
        viewModelCreateDate = viewModel.getCreateDate();
        // read viewModel.avatar
        viewModelAvatar = viewModel.getAvatar();
        // read viewModel.content
        viewModelContent = viewModel.getContent();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ImageBindingAdapterKt.setImageAvatarUrl(this.ivAuthor, viewModelAvatar);
      TextViewBindingAdapter.setText(this.tvAuthor, viewModelNickname);
      TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
      // The createDate long is passed through unchanged; setTextTime2PostCard handles its display.
      TextBindingAdapterKt.setTextTime2PostCard(this.tvDate, viewModelCreateDate);
      TextBindingAdapterKt.setTextLevel(this.tvLevel, viewModelGrade);
    }
  }
}
