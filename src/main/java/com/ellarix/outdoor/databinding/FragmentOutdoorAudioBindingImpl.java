/*
 * Concrete binding for the outdoor audio layout. The constructor maps the tree into eight slots,
 * passes slots 1 to 7 to the parent's view fields and keeps slot 0 as the root ConstraintLayout.
 * The view model is accepted through setViewModel or setVariable but only stored. No observed
 * field is registered and executeBindings reads nothing from the view model, so the bit set by
 * invalidateAll is the only dirty state and binding just clears it.
 */
package com.ellarix.outdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.outdoor.BR;
import com.ellarix.outdoor.R;
import com.ellarix.outdoor.ui.outdoorfreedom.OutdoorFreedomModel;

public class FragmentOutdoorAudioBindingImpl extends FragmentOutdoorAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers fix the indexes the constructor casts below; for example,
    // bottomViewableView is at slot 4.
    sViewsWithIds.put(R.id.frameMap, 1);
    sViewsWithIds.put(R.id.outdoorHeartRateView, 2);
    sViewsWithIds.put(R.id.positioning, 3);
    sViewsWithIds.put(R.id.bottomViewableView, 4);
    sViewsWithIds.put(R.id.sportsCountdownView, 5);
    sViewsWithIds.put(R.id.progressBarView, 6);
    sViewsWithIds.put(R.id.sportsEndView, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public FragmentOutdoorAudioBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 covers slot 0 for the root plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentOutdoorAudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, so bindings[4]
    // comes first.
    super(bindingComponent, root, 0
        , (com.ellarix.common.view.BottomViewableView) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (com.ellarix.common.view.HeartRateNewView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.ellarix.common.view.ProgressBarView) bindings[6]
        , (com.ellarix.common.view.SportsCountdownView) bindings[5]
        , (com.ellarix.common.view.SportsEndView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only invalidateAll sets this 0x2 bit; setViewModel leaves these flags untouched.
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
    // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell it was not
    // handled.
    if (BR.viewModel == variableId) {
      setViewModel((com.ellarix.outdoor.ui.outdoorfreedom.OutdoorFreedomModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OutdoorFreedomModel ViewModel) {
    // Stores the reference without marking bindings dirty, calling notifyPropertyChanged or
    // requesting a rebind.
    this.mViewModel = ViewModel;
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
}
