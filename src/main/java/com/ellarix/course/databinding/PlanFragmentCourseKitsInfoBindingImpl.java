/*
 * Concrete binding for plan_fragment_course_kits_info. It maps a 34-slot view tree, hands the
 * views to the parent constructor, and writes courseDetails' description and name into
 * tvDescription1 and tvProgramName. One dirty-flag word, guarded by synchronized(this), is shared
 * by all methods: 0x1 marks a change in the included title, 0x2 a new courseDetails and 0x4 a full
 * invalidation. Setting the variable or invalidating sets bits and requests a rebind.
 * executeBindings then snapshots and clears the bits, updates the text views when 0x2 or 0x4 is
 * set, and runs the title's bindings.
 */
package com.ellarix.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellarix.course.BR;
import com.ellarix.course.R;

public class PlanFragmentCourseKitsInfoBindingImpl extends PlanFragmentCourseKitsInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are assigned as follows: 0 is the root, 1 the LinearLayout holding the include, 2
        // and 3 the two bound TextViews, 4 the included title binding, and 5 to 33 the id'd views
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The include's parent is slot 1, not the root, so the title binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_comment_top"},
            new int[] {4},
            new int[] {com.ellarix.common.R.layout.layout_comment_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id map starts at 5 because slots 0 to 4 are already taken by views located without
        // this map.
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.detailPlayer, 6);
        sViewsWithIds.put(R.id.iv_background, 7);
        sViewsWithIds.put(R.id.music, 8);
        sViewsWithIds.put(R.id.coursePointsDescriptionView, 9);
        sViewsWithIds.put(R.id.magic_indicator, 10);
        sViewsWithIds.put(R.id.viewPager2, 11);
        sViewsWithIds.put(R.id.cl_details, 12);
        sViewsWithIds.put(R.id.tv_programName_title, 13);
        sViewsWithIds.put(R.id.tv_total_title, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
        sViewsWithIds.put(R.id.tv_legenth_title, 16);
        sViewsWithIds.put(R.id.tv_legenth, 17);
        sViewsWithIds.put(R.id.ll_tags, 18);
        sViewsWithIds.put(R.id.ll_workoutGoal, 19);
        sViewsWithIds.put(R.id.tv_workout_goal_title, 20);
        sViewsWithIds.put(R.id.tv_workout_goal, 21);
        sViewsWithIds.put(R.id.ll_intensity, 22);
        sViewsWithIds.put(R.id.tv_intensity, 23);
        sViewsWithIds.put(R.id.ll_targetArea, 24);
        sViewsWithIds.put(R.id.tv_targetArea, 25);
        sViewsWithIds.put(R.id.ll_equipment, 26);
        sViewsWithIds.put(R.id.tv_equipment, 27);
        sViewsWithIds.put(R.id.tv_trainers_title, 28);
        sViewsWithIds.put(R.id.rv_trainer, 29);
        sViewsWithIds.put(R.id.cl_schedule, 30);
        sViewsWithIds.put(R.id.rv_schedule, 31);
        sViewsWithIds.put(R.id.tv_next, 32);
        sViewsWithIds.put(R.id.redeem, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This view has no public field and is held only so that its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PlanFragmentCourseKitsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 must match IncludedLayouts(34) and the highest slot index, 33, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private PlanFragmentCourseKitsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field covers only the included title. courseDetails is not registered as an
        // observable, so its changes arrive solely through setCourseDetails.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.ellarix.common.view.CoursePointsDescriptionView) bindings[9]
            , (com.ellarix.common.view.video.EmptyControlVideo) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The two views that receive expressions have their mapping tags cleared, just as the root
        // and mboundView1 do.
        this.tvDescription1.setTag(null);
        this.tvProgramName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so a full invalidation also rewrites both text
                // views.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.courseDetails is recognised; any other id changes nothing and returns false.
        if (BR.courseDetails == variableId) {
            setCourseDetails((com.ellarix.common.network.bean.CoursePackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDetails(@Nullable com.ellarix.common.network.bean.CoursePackage CourseDetails) {
        // The field is set before the flag so that the next executeBindings reads the new value.
        // Passing the same object again still sets 0x2 and rebinds, because there is no equality
        // check.
        this.mCourseDetails = CourseDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that courseDetails changed, and then a rebind
        // is requested.
        notifyPropertyChanged(BR.courseDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.ellarix.common.databinding.LayoutCommentTopBinding LayoutTitle, int fieldId) {
        // Only a whole-object change in the child sets 0x1; 0x1 lies outside the 0x6 mask, so it
        // never rewrites the two text views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset inside the lock, so a change that arrives during the rest of
        // this method sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.CoursePackage courseDetails = mCourseDetails;
        java.lang.String courseDetailsDescription = null;
        java.lang.String courseDetailsName = null;

        // 0x6 is 0x2 | 0x4. After setCourseDetails alone, 0x2 & 0x6 = 0x2 and the views update.
        // After only a title change, 0x1 & 0x6 = 0 and the views are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // When courseDetails is null, both strings stay null and both TextViews are given
                // null text.
                if (courseDetails != null) {
                    // read courseDetails.description
                    courseDetailsDescription = courseDetails.getDescription();
                    // read courseDetails.name
                    courseDetailsName = courseDetails.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription1, courseDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramName, courseDetailsName);
        }
        // The title's bindings run on every pass, whatever bits were set.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
