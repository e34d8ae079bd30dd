/*
 * Implements the second reset-password binding for a layout with no binding expressions. The
 * static id table tells mapBindings where each of the 18 views with ids lands in a 19-slot array,
 * the private constructor passes those slots to the base class in its parameter order, and
 * mDirtyFlags records whether a binding pass is pending. The AccountPageBean variable is stored
 * when set but never drives any view.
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

public class AccountFragmentResetPasswordSecondBindingImpl extends AccountFragmentResetPasswordSecondBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root LinearLayout, so the ids take 1 to 18; these numbers must
    // agree with the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.father, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.cl, 4);
    sViewsWithIds.put(R.id.calorieShadowLayout, 5);
    sViewsWithIds.put(R.id.tv_reset_title, 6);
    sViewsWithIds.put(R.id.tv_hint, 7);
    sViewsWithIds.put(R.id.ll_password, 8);
    sViewsWithIds.put(R.id.et_password, 9);
    sViewsWithIds.put(R.id.iv_eye_1, 10);
    sViewsWithIds.put(R.id.iv_password_clean_1, 11);
    sViewsWithIds.put(R.id.tv_format_hint, 12);
    sViewsWithIds.put(R.id.ll_code_view, 13);
    sViewsWithIds.put(R.id.et_password_confirm, 14);
    sViewsWithIds.put(R.id.iv_eye_2, 15);
    sViewsWithIds.put(R.id.iv_password_clean_2, 16);
    sViewsWithIds.put(R.id.tv_again_format_hint, 17);
    sViewsWithIds.put(R.id.tv_next, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccountFragmentResetPasswordSecondBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 19 is the 18 mapped views plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private AccountFragmentResetPasswordSecondBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is watched, matching onFieldChange. The
    // casts follow the base constructor's alphabetical order, e.g. etPasswordConfirm takes
    // bindings[14] because R.id.et_password_confirm maps to 14, and llCodeView (slot 13) is passed
    // before llPassword (slot 8).
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Once the tree is mapped, the root's tag is cleared, and setRootTag then attaches this
    // binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only dirty bit this class ever sets; hasPendingBindings treats any nonzero
        // value as pending.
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
    // Returns true only for BR.pageViewModel (15); e.g. BR.viewModel (28) returns false and
    // nothing changes.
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
    // No dirty bit is set and no rebind is requested, so setting the bean updates no view.
    this.mPageViewModel = PageViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The binding pass here only clears the flags; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
