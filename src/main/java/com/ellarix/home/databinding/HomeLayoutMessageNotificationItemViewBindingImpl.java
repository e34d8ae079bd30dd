/*
 * Binds a notification item row whose root is a swipeable item layout, putting a
 * NotificationBean's date and content into two text views. setViewModel stores the bean, sets bit
 * 0x1 and asks for a rebind. invalidateAll sets bit 0x2. executeBindings takes a snapshot of those
 * bits, clears them, and pushes the values when either bit is set.
 */
package com.ellarix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.binding.TextBindingAdapterKt;
import com.ellarix.home.BR;
import com.ellarix.home.R;

public class HomeLayoutMessageNotificationItemViewBindingImpl extends HomeLayoutMessageNotificationItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to slots 3 to 10 of the bindings array; slots 0 to 2 hold the root and
        // the two bound text views, which are found by their binding position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_delete, 3);
        sViewsWithIds.put(R.id.tv_operation, 4);
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_notifaction_message_num, 7);
        sViewsWithIds.put(R.id.tv_notifaction_message_num_few, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }
    // views
    @NonNull
    private final com.aitsuki.swipe.SwipeItemLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public HomeLayoutMessageNotificationItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, which matches the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeLayoutMessageNotificationItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (com.aitsuki.swipe.SwipeItemLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues an initial bind so both text views are filled before the row is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2. Because 0x2 is inside the mask 0x3,
                // the next pass rebinds everything.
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
        // Any other variable id returns false. A bean of another type throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.home.bean.message.NotificationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ellarix.home.bean.message.NotificationBean ViewModel) {
        // The bean is stored before its bit is set, so a pass triggered by the bit reads the new
        // bean.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // The snapshot and clear happen under the lock. A setter called mid-pass re-marks its
            // bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long viewModelCreateDate = null;
        java.lang.String viewModelContent = null;
        com.ellarix.home.bean.message.NotificationBean viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the bean is read;
        // a fresh invalidateAll gives 0x2 & 0x3, which is 2, so the bean is read too.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the date as a null Long and the content as null, and both are
                // still pushed below, which clears the row.
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.createDate
                    viewModelCreateDate = viewModel.getCreateDate();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The boxed date is passed as is, so the adapter receives null when the bean or its
            // date is absent.
            TextBindingAdapterKt.setTextDateMessage(this.mboundView1, viewModelCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
