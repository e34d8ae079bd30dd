/*
 * Concrete binding for view_course_details_share that turns a CourseDetails object into text and
 * visibility on the share card. setCourseDetails sets bit 0x1 in mDirtyFlags and requests a
 * rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the flags under the
 * lock. If either bit is set, it reads the course fields and writes the name, the challenge or
 * course description, the formatted time text and the visibility of the time icon and text. The
 * view model is stored but no expression here reads it.
 */
package com.ellarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.BR;
import com.ellarix.common.R;
import com.ellarix.common.bean.ShareDataBean;
import com.ellarix.common.network.bean.CourseDetails;

public class ViewCourseDetailsShareBindingImpl extends ViewCourseDetailsShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions are listed here. The root takes slot 0, and
        // description2, ivTime, tvTime and tvCourseName fill slots 1 to 4 from the tags
        // mapBindings reads, giving 10 slots.
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.description3, 6);
        sViewsWithIds.put(R.id.picture, 7);
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.workoutTogether, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCourseDetailsShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewCourseDetailsShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent order, so slots are read as 8, 5, 1, 6, 2, 7, 4, 3, 9. For
        // example, tvCourseName comes from slot 4 and tvTime from slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags on the four views that receive values and on the root; setRootTag
        // then records this binding on the root.
        this.description2.setTag(null);
        this.ivTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. executeBindings tests the mask 0x5, so an
                // invalidation recomputes everything exactly as a course change does.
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
        boolean variableSet = true;
        // Dispatches on the BR id. An id matching neither variable leaves both inputs untouched
        // and returns false.
        if (BR.courseDetails == variableId) {
            setCourseDetails((com.ellarix.common.network.bean.CourseDetails) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ellarix.common.bean.ShareDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseDetails(@Nullable CourseDetails courseDetails) {
        // The field is written before the flag is raised, so the pass triggered by this flag reads
        // the new course.
        this.mCourseDetails = courseDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the courseDetails change, then schedules executeBindings.
        notifyPropertyChanged(BR.courseDetails);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShareDataBean viewModel) {
        // Only stores the bean: no bit is set and no rebind is requested, since executeBindings
        // never reads mViewModel.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a setter that runs during the pass sets
        // fresh bits that lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer courseDetailsIntensity = null;
        // The field is read once into a local, so every value below comes from the same object.
        com.ellarix.common.network.bean.CourseDetails courseDetails = mCourseDetails;
        java.lang.Long courseDetailsTier = null;
        long courseDetailsDuration = 0L;
        boolean courseDetailsIsChallenge = false;
        int androidxDatabindingViewDataBindingSafeUnboxTvCoursesWorkoutsItem0TimesWorkoutIvTimeAndroidVisibilityVISIBLEInt1VISIBLEInt0 = 0;
        java.lang.String courseDetailsName = null;
        java.lang.String workoutDescription = null;
        java.lang.String tvTimeAndroidStringCourseDurationTitleInt1CourseDetailsDurationCourseDetailsTier = null;

        // Runs when the course changed (0x1) or everything was invalidated (0x4); 0x5 covers both.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null course, the locals keep their defaults. The card then shows a null
                // name, the workout_course1 description, visible time views and a time text from
                // formatCourseIntro with duration 0 and null intensity and tier.
                if (courseDetails != null) {
                    // read courseDetails.tier
                    courseDetailsTier = courseDetails.getTier();
                    // read courseDetails.isChallenge
                    courseDetailsIsChallenge = courseDetails.isChallenge();
                    // read courseDetails.duration
                    courseDetailsDuration = courseDetails.getDuration();
                    // read courseDetails.name
                    courseDetailsName = courseDetails.getName();
                    // read courseDetails.intensity
                    courseDetailsIntensity = courseDetails.getIntensity();
                }


                // Adds branch bits to the local copy only, 0x50 for a challenge and 0x28
                // otherwise; mDirtyFlags is not changed here.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(courseDetailsIsChallenge) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }


                // read description2.getResources().getString(courseDetails.isChallenge ? @string/workout_challenge : @string/workout_course1)
                workoutDescription = ((courseDetailsIsChallenge)) ? (description2.getResources().getString(R.string.workout_challenge)) : (description2.getResources().getString(R.string.workout_course1));
            // read courseDetails.isChallenge ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxTvCoursesWorkoutsItem0TimesWorkoutIvTimeAndroidVisibilityVISIBLEInt1VISIBLEInt0 = ((courseDetailsIsChallenge) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                // format the course duration, intensity and tier
                tvTimeAndroidStringCourseDurationTitleInt1CourseDetailsDurationCourseDetailsTier = (com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(courseDetailsDuration, courseDetailsIntensity, courseDetailsTier));
        }
        // Writes the computed values under the same mask. For example, a challenge course gives
        // description2 the workout_challenge string and sets ivTime and tvTime to INVISIBLE, which
        // hides them but keeps their space in the layout. A normal course shows both and uses
        // workout_course1.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description2, workoutDescription);
            // ivTime and tvTime take one shared visibility value, so the time icon and its text
            // always appear or disappear together.
            this.ivTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTvCoursesWorkoutsItem0TimesWorkoutIvTimeAndroidVisibilityVISIBLEInt1VISIBLEInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseDetailsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeAndroidStringCourseDurationTitleInt1CourseDetailsDurationCourseDetailsTier);
            this.tvTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTvCoursesWorkoutsItem0TimesWorkoutIvTimeAndroidVisibilityVISIBLEInt1VISIBLEInt0);
        }
    }
    /**
     * Every bit is set at creation; the constructor's invalidateAll narrows this to 0x4, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
