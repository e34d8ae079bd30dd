/*
 * Holds one no-argument call that hands the value of MessageLogEventEnum.MESSAGE_ALLREAD_CLICK to
 * buriedPointEvent with no parameters.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.enum_.MessageLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object MessageBuriedPointUtils {

    /**
     * 点击全部已读
     */
    fun msgAllReadClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            MessageLogEventEnum.MESSAGE_ALLREAD_CLICK.value
        )
    }
}
