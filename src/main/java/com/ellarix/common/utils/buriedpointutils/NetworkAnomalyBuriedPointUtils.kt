/*
 * Sends the workout data retry event with the numeric error code attached as a text parameter.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.bean.BuriedPointEventBean
import com.ellarix.common.enum_.NetworkAnomalyLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object NetworkAnomalyBuriedPointUtils {
    /**
     * 数据失败重试的打点方法
     * @param code 错误码
     */
    fun workoutDataFailedRetry(code : Int) {
        // The Int is turned into text keyed by FAIL_CODE.value, so for code 404 the list holds one
        // bean pairing FAIL_CODE.value with "404".
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            NetworkAnomalyLogEventEnum.WORKOUT_DATA_FAILED_RETRY.value,
            arrayListOf(BuriedPointEventBean(NetworkAnomalyLogEventEnum.FAIL_CODE.value,code.toString()))
        )
    }
}
