/*
 * Maps exercise-screen constants to fixed strings read through value. Apart from one entry, each
 * value is the constant name in lower case.
 */
package com.ellarix.common.enum_

enum class ExerciseLogEventEnum(val value: String) {
    WORKOUT_FREEMODE_MY_EQUIPMENT_CLICK("workout_freemode_my_equipment_click"),
    WORKOUT_FREEMODE_QUICK_START_CLICK("workout_freemode_quick_start_click"),
    ARM_UP_WORKOUT_EQUIP_CLICK("arm_up_workout_equip_click"),

    /**
     * The warm-up entries below share the warm_up_ prefix, and the last three return to
     * workout_freemode_ready_.
     */
    WARM_UP_HEART_RATE_CLICK("warm_up_heart_rate_click"),
    WARM_UP_POP_CONNECT_CLICK("warm_up_pop_connect_click"),
    WARM_UP_TARGET_CLICK("warm_up_target_click"),
    WARM_UP_NOT_FOUND_RETRY_CLICK("warm_up_not_found_retry_click"),
    WARM_UP_NOT_FOUND_SUPPORT_CLICK("warm_up_not_found_support_click"),
    WARM_UP_CONNECT_FAILED_RETRY_CLICK("warm_up_connect_failed_retry_click"),
    WARM_UP_CONNECT_FAILED_SUPPORT_CLICK("warm_up_connect_failed_support_click"),
    WORKOUT_FREEMODE_READY_GOAL_MODE_CLICK("workout_freemode_ready_goal_mode_click"),
    WORKOUT_FREEMODE_READY_PROGRAM_MODE_CLICK("workout_freemode_ready_program_mode_click"),
    /**
     * Customize is capitalized inside this value, so case-sensitive matching must use it exactly
     * as written.
     */
    WORKOUT_FREEMODE_READY_CUSTOMIZE_MODE_CLICK("workout_freemode_ready_Customize_mode_click"),
}
