/*
 * Pairs one retry constant with FAIL_CODE, whose value is fail_code.
 */
package com.ellarix.common.enum_

enum class NetworkAnomalyLogEventEnum(val value: String) {
    //录课请求recordWorkout接口异常Retry
    WORKOUT_DATA_FAILED_RETRY("workout_data_failed_retry"),

    //参数：失败码
    FAIL_CODE("fail_code"),
}
