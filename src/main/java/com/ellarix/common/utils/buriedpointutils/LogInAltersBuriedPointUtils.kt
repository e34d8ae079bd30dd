/*
 * Gives the login flow two no-argument calls, each handing one LogInAltersLogEventEnum value
 * string to MultiPlatformBuriedPointUtils.buriedPointEvent with no parameters.
 */
package com.ellarix.common.utils.buriedpointutils

import com.ellarix.common.enum_.LogInAltersLogEventEnum
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

object LogInAltersBuriedPointUtils {

    fun loginGuideClick() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LogInAltersLogEventEnum.LOGIN_GUIDE_CLICK.value
        )
    }

    fun loginUpdateOk() {
        MultiPlatformBuriedPointUtils.buriedPointEvent(
            LogInAltersLogEventEnum.LOGIN_UPDATE_OK.value
        )
    }
}
