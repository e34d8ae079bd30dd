/*
 * Implements the badge-page binding. It fills a seventeen-slot array from the layout, passes
 * sixteen of those views to the superclass constructor and keeps the root privately. Pending work
 * is tracked in a dirty-flag word guarded by the object lock. The one variable, pageViewModel,
 * arrives through setVariable or setPageViewModel and is only stored. executeBindings writes
 * nothing to the views and just clears the flags, so invalidateAll and the constructor are the
 * only code that makes hasPendingBindings report work.
 */
package com.example.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.BR;
import com.example.module_me.R;
import com.ellarix.me.bean.PointTaskPageBean;

public class MeFragmentNewBadgeBindingImpl extends MeFragmentNewBadgeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Gives the slot number for each view id, with slot 0 reserved for the root. The constructor
   * indexes by these numbers: R.id.app_bar_layout is 13, so bindings[13] becomes appBarLayout, the
   * first view passed to super.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.myBadge_layout, 4);
    sViewsWithIds.put(R.id.iv_title_logo, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.badge_num_layout, 7);
    sViewsWithIds.put(R.id.tv_badge_num, 8);
    sViewsWithIds.put(R.id.tv_recently_earned, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.tv_name, 11);
    sViewsWithIds.put(R.id.tv_re_content, 12);
    sViewsWithIds.put(R.id.app_bar_layout, 13);
    sViewsWithIds.put(R.id.toolbar_layout, 14);
    sViewsWithIds.put(R.id.magicIndicator, 15);
    sViewsWithIds.put(R.id.view_pager, 16);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MeFragmentNewBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen slots: the root plus the sixteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private MeFragmentNewBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order, which is why the
    // indices jump around (13, 7, 3, 5, …).
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        );
    // The root is kept privately, since no public field exposes it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after every field is set, so the rebind it requests sees complete state. It
    // overrides the all-ones initial flags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, so this single bit is enough to make
        // hasPendingBindings return true.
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
    // Only the pageViewModel id is recognised; any other id leaves state untouched and returns
    // false. A non-null value that is not a PointTaskPageBean throws ClassCastException at the
    // cast.
    if (BR.pageViewModel == variableId) {
      setPageViewModel((PointTaskPageBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageViewModel(@Nullable PointTaskPageBean PageViewModel) {
    // Stores only the reference, which getPageViewModel then returns; no view is touched here.
    this.mPageViewModel = PageViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registers 0 local fields, so there is no observed field whose change could be
    // reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass. hasPendingBindings then returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
