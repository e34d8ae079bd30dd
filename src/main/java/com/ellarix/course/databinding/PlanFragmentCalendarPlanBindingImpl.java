/*
 * Fills a calendar-plan screen from two model objects, a Schedule for the current course and a
 * Plan for the overall target plan, and also drives one included title layout. The constructor
 * takes the view array from mapBindings, hands most views to the superclass, keeps the rest in
 * private fields and marks everything dirty. Each setter stores its model, sets one bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the view groups whose mask matches. Bit 0x2 comes from the
 * Schedule, 0x4 from the Plan, 0x8 from invalidateAll and 0x1 from the included layout.
 */
package com.ellarix.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.course.BR;
import com.ellarix.course.utils.IntensityUtils;

/**
 * Keeps no model state beyond the two model fields it assigns from the superclass and mDirtyFlags.
 * After construction, every read and write of mDirtyFlags happens inside synchronized(this), so a
 * setter on one thread and a binding pass on another cannot lose bits.
 */
public class PlanFragmentCalendarPlanBindingImpl extends PlanFragmentCalendarPlanBinding {

    /**
     * Tells mapBindings which included layouts to bind and which slot of the array receives each
     * included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to array slots for views that carry no binding expressions, so
     * mapBindings can place them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor. Slots 0 to 17 are tagged views, 18 is the include and 19 to 42 are the
        // id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The view in slot 0, the root, contains layout_comment_top, and that layout's binding
        // object lands in slot 18, which the constructor casts to LayoutCommentTopBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_comment_top"},
            new int[] {18},
            new int[] {com.ellarix.common.R.layout.layout_comment_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellarix.course.R.id.sl_plan, 19);
        sViewsWithIds.put(com.ellarix.course.R.id.iv_plan_icon, 20);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_intensity_name, 21);
        sViewsWithIds.put(com.ellarix.course.R.id.iv_intensity_1, 22);
        sViewsWithIds.put(com.ellarix.course.R.id.sl, 23);
        sViewsWithIds.put(com.ellarix.course.R.id.fl_after, 24);
        sViewsWithIds.put(com.ellarix.course.R.id.fl_next, 25);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_month, 26);
        sViewsWithIds.put(com.ellarix.course.R.id.calendarView, 27);
        sViewsWithIds.put(com.ellarix.course.R.id.view_no_plan, 28);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_no_plan_date, 29);
        sViewsWithIds.put(com.ellarix.course.R.id.view_have_plan_custom, 30);
        sViewsWithIds.put(com.ellarix.course.R.id.sl_plan_progress, 31);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_have_plan_date, 32);
        sViewsWithIds.put(com.ellarix.course.R.id.goalProgress, 33);
        sViewsWithIds.put(com.ellarix.course.R.id.iv_plan_finished, 34);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_finshed, 35);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_plan, 36);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_training_content_title, 37);
        sViewsWithIds.put(com.ellarix.course.R.id.view_circle, 38);
        sViewsWithIds.put(com.ellarix.course.R.id.view_have_plan_other, 39);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_have_plan_date_other, 40);
        sViewsWithIds.put(com.ellarix.course.R.id.iv_time, 41);
        sViewsWithIds.put(com.ellarix.course.R.id.tv_operation, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These five views receive bound values but are not exposed through the superclass, so this
     * class keeps its own references to them.
     */
    @NonNull
    private final android.widget.TextView tvDistanceUnit2;
    @NonNull
    private final android.widget.TextView tvDistanceUnit;
    @NonNull
    private final android.widget.TextView tvStatus2;
    @NonNull
    private final android.widget.ImageView ivCourseCover;
    @NonNull
    private final android.widget.TextView tvCalorieUnit;

    /**
     * Resolves all 43 slots in one mapBindings pass over root, then hands the array to the private
     * constructor, which casts each slot.
     */
    public PlanFragmentCalendarPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observed local fields, and field 0 is
     * layoutTitle, which is why onFieldChange handles only case 0. Slot numbers must match the
     * tables above, because casting a slot to a type it does not hold throws ClassCastException.
     */
    private PlanFragmentCalendarPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarView) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (com.ellarix.common.view.WeeklyGoalProgress) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[41]
            , (com.ellarix.common.databinding.LayoutCommentTopBinding) bindings[18]
            , (android.widget.ProgressBar) bindings[4]
            , (com.lihang.ShadowLayout) bindings[23]
            , (com.lihang.ShadowLayout) bindings[19]
            , (com.lihang.ShadowLayout) bindings[31]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (com.ellarix.common.view.fontstextview.DinTextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find the view, so
        // the marker does not stay on the view once it is bound.
        this.ivIntensity2.setTag(null);
        this.ivIntensity3.setTag(null);
        // Registers the included binding so that its change notifications arrive in onFieldChange
        // with local field id 0.
        setContainedBinding(this.layoutTitle);
        // Slot 0 is the layout root; it is kept here only so its tag can be cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDistanceUnit2 = (android.widget.TextView) bindings[10];
        this.tvDistanceUnit2.setTag(null);
        this.tvDistanceUnit = (android.widget.TextView) bindings[11];
        this.tvDistanceUnit.setTag(null);
        this.tvStatus2 = (android.widget.TextView) bindings[14];
        this.tvStatus2.setTag(null);
        this.ivCourseCover = (android.widget.ImageView) bindings[15];
        this.ivCourseCover.setTag(null);
        this.tvCalorieUnit = (android.widget.TextView) bindings[8];
        this.tvCalorieUnit.setTag(null);
        this.progressBar.setTag(null);
        this.tvAllDate.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvCurrentFinishedMiles.setTag(null);
        this.tvCurrentPlanMiles.setTag(null);
        this.tvFinishDate.setTag(null);
        this.tvPlanName.setTag(null);
        this.tvTime.setTag(null);
        this.tvTrainingContent.setTag(null);
        this.tvTrainingContentUnit.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings pass fills both view groups with whatever
        // models are set by then; with no models set, the views receive default or null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones initial value. 0x8
                // alone matches both masks, 0xa and 0xc, in executeBindings, so any bits already
                // set by setters are covered.
                mDirtyFlags = 0x8L;
        }
        // Passes the invalidation on to the included title layout, which tracks its own dirty
        // state.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included title layout still has changes
     * that have not been applied.
     */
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

    /**
     * Returns true only for the currentPlanViewModel and targetPlanViewModel ids; any other id
     * returns false and the value is ignored. A value of the wrong type for a known id throws
     * ClassCastException at the cast, while null is accepted and clears that model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.currentPlanViewModel == variableId) {
            setCurrentPlanViewModel((com.ellarix.common.network.bean.plan.Schedule) variable);
        }
        else if (BR.targetPlanViewModel == variableId) {
            setTargetPlanViewModel((com.ellarix.common.network.bean.plan.Plan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the Schedule before taking the lock, then sets bit 0x2. That bit matches only mask
     * 0xa, so only the status, unit, course and progress-text views refresh. Example: flags 0
     * become 0x2, and then 0x2 & 0xa is 2 while 0x2 & 0xc is 0.
     */
    @Override
    public void setCurrentPlanViewModel(@Nullable com.ellarix.common.network.bean.plan.Schedule CurrentPlanViewModel) {
        this.mCurrentPlanViewModel = CurrentPlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPlanViewModel);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x4, which matches only mask 0xc and so refreshes the
     * intensity icons, progress bar, date text and plan name.
     */
    @Override
    public void setTargetPlanViewModel(@Nullable com.ellarix.common.network.bean.plan.Plan TargetPlanViewModel) {
        this.mTargetPlanViewModel = TargetPlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.targetPlanViewModel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to the included layout as well, because the included layout is a
     * separate binding with its own owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title layout, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.ellarix.common.databinding.LayoutCommentTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; it sets bit 0x1 and returns true so that a
     * rebind is requested. No mask in executeBindings tests 0x1, because the included layout is
     * refreshed by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeLayoutTitle(com.ellarix.common.databinding.LayoutCommentTopBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes every value from the models into locals, then writes
     * those values to the views. Each phase is split by mask 0xa for the Schedule side and 0xc for
     * the Plan side, and locals start at Java defaults, so a missing model yields 0, 0.0 or null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both model fields once into locals, so the whole pass works on one pair even if a
        // setter replaces a model in the meantime.
        com.ellarix.common.network.bean.plan.Schedule currentPlanViewModel = mCurrentPlanViewModel;
        com.ellarix.common.network.bean.plan.Plan targetPlanViewModel = mTargetPlanViewModel;
        java.lang.String tvCourseImage = null;
        android.graphics.drawable.Drawable tvStatus2TvStatus2DrawableTvStatus2DrawableTvStatus2Drawable = null;
        int currentPlanViewModelStatus = 0;
        java.lang.String tvDistanceUnit2RRStringR = null;
        int tvStatusAndroidColorWhiteTvStatusAndroidColorColorB9bfc6 = 0;
        android.graphics.drawable.Drawable ivIntensity2IvIntensity2AndroidDrawableCommonFlashRedIvIntensity2AndroidDrawableCommonFlashGray = null;
        double currentPlanViewModelAccomplishValue = 0;
        int currentPlanViewModelGoalType = 0;
        java.lang.Double targetPlanViewModelProgress = null;
        java.lang.String tvPlanNameTargetPlanViewModelName = null;
        android.graphics.drawable.Drawable ivIntensity3IvIntensity3AndroidDrawableCommonFlashRedIvIntensity3AndroidDrawableCommonFlashGray = null;
        java.lang.String tvTrainingContentUnitRRStringR = null;
        double currentPlanViewModelGoalValue = 0;
        java.lang.String currentPlanViewModelCourseName = null;
        java.lang.String tvDistanceUnitRRStringR = null;
        com.ellarix.common.network.bean.ImageDetails currentPlanViewModelCourseThumb = null;
        boolean currentPlanViewModelStatusUncompletedStatus = false;
        java.lang.String tvStatus2TvStatus2ResourcesGetStringR = null;
        boolean currentPlanViewModelGoalTypeIsMileMilesCurrentPlanViewModelGoalType = false;
        java.lang.String currentPlanViewModelAccomplishValueIsMileMilesCurrentPlanViewModelAccomplishValueTvCurrentFinishedMilesRResourcesGetStringcalorieKcalCurrentPlanViewModelAccomplishValue = null;
        java.lang.String currentPlanViewModelAccomplishValueIsMileMilesCurrentPlanViewModelAccomplishValueTvCurrentFinishedMilesRResourcesGetStringcalorieKcalCurrentPlanViewModelGoalValue = null;
        java.lang.String tvCalorieUnitRRStringmi = null;
        java.lang.Double targetPlanViewModelAccomplishValue = null;
        java.lang.Integer targetPlanViewModelIntensity = null;
        boolean ivIntensity2SafeUnbox4 = false;
        boolean ivIntensity3SafeUnbox8 = false;
        java.lang.Long currentPlanViewModelCourseTier = null;
        long currentPlanViewModelCourseDuration = 0;
        com.ellarix.common.network.bean.CourseDetails currentPlanViewModelCourse = null;
        java.lang.String tvAllDateRDotSprit = null;
        java.lang.String currentPlanViewModelCourseIntro = null;
        java.lang.Integer currentPlanViewModelCourseIntensity = null;
        java.lang.Integer targetPlanViewModelLength = null;

        // Entered after invalidateAll (0x8) or setCurrentPlanViewModel (0x2), because 0xa is 0x8 |
        // 0x2.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null Schedule none of these reads happen, so status and goal type stay 0
                // and the course stays null. The formatted values below are then computed from
                // those zeros.
                if (currentPlanViewModel != null) {
                    // read currentPlanViewModel.status
                    currentPlanViewModelStatus = currentPlanViewModel.getStatus();
                    // read currentPlanViewModel.goalType
                    currentPlanViewModelGoalType = currentPlanViewModel.getGoalType();
                    // read currentPlanViewModel.accomplishValue
                    currentPlanViewModelAccomplishValue = currentPlanViewModel.getAccomplishValue();
                    // read currentPlanViewModel.goalValue
                    currentPlanViewModelGoalValue = currentPlanViewModel.getGoalValue();
                    // read currentPlanViewModel.course
                    currentPlanViewModelCourse = currentPlanViewModel.getCourse();
                }


                // read currentPlanViewModel.status == 1
                currentPlanViewModelStatusUncompletedStatus = ((currentPlanViewModelStatus) == (1)) ? true : false;
                // read currentPlanViewModel.goalType is miles(currentPlanViewModel.goalType)
                currentPlanViewModelGoalTypeIsMileMilesCurrentPlanViewModelGoalType = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.isMiles(currentPlanViewModelGoalType);
                // read NumberFormattingUtils.INSTANCE.distanceConversionUnitByPlan(currentPlanViewModel.goalType, currentPlanViewModel.accomplishValue)
                currentPlanViewModelAccomplishValueIsMileMilesCurrentPlanViewModelAccomplishValueTvCurrentFinishedMilesRResourcesGetStringcalorieKcalCurrentPlanViewModelAccomplishValue = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.distanceConversionUnitByPlan(currentPlanViewModelGoalType, currentPlanViewModelAccomplishValue);
                // read NumberFormattingUtils.INSTANCE.distanceConversionUnitByPlan(currentPlanViewModel.goalType, currentPlanViewModel.goalValue)
                currentPlanViewModelAccomplishValueIsMileMilesCurrentPlanViewModelAccomplishValueTvCurrentFinishedMilesRResourcesGetStringcalorieKcalCurrentPlanViewModelGoalValue = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.distanceConversionUnitByPlan(currentPlanViewModelGoalType, currentPlanViewModelGoalValue);
            // The branch bits set below go only into the local copy of the flags; the view writes
            // further down test only masks 0xa and 0xc.
            if((dirtyFlags & 0xaL) != 0) {
                if(currentPlanViewModelStatusUncompletedStatus) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(currentPlanViewModelGoalTypeIsMileMilesCurrentPlanViewModelGoalType) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400L;
                }
            }


                // Course fields are read only when the Schedule has a course. Otherwise
                // formatCourseIntro below still runs, with duration 0 and a null intensity and
                // tier.
                if (currentPlanViewModelCourse != null) {
                    // read currentPlanViewModel.course.name
                    currentPlanViewModelCourseName = currentPlanViewModelCourse.getName();
                    // read currentPlanViewModel.course.duration
                    currentPlanViewModelCourseDuration = currentPlanViewModelCourse.getDuration();
                    // read currentPlanViewModel.course.thumb
                    currentPlanViewModelCourseThumb = currentPlanViewModelCourse.getThumb();
                    // read currentPlanViewModel.course.intensity
                    currentPlanViewModelCourseIntensity = currentPlanViewModelCourse.getIntensity();
                    // read currentPlanViewModel.course.tier
                    currentPlanViewModelCourseTier = currentPlanViewModelCourse.getTier();
                }
                // A status of exactly 1 selects the uncompleted text, the uncompleted background
                // and white text in the three checks below. Any other value, including 0 from a
                // null Schedule, selects the completed text, the completed background and colour
                // b9bfc6.
                if (currentPlanViewModelStatusUncompletedStatus) {
                    // read @string/uncompleted
                    tvStatus2TvStatus2ResourcesGetStringR = tvStatus2.getResources().getString(R.string.uncompleted);
                }
                else {
                    // read @string/completed
                    tvStatus2TvStatus2ResourcesGetStringR = tvStatus2.getResources().getString(R.string.completed);
                }
                if (currentPlanViewModelStatusUncompletedStatus) {
                    // read @drawable/calendar_plan_uncompleted
                    tvStatus2TvStatus2DrawableTvStatus2DrawableTvStatus2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStatus2.getContext(), com.ellarix.course.R.drawable.calendar_plan_uncompleted);
                }
                else {
                    // read @drawable/calendar_plan_completed
                    tvStatus2TvStatus2DrawableTvStatus2DrawableTvStatus2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvStatus2.getContext(), com.ellarix.course.R.drawable.calendar_plan_completed);
                }
                if (currentPlanViewModelStatusUncompletedStatus) {
                    // read @color/white
                    tvStatusAndroidColorWhiteTvStatusAndroidColorColorB9bfc6 = getColorFromResource(tvStatus2, R.color.white);
                }
                else {
                    // read @color/color_b9bfc6
                    tvStatusAndroidColorWhiteTvStatusAndroidColorColorB9bfc6 = getColorFromResource(tvStatus2, R.color.color_b9bfc6);
                }
                // When isMiles is true for the goal type, the unit labels show mi, and otherwise
                // kcal. tvDistanceUnit instead gets the word distance or calorie.
                if (currentPlanViewModelGoalTypeIsMileMilesCurrentPlanViewModelGoalType) {
                    // read @string/mi
                    tvDistanceUnit2RRStringR = tvDistanceUnit2.getResources().getString(R.string.mi);
                }
                else {
                    // read @string/kcal
                    tvDistanceUnit2RRStringR = tvDistanceUnit2.getResources().getString(R.string.kcal);
                }
                if (currentPlanViewModelGoalTypeIsMileMilesCurrentPlanViewModelGoalType) {
                    // read @string/mi
                    tvCalorieUnitRRStringmi = tvCalorieUnit.getResources().getString(R.string.mi);
                }
                else {
                    // read @string/kcal
                    tvCalorieUnitRRStringmi = tvCalorieUnit.getResources().getString(R.string.kcal);
                }
                if (currentPlanViewModelGoalTypeIsMileMilesCurrentPlanViewModelGoalType) {
                    // read @string/distance
                    tvDistanceUnitRRStringR = tvDistanceUnit.getResources().getString(R.string.distance);
                }
                else {
                    // read @string/calorie
                    tvDistanceUnitRRStringR = tvDistanceUnit.getResources().getString(R.string.calorie);
                }
                if (currentPlanViewModelGoalTypeIsMileMilesCurrentPlanViewModelGoalType) {
                    // read @string/mi
                    tvTrainingContentUnitRRStringR = tvTrainingContentUnit.getResources().getString(R.string.mi);
                }
                else {
                    // read @string/kcal
                    tvTrainingContentUnitRRStringR = tvTrainingContentUnit.getResources().getString(R.string.kcal);
                }

                // read NumberFormattingUtils.INSTANCE.formatCourseIntro(currentPlanViewModel.course.duration, currentPlanViewModel.course.intensity, currentPlanViewModel.course.tier)
                currentPlanViewModelCourseIntro = com.ellarix.common.utils.NumberFormattingUtils.INSTANCE.formatCourseIntro(currentPlanViewModelCourseDuration, currentPlanViewModelCourseIntensity, currentPlanViewModelCourseTier);


                // The cover URL stays null when there is no course or no thumb, and setImageUrl
                // then receives null.
                if (currentPlanViewModelCourseThumb != null) {
                    // read currentPlanViewModel.course.thumb.listPic
                    tvCourseImage = currentPlanViewModelCourseThumb.getListPic();
                }
        }

        // Entered after invalidateAll (0x8) or setTargetPlanViewModel (0x4), because 0xc is 0x8 |
        // 0x4; with a null Plan every value here stays null.
        if (((dirtyFlags & 0xcL) != 0) && (targetPlanViewModel != null)) {
                // read targetPlanViewModel.progress
                targetPlanViewModelProgress = targetPlanViewModel.getProgress();
                // read targetPlanViewModel.name
                tvPlanNameTargetPlanViewModelName = targetPlanViewModel.getName();
                // read targetPlanViewModel.intensity
                targetPlanViewModelIntensity = targetPlanViewModel.getIntensity();
                // read targetPlanViewModel.length
                targetPlanViewModelLength = targetPlanViewModel.getLength();
                // read targetPlanViewModel.accomplishValue
                targetPlanViewModelAccomplishValue = targetPlanViewModel.getAccomplishValue();
        }
        // Runs even when the Plan is null. safeUnbox turns a null intensity into 0 before showImg,
        // and the date text is the sprit string followed by the length, which Java concatenation
        // renders as null when the length is missing.
        if ((dirtyFlags & 0xcL) != 0) {


                // read IntensityUtils.showImg(2, targetPlanViewModel.intensity)
                ivIntensity2SafeUnbox4 = IntensityUtils.showImg(2, androidx.databinding.ViewDataBinding.safeUnbox(targetPlanViewModelIntensity));
                // read @string/sprit + targetPlanViewModel.length
                tvAllDateRDotSprit = tvAllDate.getResources().getString(R.string.sprit) + targetPlanViewModelLength;
                // read IntensityUtils.showImg(3, targetPlanViewModel.intensity)
                ivIntensity3SafeUnbox8 = IntensityUtils.showImg(3, androidx.databinding.ViewDataBinding.safeUnbox(targetPlanViewModelIntensity));
            if((dirtyFlags & 0xcL) != 0) {
                if(ivIntensity2SafeUnbox4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(ivIntensity3SafeUnbox8) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // showImg(2, intensity) and showImg(3, intensity) choose red or gray for the
                // second and third icons independently; ivIntensity1 is not bound here.
                if (ivIntensity2SafeUnbox4) {
                    // read IvIntensity2.getContext().getDrawable(@drawable/common_flash_red)
                    ivIntensity2IvIntensity2AndroidDrawableCommonFlashRedIvIntensity2AndroidDrawableCommonFlashGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), R.drawable.common_flash_red);
                }
                else {
                    // read IvIntensity2.getContext().getDrawable(@drawable/common_flash_gray)
                    ivIntensity2IvIntensity2AndroidDrawableCommonFlashRedIvIntensity2AndroidDrawableCommonFlashGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity2.getContext(), R.drawable.common_flash_gray);
                }
                if (ivIntensity3SafeUnbox8) {
                    // read IvIntensity3.getContext().getDrawable(@drawable/common_flash_red)
                    ivIntensity3IvIntensity3AndroidDrawableCommonFlashRedIvIntensity3AndroidDrawableCommonFlashGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), R.drawable.common_flash_red);
                }
                else {
                    // read IvIntensity3.getContext().getDrawable(@drawable/common_flash_gray)
                    ivIntensity3IvIntensity3AndroidDrawableCommonFlashRedIvIntensity3AndroidDrawableCommonFlashGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIntensity3.getContext(), R.drawable.common_flash_gray);
                }
        }

        // Writes the Schedule-side values. Every write runs on each matching pass, so null locals
        // also reach the views and replace earlier text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceUnit, tvDistanceUnitRRStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanceUnit2, tvDistanceUnit2RRStringR);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus2, tvStatus2TvStatus2DrawableTvStatus2DrawableTvStatus2Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus2, tvStatus2TvStatus2ResourcesGetStringR);
            this.tvStatus2.setTextColor(tvStatusAndroidColorWhiteTvStatusAndroidColorColorB9bfc6);
            // Loads the course list picture URL into the cover image through the app's image
            // binding adapter.
            com.ellarix.common.binding.ImageBindingAdapterKt.setImageUrl(this.ivCourseCover, tvCourseImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalorieUnit, tvCalorieUnitRRStringmi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, currentPlanViewModelCourseName);
            // tvCurrentFinishedMiles and tvTrainingContent show the same formatted accomplished
            // value, while tvCurrentPlanMiles shows the goal value formatted the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentFinishedMiles, currentPlanViewModelAccomplishValueIsMileMilesCurrentPlanViewModelAccomplishValueTvCurrentFinishedMilesRResourcesGetStringcalorieKcalCurrentPlanViewModelAccomplishValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPlanMiles, currentPlanViewModelAccomplishValueIsMileMilesCurrentPlanViewModelAccomplishValueTvCurrentFinishedMilesRResourcesGetStringcalorieKcalCurrentPlanViewModelGoalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, currentPlanViewModelCourseIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingContent, currentPlanViewModelAccomplishValueIsMileMilesCurrentPlanViewModelAccomplishValueTvCurrentFinishedMilesRResourcesGetStringcalorieKcalCurrentPlanViewModelAccomplishValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingContentUnit, tvTrainingContentUnitRRStringR);
        }
        // Writes the Plan-side values; the progress bar and tvFinishDate both go through
        // setProgressDouble, the bar with progress and the text view with accomplishValue.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIntensity2, ivIntensity2IvIntensity2AndroidDrawableCommonFlashRedIvIntensity2AndroidDrawableCommonFlashGray);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIntensity3, ivIntensity3IvIntensity3AndroidDrawableCommonFlashRedIvIntensity3AndroidDrawableCommonFlashGray);
            com.ellarix.common.binding.TextBindingAdapterKt.setProgressDouble(this.progressBar, targetPlanViewModelProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllDate, tvAllDateRDotSprit);
            com.ellarix.common.binding.TextBindingAdapterKt.setProgressDouble(this.tvFinishDate, targetPlanViewModelAccomplishValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, tvPlanNameTargetPlanViewModelName);
        }
        // Runs any pending bindings of the included title layout on every pass, whatever bits were
        // set in this one.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
