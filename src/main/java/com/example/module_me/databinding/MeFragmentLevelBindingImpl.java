/*
 * Concrete binding for me_fragment_level: it finds its views, tracks changed inputs in a bit mask
 * and copies four GradePageBean fields into four views. mapBindings fills a 21-slot array. Slots
 * 0–4 hold views found through their binding tags, and slots 5–20 come from the id table built in
 * the static block. Setters and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the mask under the instance lock and pushes values only when the view-model bit
 * or the full-refresh bit is set.
 */
package com.example.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_me.R;

public class MeFragmentLevelBindingImpl extends MeFragmentLevelBinding {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id'd view that has no expression to its slot in the bindings array; these
        // views are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.iv_pic_bg, 6);
        sViewsWithIds.put(R.id.sl, 7);
        sViewsWithIds.put(R.id.tv_sg, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.iv_hint, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
        sViewsWithIds.put(R.id.tv_records, 12);
        sViewsWithIds.put(R.id.tv_badges, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.cl_bar, 15);
        sViewsWithIds.put(R.id.view_bar, 16);
        sViewsWithIds.put(R.id.view_bar_second, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.tv_introduction, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public MeFragmentLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one past the highest index used (20).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot fixed for that view: the root is in slot 0, cIVPicture, tvCardTitle
     * and tvPoints are in slots 1–3, and slot 4 holds a TextView kept only in a private field.
     */
    private MeFragmentLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the binding tags on the views that carry expressions; setRootTag then stores this
        // binding on the root so a later bind of the same root finds it.
        this.cIVPicture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCardTitle.setTag(null);
        this.tvPoints.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and queues the first bind, so
        // every bound view is filled once even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x4 alone already covers every bound view.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (com.example.module_me.BR.gradePageViewModel == variableId) {
            setGradePageViewModel((com.ellarix.me.bean.GradePageBean) variable);
        }
        else if (com.example.module_me.BR.str == variableId) {
            setStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGradePageViewModel(@Nullable com.ellarix.me.bean.GradePageBean GradePageViewModel) {
        this.mGradePageViewModel = GradePageViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; notifyPropertyChanged then informs
            // observers of this binding before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.module_me.BR.gradePageViewModel);
        super.requestRebind();
    }
    public void setStr(@Nullable java.lang.String Str) {
        // Only stores the value: no bit is set and no rebind is requested, and executeBindings
        // never reads it.
        this.mStr = Str;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered to report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing it under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfGradePageViewModelGrade = null;
        long gradePageViewModelExpLong0L = 0;
        com.ellarix.me.bean.GradePageBean gradePageViewModel = mGradePageViewModel;
        int gradePageViewModelGrade = 0;
        java.lang.String gradePageViewModelAvatar = null;
        java.lang.String gradePageViewModelNickname = null;

        // 0x5 combines the view-model bit (0x1) and the full-refresh bit (0x4). After
        // invalidateAll the mask is 0x4, and 0x4 & 0x5 is 0x4, so all four views update; a str bit
        // of 0x2 alone gives 0 and skips them.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean the defaults stand: avatar and nickname are null, exp is 0, and
                // grade 0 is shown as the text "0".
                if (gradePageViewModel != null) {
                    // read gradePageViewModel.nickname
                    gradePageViewModelNickname = gradePageViewModel.getNickname();
                    // read gradePageViewModel.exp
                    gradePageViewModelExpLong0L = gradePageViewModel.getExp();
                    // read gradePageViewModel.grade
                    gradePageViewModelGrade = gradePageViewModel.getGrade();
                    // read gradePageViewModel.avatar
                    gradePageViewModelAvatar = gradePageViewModel.getAvatar();
                }
            // read String.valueOf(gradePageViewModel.grade)
            javaLangStringValueOfGradePageViewModelGrade = java.lang.String.valueOf(gradePageViewModelGrade);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL and exp go through adapters from a shared binding package. The grade
            // string goes to the slot-4 TextView and the nickname to tvCardTitle.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.cIVPicture, gradePageViewModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringValueOfGradePageViewModelGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, gradePageViewModelNickname);
            com.ellarix.common.binding.TextBindingAdapterKt.setCountInternation(this.tvPoints, gradePageViewModelExpLong0L);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gradePageViewModel
        flag 1 (0x2L): str
        flag 2 (0x4L): null
    flag mapping end*/
}
