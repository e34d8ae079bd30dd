/*
 * Turns taps and plan-creation outcomes in the workout-plan feature into analytics events, each
 * sent with one call to MultiPlatformBuriedPointUtils.buriedPointEvent. The event name is the
 * value of an enum entry, and most calls also pass a list of BuriedPointEventBean pairs whose
 * values are ids turned into strings by template interpolation. The object keeps no state, so the
 * methods are independent and can be called in any order. Methods that tag the current user read
 * the saved user JSON through SpUtils and parse it into UserBean with GsonUtils on every call;
 * some of them guard this with try/catch and some do not.
 */
package com.ellarix.common.utils.buriedpointutils

import com.blankj.utilcode.util.GsonUtils
import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CommonLogEventEnum
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enum_.OutdoorLogEventEnum
import com.ellarix.common.enum_.WorkoutPlanLogEventEnum
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.SpUtils

/**
 * Stateless singleton holding one method per tracked event; a method's only effect is the call it
 * makes to MultiPlatformBuriedPointUtils.
 */
object WorkoutPlanBuriedPointUtils {
    /**
     * Sends the plan-click event with a single PLAN_ID property, for example planId 42 is sent as
     * the string "42".
     */
    fun workoutplanPlanClick( planId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_PLAN_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                // The bean takes string values, so the Long is written into a template; the list
                // is built fresh for each call, so nothing is shared between events.
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.PLAN_ID.value, "$planId"))
            })
    }

    /**
     * Same shape as workoutplanPlanClick, with the replace event name and the plan id under
     * PLAN_ID.
     */
    fun workoutplanPlanReplace( planId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_PLAN_REPLACE.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.PLAN_ID.value, "$planId"))
            })
    }

    /**
     * The customize-target event is sent with only its name and no property list.
     */
    fun workoutplanCustomizeTargetClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_CUSTOMIZE_TARGET_CLICK.value,
            )
    }

    /**
     * The AI-recommendation customize event is sent with no properties, like the target one above.
     */
    fun workoutplanCustomizeAiClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_CUSTOMIZE_AIREC_CLICK.value,
        )
    }

    /**
     * The training-program customize event is also sent with its name alone.
     */
    fun workoutplanCustomizeTrainingProgramClick(){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_CUSTOMIZE_PROGRAM_CLICK.value,
        )
    }

    /**
     * Course-level events from here on carry one COURSE_ID property; 7L is sent as "7".
     */
    fun workoutplanUpcomingCourseClick( courseId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_UPCOMING_COURSE_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.COURSE_ID.value, "$courseId"))
            })
    }

    /**
     * Same COURSE_ID payload as the upcoming-course click, under the log-page variant of the event
     * name.
     */
    fun workoutplanUpcomingLogPageCourseClick( courseId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_UPCOMING_LOG_PAGE_COURSE_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.COURSE_ID.value, "$courseId"))
            })
    }

    /**
     * Scheduled-course click, carrying the course id under COURSE_ID.
     */
    fun workoutplanScheduledCourseClick( courseId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_SCHEDULED_COURSE_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.COURSE_ID.value, "$courseId"))
            })
    }

    /**
     * Log-page variant of the scheduled-course click, with the same single property.
     */
    fun workoutplanScheduledLogPageCourseClick( courseId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_SCHEDULED_LOG_PAGE_COURSE_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.COURSE_ID.value, "$courseId"))
            })
    }

    /**
     * World-tour log course click, carrying the course id under COURSE_ID.
     */
    fun workoutplanWorldTourLogCourseClick( courseId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_WORLDTOUR_LOG_COURSE_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.COURSE_ID.value, "$courseId"))
            })
    }

    /**
     * Page variant of the world-tour course click, with the same COURSE_ID payload.
     */
    fun workoutplanWorldTourLogPageCourseClick( courseId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_WORLDTOUR_LOG_PAGE_COURSE_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.COURSE_ID.value, "$courseId"))
            })
    }

    /**
     * Although the parameter is named courseId, its value is sent under the PROGRAM_ID key, so a
     * caller must pass the program's id here.
     */
    fun workoutplanProgramsProgramClick( courseId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.WORKOUTPLAN_PROGRAMS_PROGRAM_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.PROGRAM_ID.value, "$courseId"))
            })
    }

    /**
     * Plan-creation events (target, training program, AI) each report the new plan's id under
     * PLAN_ID.
     */
    fun targetPlanCreated( planId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.TARGET_PLAN_CREATED.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.PLAN_ID.value, "$planId"))
            })
    }

    /**
     * Same payload as targetPlanCreated, under the training-program creation event.
     */
    fun trainingProgramPlanCreated( planId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.TRAINING_PROGRAM_PLAN_CREATED.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.PLAN_ID.value, "$planId"))
            })
    }

    /**
     * Same PLAN_ID payload, under the AI creation event.
     */
    fun aiRecommendedPlanCreated( planId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.AI_PLAN_CREATED.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.PLAN_ID.value, "$planId"))
            })
    }

    /**
     * The course id is sent under the COURSE_ID key from WorkoutPlanLogEventEnum.
     */
    fun aiRecommendedPlanAddClick( courseId : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.AI_PLAN_ADD_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(WorkoutPlanLogEventEnum.COURSE_ID.value, "$courseId"))
            })
    }

    /**
     * Sends two properties, whose keys come from CommonLogEventEnum: the course being swapped out
     * first, then the one put in its place.
     */
    fun aiRecommendedPlanChangeClick( courseIdReplaced : Long , courseIdUsed : Long ){
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            WorkoutPlanLogEventEnum.AI_PLAN_CHANGE_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(CommonLogEventEnum.COURSE_ID_REPLACED.value, "$courseIdReplaced"))
                add(BuriedPointEventBean(CommonLogEventEnum.COURSE_ID_USED.value, "$courseIdUsed"))
            })
    }



    /**
     * The guide events below report who acted, not which item, so they need user info already
     * saved in SpUtils.
     */
    fun workoutPlanGuideHomeClick(){
        // The stored JSON is parsed again on each call; if GsonUtils returns null the !! throws
        // NullPointerException, and because nothing here catches it, it reaches the caller and no
        // event is sent.
        val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
        // The event name comes from OutdoorLogEventEnum while the property key comes from
        // IndoorLogEventEnum; both are plain enum values passed through as they are.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.WORKOUTPLAN_GUIDE_HOME_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
            })
    }

    /**
     * Same user-id lookup and payload as workoutPlanGuideHomeClick, with no try/catch, so a failed
     * parse propagates.
     */
    fun workoutPlanGuideHomeTrainingStartClick(){
        val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.WORKOUTPLAN_GUIDE_HOME_TRAINING_START_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
            })
    }

    /**
     * The target-customize guide event carries the user id, with no exception guard.
     */
    fun workoutPlanGuideTargetCustomizeClick(){
        val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.WORKOUTPLAN_GUIDE_CUSTOMIZE_TARGET_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
            })
    }

    /**
     * The AI guide event is unguarded like the other guide events, so a null parse throws to the
     * caller.
     */
    fun workoutPlanGuideAiRecommendedClick(){
        val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.WORKOUTPLAN_GUIDE_CUSTOMIZE_AIREC_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
            })
    }

    /**
     * The program guide event is the last unguarded guide event, sending the user id.
     */
    fun workoutPlanGuideTrainingProgramClick(){
        val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.WORKOUTPLAN_GUIDE_CUSTOMIZE_PROGRAM_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
            })
    }

    /**
     * Unlike the guide events, this one sends the user id under a WorkoutPlanLogEventEnum event
     * name.
     */
    fun workoutPlanAdjustClick(){
        // Any Exception thrown while parsing, from the !!, or inside buriedPointEvent is caught
        // and dropped, so the click handler never fails; the cost is that the event is silently
        // lost.
        try {
            val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
            MultiPlatformBuriedPointUtils.buriedPointEvent(
                WorkoutPlanLogEventEnum.WORKOUTPLAN_ADJUST_CLICK.value,
                ArrayList<BuriedPointEventBean>().apply {
                    add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
                })
        }catch (e:Exception){}
    }

    /**
     * No try/catch here, so a null user parse throws to the caller; the event name is
     * OutdoorLogEventEnum.WORKOUTPLAN_ADJUST_RESET_CLICK.
     */
    fun workoutPlanAdjustRestClick(){
        val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.WORKOUTPLAN_ADJUST_RESET_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
            })
    }

    /**
     * Unguarded like workoutPlanAdjustRestClick, with the user id as its only property.
     */
    fun workoutPlanAdjustConfirmClick(){
        val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            OutdoorLogEventEnum.WORKOUTPLAN_ADJUST_CONFIRM_CLICK.value,
            ArrayList<BuriedPointEventBean>().apply {
                add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
            })
    }

    /**
     * Guarded variant: failures are swallowed, and the event comes from WorkoutPlanLogEventEnum.
     */
    fun workoutPlanAdjustReplaceClick(){
        try {
            val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
            MultiPlatformBuriedPointUtils.buriedPointEvent(
                WorkoutPlanLogEventEnum.WORKOUTPLAN_ADJUST_REPLACE_CLICK.value,
                ArrayList<BuriedPointEventBean>().apply {
                    add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
                })
        }catch (e:Exception){}
    }

    /**
     * Same guarded user-id payload, under the adjust-delete event.
     */
    fun workoutPlanAdjustDeleteClick(){
        try {

            val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
            MultiPlatformBuriedPointUtils.buriedPointEvent(
                WorkoutPlanLogEventEnum.WORKOUTPLAN_ADJUST_DELETE_CLICK.value,
                ArrayList<BuriedPointEventBean>().apply {
                    add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
                })
        }catch (e:Exception){}
    }

    /**
     * The ADJUSTMENT_* events below are separate enum entries from the ADJUST_* ones above, and
     * all of them use the swallow-on-failure pattern.
     */
    fun workoutPlanAdjustmentResetClick(){
        try {
            val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
            MultiPlatformBuriedPointUtils.buriedPointEvent(
                WorkoutPlanLogEventEnum.WORKOUTPLAN_ADJUSTMENT_RESET_CLICK.value,
                ArrayList<BuriedPointEventBean>().apply {
                    add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
                })
        }catch (e:Exception){}
    }

    /**
     * Guarded; sends the user id under the adjustment-delete event.
     */
    fun workoutPlanAdjustmentDeleteClick(){
        try {
            val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
            MultiPlatformBuriedPointUtils.buriedPointEvent(
                WorkoutPlanLogEventEnum.WORKOUTPLAN_ADJUSTMENT_DELETE_CLICK.value,
                ArrayList<BuriedPointEventBean>().apply {
                    add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
                })
        }catch (e:Exception){}
    }

    /**
     * Guarded; sends the user id under the adjustment-confirm event.
     */
    fun workoutPlanAdjustmentConfirmClick(){
        try {
            val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
            MultiPlatformBuriedPointUtils.buriedPointEvent(
                WorkoutPlanLogEventEnum.WORKOUTPLAN_ADJUSTMENT_CONFIRM_CLICK.value,
                ArrayList<BuriedPointEventBean>().apply {
                    add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
                })
        }catch (e:Exception){}
    }

    /**
     * The two create-new-plan clicks differ only in their enum entry; both send the user id and
     * drop any failure.
     */
    fun workoutPlanCreateNewPlan1Click(){
        try {
            val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
            MultiPlatformBuriedPointUtils.buriedPointEvent(
                WorkoutPlanLogEventEnum.WORKOUTPLAN_CREATE_NEWPLAN1_CLICK.value,
                ArrayList<BuriedPointEventBean>().apply {
                    add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
                })
        }catch (e:Exception){}
    }

    /**
     * Guarded like NewPlan1, with the user id as the only property.
     */
    fun workoutPlanCreateNewPlan2Click(){
        try {
            val uid = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)!!.uid
            MultiPlatformBuriedPointUtils.buriedPointEvent(
                WorkoutPlanLogEventEnum.WORKOUTPLAN_CREATE_NEWPLAN2_CLICK.value,
                ArrayList<BuriedPointEventBean>().apply {
                    add(BuriedPointEventBean(IndoorLogEventEnum.USER_ID.value, "$uid"))
                })
        }catch (e:Exception){}
    }

}
