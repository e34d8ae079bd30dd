/*
 * Reports the indoor home page refresh tap as a single analytics event with no parameters.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.enum_.IndoorPageLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 * DESC：指导性垂直类应用事件埋点提取
 */

object IndoorPageBuriedPointUtils {
    /**
     * 1.1室内首页点击刷新（推荐）按钮
     *
     * **/
    fun indoorRecomRefresh() {
        // Only the event name is passed, and no key/value list is built.
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            IndoorPageLogEventEnum.INDOOR_RECOM_REFRESH.value
        )
    }


}
