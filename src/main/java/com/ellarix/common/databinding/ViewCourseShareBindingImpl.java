/*
 * Concrete binding for view_course_share that turns its two variables into view content. Each
 * setter stores its value, sets a dirty bit (0x1 for course details, 0x2 for the view model),
 * notifies listeners and requests a rebind; invalidateAll sets 0x4. executeBindings then snapshots
 * and clears the bits under the lock, recomputes only the values behind dirty bits and writes them
 * to the views, so several setter calls before a pass are applied together. Course details drive
 * the course name, intro text, type label and time visibility. The view model drives the avatar,
 * nickname, date, kilocalories and duration.
 */
package com.ellarix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.BR;
import com.ellarix.common.R;

public class ViewCourseShareBindingImpl extends ViewCourseShareBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are looked up by id, in slots 10 to 18. Slots 1
        // to 9 hold the views that expressions write to, and mapBindings finds those by their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.description3, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.picture, 15);
        sViewsWithIds.put(R.id.bg, 16);
        sViewsWithIds.put(R.id.kcal, 17);
        sViewsWithIds.put(R.id.movementTime, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCourseShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, the nine expression views at 1 to 9 and the nine views with ids
        // at 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewCourseShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because neither variable is observed field by field; changes arrive
        // only through the setters.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[8]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.avatar.setTag(null);
        this.description2.setTag(null);
        this.ivTime.setTag(null);
        this.kcalValue.setTag(null);
        // The root ConstraintLayout is held only here, because the parent class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minsValue.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are written even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests (0x5 and 0x6), so every
                // view is rewritten. Assigning rather than OR-ing drops no work, because 0x4
                // already covers both groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, between a setter or invalidateAll and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken. A value of
        // the wrong type for a known id fails with ClassCastException at the cast.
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
    public void setCourseDetails(@Nullable com.ellarix.common.network.bean.CourseDetails CourseDetails) {
        // The value is stored before the bit is set, so a rebind triggered by this call already
        // sees it.
        this.mCourseDetails = CourseDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.courseDetails);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ellarix.common.bean.ShareDataBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to mark dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass sets fresh
            // bits and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellarix.common.network.bean.CourseDetails courseDetails = mCourseDetails;
        int viewModelResultBeanStartDate = 0;
        com.ellarix.common.bean.ShareDataBean viewModel = mViewModel;
        java.lang.String viewModelUserBeanNickname = null;
        java.lang.Long courseDetailsTier = null;
        java.lang.String viewModelUserBeanAvatar = null;
        java.lang.Integer courseDetailsIntensity = null;
        double viewModelResultBeanKcalDivPointOneThousand = 0.0;
        boolean courseDetailsIsChallenge = false;
        java.lang.String courseDetailsIntroTimeConversionKmptConversionIntensityKmptConversionLevel = null;
        int courseDetailsIntroTimeConversionKmptConversionIntensityKmptConversionLevelViewVISIBLEViewINVISIBLE = 0;
        java.lang.String courseDetailsName = null;
        long courseDetailsDuration = 0L;
        java.lang.String descriptionAndroidStringWorkoutChallengeDescriptionAndroidStringCourse = null;
        java.lang.String viewModelResultBeanKcalDivPointOneThousandToString = null;
        com.ellarix.common.network.bean.UserBean viewModelUserBean = null;
        int viewModelResultBeanDuration = 0;
        java.lang.String viewModelResultBeanDurationToFormat = null;
        com.ellarix.common.network.bean.ExerciseResultBean viewModelResultBean = null;

        // Entered when course details changed or on a full invalidate. With courseDetails null,
        // every read below keeps its default: name, tier and intensity null, duration 0 and
        // isChallenge false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (courseDetails != null) {
                    // read courseDetails.tier
                    courseDetailsTier = courseDetails.getTier();
                    // read courseDetails.duration
                    courseDetailsDuration = courseDetails.getDuration();
                    // read courseDetails.isChallenge
                    courseDetailsIsChallenge = courseDetails.isChallenge();
                    // read courseDetails.name
                    courseDetailsName = courseDetails.getName();
                    // read courseDetails.intensity
                    courseDetailsIntensity = courseDetails.getIntensity();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(courseDetailsIsChallenge) {
                        // These extra bits go only into the local copy, not into mDirtyFlags.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(courseDetails.getDuration(),courseDetails.getIntensity(),courseDetails.getTier())
                courseDetailsIntroTimeConversionKmptConversionIntensityKmptConversionLevel = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(courseDetailsDuration, courseDetailsIntensity, courseDetailsTier);


                // read courseDetails.isChallenge() ? R.string.workout_challenge : R.string.course
                descriptionAndroidStringWorkoutChallengeDescriptionAndroidStringCourse = this.description2.getResources().getString((courseDetailsIsChallenge) ? (R.string.workout_challenge) : (R.string.course));
                // read courseDetails.isChallenge() ? View.INVISIBLE : View.VISIBLE
                courseDetailsIntroTimeConversionKmptConversionIntensityKmptConversionLevelViewVISIBLEViewINVISIBLE = ((courseDetailsIsChallenge) ? (View.INVISIBLE) : (View.VISIBLE));
        }


        // Entered when the view model changed or on a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultBean
                    viewModelResultBean = viewModel.getResultBean();
                    // read viewModel.userBean
                    viewModelUserBean = viewModel.getUserBean();
                }


                // A null view model or resultBean leaves kcal, startDate and duration at 0.
                // kcalValue then still shows 0.0, and the date and duration adapters receive 0.
                if (viewModelResultBean != null) {
                    // read viewModel.resultBean.getKcal()
                    viewModelResultBeanKcalDivPointOneThousand = viewModelResultBean.getKcal();
                    // read viewModel.resultBean.startDate
                    viewModelResultBeanStartDate = viewModelResultBean.getStartDate();
                    // read viewModel.resultBean.getDuration()
                    viewModelResultBeanDuration = viewModelResultBean.getDuration();
                }


                // A null userBean leaves avatar and nickname null, and the adapters receive them
                // as they are.
                if (viewModelUserBean != null) {
                    // read viewModel.userBean.avatar
                    viewModelUserBeanAvatar = viewModelUserBean.getAvatar();
                    // read viewModel.userBean.nickname
                    viewModelUserBeanNickname = viewModelUserBean.getNickname();
                }


                // read viewModel.resultBean.getKcal() / 1000
                viewModelResultBeanKcalDivPointOneThousand = viewModelResultBeanKcalDivPointOneThousand / 1000;
                // read String.format(java.util.Locale.ENGLISH, "%.1f", viewModel.resultBean.getKcal() / 1000)
                viewModelResultBeanKcalDivPointOneThousandToString = java.lang.String.format(java.util.Locale.ENGLISH, "%.1f", viewModelResultBeanKcalDivPointOneThousand);
                // read com.ellarix.common.utils.DateUtils.secondToFormat(viewModel.resultBean.getDuration())
                viewModelResultBeanDurationToFormat = com.ellarix.common.utils.DateUtils.secondToFormat(viewModelResultBeanDuration);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ellarix.common.binding.ImageBindingAdapterKt.setImageAvatarUrl(this.avatar, viewModelUserBeanAvatar);
            // Kilocalories are divided by 1000 and shown to one decimal in Locale.ENGLISH, so the
            // decimal mark is always a dot. For example, a getKcal() of 12345 gives 12.345 and the
            // text 12.3, and 999 gives 0.999, which rounds to 1.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalValue, viewModelResultBeanKcalDivPointOneThousandToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minsValue, viewModelResultBeanDurationToFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUserBeanNickname);
            com.ellarix.common.binding.TiemBindingAdapterKt.conversionDetailed(this.time, viewModelResultBeanStartDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The label is the workout_challenge string for a challenge and the course string
            // otherwise, read through description2's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description2, descriptionAndroidStringWorkoutChallengeDescriptionAndroidStringCourse);
            // When isChallenge is true, ivTime and tvTime are hidden with INVISIBLE, which keeps
            // their space in the layout. When it is false, including when courseDetails is null,
            // they are shown.
            this.ivTime.setVisibility(courseDetailsIntroTimeConversionKmptConversionIntensityKmptConversionLevelViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseDetailsName);
            // The intro text comes from NumberFormattingUtils.formatCourseIntro(duration,
            // intensity, tier). It is computed even when courseDetails is null, with 0, null and
            // null as the arguments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, courseDetailsIntroTimeConversionKmptConversionIntensityKmptConversionLevel);
            this.tvTime.setVisibility(courseDetailsIntroTimeConversionKmptConversionIntensityKmptConversionLevelViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
