/*
 * Reports a return click on the course results screen as an event with no parameters, then writes
 * a log line at error level.
 */
package com.ellarix.common.utils.buriedpointutils

import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.enum_.CourseResultLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object CourseResultBuriedPointUtils {

    fun returnClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(CourseResultLogEventEnum.COURSES_RESULTS_RETURN_CLICK.value)
        LogUtils.e("埋点：COURSES_RESULTS_RETURN_CLICK")
    }
}
