/*
 * Holds one tracking call, sent when the accessibility service is turned on, through the shared
 * multi-platform tracker.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.enum_.AccessibilityServiceStatusEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

/**
 *

辅助服务设置埋点公共类
 */
object AccessibilityServiceBuriedPointUtils {



    fun accessibilityServiceEnable() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(AccessibilityServiceStatusEnum.ACCESSIBILITY_SERVICE_ENABLE.value)
    }


}
