/*
 * Binds a TrainerDetails object onto the trainer details screen: the title text gets its nickname,
 * the intro text gets its intro, and the reminder image gets one of two backgrounds chosen by
 * isRemind. setTrainerViewModel, or setVariable with BR.trainerViewModel, raises bit 0x1 of
 * mDirtyFlags and schedules a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the object's lock. If either bit was set, it reads the object once
 * and writes all three views. The remaining views are only looked up by id and exposed through
 * superclass fields; this class writes nothing to them.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class TrainFragmentTrainerDetailsBindingImpl extends TrainFragmentTrainerDetailsBinding {

    /**
     * sIncludes is null, so mapBindings expects no included layouts. sViewsWithIds gives each
     * id-only view a slot: 25 views fill slots 4 to 28. That leaves slot 0 for the root and slots
     * 1 to 3 for views reached through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.detailPlayer, 7);
        sViewsWithIds.put(R.id.iv_background, 8);
        sViewsWithIds.put(R.id.music, 9);
        sViewsWithIds.put(R.id.bannerArcView, 10);
        sViewsWithIds.put(R.id.ll_operation, 11);
        sViewsWithIds.put(R.id.fl_homePage, 12);
        sViewsWithIds.put(R.id.fl_reminder, 13);
        sViewsWithIds.put(R.id.view_following, 14);
        sViewsWithIds.put(R.id.fl_follow, 15);
        sViewsWithIds.put(R.id.iv_follow, 16);
        sViewsWithIds.put(R.id.tv_follow, 17);
        sViewsWithIds.put(R.id.recyclerView_tabs, 18);
        sViewsWithIds.put(R.id.view_no_tabs, 19);
        sViewsWithIds.put(R.id.view_cross, 20);
        sViewsWithIds.put(R.id.cl_course_select, 21);
        sViewsWithIds.put(R.id.tv_tag_courses, 22);
        sViewsWithIds.put(R.id.tv_tag_program, 23);
        sViewsWithIds.put(R.id.tv_trainer_course_name, 24);
        sViewsWithIds.put(R.id.ll_trainer_course_select, 25);
        sViewsWithIds.put(R.id.tv_trainer_course_status, 26);
        sViewsWithIds.put(R.id.iv_trainer_change, 27);
        sViewsWithIds.put(R.id.recyclerView_course, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TrainFragmentTrainerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array: the root, three tagged views and the 25 id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private TrainFragmentTrainerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands views to the superclass by slot. Each cast and its position must match the
        // superclass constructor's parameters and the layout's view types, or a ClassCastException
        // is thrown. The 0 says no observable fields are watched, which is why onFieldChange
        // handles nothing.
        super(bindingComponent, root, 0
                , (com.ellarix.common.view.BannerArcView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.ellarix.common.view.video.EmptyControlVideo) bindings[7]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.CheckBox) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[19]
        );
        // Resets tags only on the views reached by binding tag, the three that executeBindings
        // writes, and on the root.
        this.ivReminder.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIntroduct.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with
        // 0x2. That still passes the 0x3 check, so the first pass writes every bound view even
        // before a TrainerDetails is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use. It stays true from the moment any bit is
        // raised until executeBindings clears them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than BR.trainerViewModel returns false, so the caller knows the variable
     * belongs elsewhere. A non-null value of another type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.trainerViewModel == variableId) {
            setTrainerViewModel((com.ellarix.course.bean.trainer.TrainerDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field before raising 0x1, so executeBindings, which reads mTrainerViewModel
     * after taking the flags, sees the new object. It then notifies property observers and
     * schedules a rebind instead of writing views at once.
     */
    @Override
    public void setTrainerViewModel(@Nullable com.ellarix.course.bean.trainer.TrainerDetails TrainerViewModel) {
        this.mTrainerViewModel = TrainerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trainerViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter called while views are being
        // written raises a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.course.bean.trainer.TrainerDetails trainerViewModel = mTrainerViewModel;
        java.lang.String trainerViewModelNickname = null;
        java.lang.String trainerViewModelIntro = null;
        android.graphics.drawable.Drawable ivReminderAndroidDrawableTrainReminderingViewsContextGetDrawableTrainReminderSdk21 = null;
        int trainerViewModelIsRemind = 0;
        boolean trainerViewModelIsRemindInt0 = false;
        boolean javaLangObjectNull = false;
        javaLangObjectNull = trainerViewModel == null;

        // 0x3 covers the setter bit and the invalidateAll bit; with neither set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (javaLangObjectNull) {
            } else {
                {
                    // read trainerViewModel.intro
                    trainerViewModelIntro = trainerViewModel.getIntro();
                    // read trainerViewModel.isRemind
                    trainerViewModelIsRemind = trainerViewModel.isRemind();
                    // read trainerViewModel.nickname
                    trainerViewModelNickname = trainerViewModel.getNickname();
                }
            }
            // a missing view model counts as not reminding
            trainerViewModelIsRemindInt0 = trainerViewModelIsRemind == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (trainerViewModelIsRemindInt0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Any isRemind other than 0 selects train_reminding. For example, 1 gives
            // train_reminding and 0 gives train_reminder. The drawable is loaded from the image
            // view's own context.
            if (trainerViewModelIsRemindInt0) {
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReminder.getContext(), R.drawable.train_reminder)
                ivReminderAndroidDrawableTrainReminderingViewsContextGetDrawableTrainReminderSdk21 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReminder.getContext(), R.drawable.train_reminder);
            } else {
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReminder.getContext(), R.drawable.train_reminding)
                ivReminderAndroidDrawableTrainReminderingViewsContextGetDrawableTrainReminderSdk21 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReminder.getContext(), R.drawable.train_reminding);
            }
        }
        // With a null trainer the image gets the train_reminder background and both texts get
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivReminder, ivReminderAndroidDrawableTrainReminderingViewsContextGetDrawableTrainReminderSdk21);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduct, trainerViewModelIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, trainerViewModelNickname);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields: no change to handle.
    return false;
  }
}
