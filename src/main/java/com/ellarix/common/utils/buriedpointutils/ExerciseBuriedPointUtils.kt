/*
 * Each method records one exercise-screen event by handing a fixed ExerciseLogEventEnum value to
 * MultiPlatformBuriedPointUtils.buriedPointEvent. The object holds no state, so the methods can be
 * called in any order and any number of times, and every call sends its own event. Only
 * workoutFreemodeQuickStartClick attaches a parameter list.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.CommonEventEnum
import com.ellarix.common.enum_.ExerciseLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * 界面埋点
 */
object ExerciseBuriedPointUtils {

    /**
     * Sends the event name with no parameter list, as every method here except the quick-start one
     * does.
     */
    fun workoutFreemodeMyEquipmentClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WORKOUT_FREEMODE_MY_EQUIPMENT_CLICK.value
        )
    }

    /**
     * The tag arrives as an Int and is sent as its decimal string under CommonEventEnum.TAG_ID, so
     * 3 becomes "3" and -1 becomes "-1". A new one-element list is built on each call.
     */
    fun workoutFreemodeQuickStartClick(tagInt: Int) {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WORKOUT_FREEMODE_QUICK_START_CLICK.value,
            mutableListOf(
                BuriedPointEventBean(
                    CommonEventEnum.TAG_ID.value,
                    tagInt.toString()
                )
            )
        )
    }

    fun armUpWorkoutEquipClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.ARM_UP_WORKOUT_EQUIP_CLICK.value
        )
    }

    /**
     * The warm-up methods from here down to warmUpConnectFailedSupportClick each map one enum
     * value to one event and carry no parameters.
     */
    fun warmUpHeartRateClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WARM_UP_HEART_RATE_CLICK.value
        )
    }

    fun warmUpPopConnectClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WARM_UP_POP_CONNECT_CLICK.value
        )
    }

    fun warmUpTargetClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WARM_UP_TARGET_CLICK.value
        )
    }

    /**
     * The not-found and connect-failed pairs report retry and support as separate events, so each
     * button is recorded under its own event name.
     */
    fun warmUpNotFoundRetryClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WARM_UP_NOT_FOUND_RETRY_CLICK.value
        )
    }

    fun warmUpNotFoundSupportClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WARM_UP_NOT_FOUND_SUPPORT_CLICK.value
        )
    }

    fun warmUpConnectFailedRetryClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WARM_UP_CONNECT_FAILED_RETRY_CLICK.value
        )
    }

    fun warmUpConnectFailedSupportClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WARM_UP_CONNECT_FAILED_SUPPORT_CLICK.value
        )
    }

    /**
     * The three ready-mode methods differ only in the enum value they send.
     */
    fun workoutFreemodeReadyGoalModeClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WORKOUT_FREEMODE_READY_GOAL_MODE_CLICK.value
        )
    }

    fun workoutFreemodeReadyProgramModeClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WORKOUT_FREEMODE_READY_PROGRAM_MODE_CLICK.value
        )
    }

    fun workoutFreemodeReadyCustomizeModeClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            ExerciseLogEventEnum.WORKOUT_FREEMODE_READY_CUSTOMIZE_MODE_CLICK.value
        )
    }
}
