/*
 * Implements the first reset-password binding for a layout with no binding expressions. The static
 * id table tells mapBindings which slot of a 14-element array each view lands in, the private
 * constructor hands those slots to the base class, and mDirtyFlags records whether a rebind is
 * pending. setVariable and setPageViewModel store the AccountPageBean but never mark anything
 * dirty.
 */
package com.example.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.BR;
import com.example.module_me.R;

public class AccountFragmentResetPasswordFirstBindingImpl extends AccountFragmentResetPasswordFirstBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array; slot 0 is reserved for the
    // root view, so the ids take 1 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.father, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.cl, 4);
    sViewsWithIds.put(R.id.calorieShadowLayout, 5);
    sViewsWithIds.put(R.id.tv_reset_title, 6);
    sViewsWithIds.put(R.id.tv_hint, 7);
    sViewsWithIds.put(R.id.tv_value, 8);
    sViewsWithIds.put(R.id.ll_code_view, 9);
    sViewsWithIds.put(R.id.et_code, 10);
    sViewsWithIds.put(R.id.tv_code, 11);
    sViewsWithIds.put(R.id.tv_code_hint, 12);
    sViewsWithIds.put(R.id.tv_next, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccountFragmentResetPasswordFirstBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 14 is the 13 mapped views plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AccountFragmentResetPasswordFirstBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange always returns
    // false. Each cast reads the slot the id table gave that view, e.g. etCode comes from
    // bindings[10] because R.id.et_code maps to 10.
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers ran before this body, so this call replaces the all-ones start value of
    // mDirtyFlags with 0x2 and requests a rebind.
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
    // Only BR.pageViewModel (15) is accepted; any other id returns false and stores nothing.
    boolean variableSet = true;
    if (BR.pageViewModel == variableId) {
      setPageViewModel((com.ellarix.me.bean.AccountPageBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageViewModel(@Nullable com.ellarix.me.bean.AccountPageBean PageViewModel) {
    this.mPageViewModel = PageViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass, after which hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
