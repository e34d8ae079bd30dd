/*
 * Holds one process-wide mutable platform UUID, with a method to reset it.
 */
package com.ellarix.common.utils

object OtherPlatformsUtils {
    //当前平台UUID
    var currentPlatformUuid = ""

    fun clearCurrentPlatformUuid() {
        currentPlatformUuid = ""
    }
}
